package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.DeleteJobRsp;

import org.apache.log4j.Logger;

/**
 * The request object for the deleteJob method.
 */
public class DeleteJobReq 
  extends Cat1Request
  implements IDeleteJobReq
{
  /**
   * A second setRequest call reuses this same object rather than creating a new one.
   */
  private JRequest req = new JRequest();

  /**
   * Initializes the underlying JRequest object for the deleteJob method.
   *
   * @param jobName The name of the job to delete
   * @param listDep Should the API also get a list of dependent jobs
   * 		(true = yes, false = no)
   * @param restrictDelJob Should the API restrict delete the specified job
   * 		(true = yes, false = no)
   * @param restrictDelDepJob Should the API restrict delete any dependent job
   * 		(true = yes, false = no)
   */
  public void setRequest(String jobName, boolean listDep,
    boolean restrictDelJob, boolean restrictDelDepJob)
  {
    // The order of appends fixes the field order in the request: job name first, then the three
    // flags in parameter order.
    req.setId(AsApiConstants.DELETE_JOB);
    remember(AsApiConstants.DELETE_JOB, "Request ID");

    req.appendString(jobName);
    remember(jobName, "Job Name");
    // Each flag goes in as an integer rather than a boolean, through the base-class helper, with
    // its label.
    appendBooleanAsInt(listDep, req, "Get Dependent List");
    appendBooleanAsInt(restrictDelJob, req, "Restrict Delete Job");
    appendBooleanAsInt(restrictDelDepJob, req,"Restrict Delete Dependent Job");
	// Marked ready only after every field has been appended.
	setReqReady();

    if (log.isDebugEnabled()) {
      log.debug(toString());
    }
  }

  protected JRequest getJRequest() {
    return(req);
  }

  protected ApiResponse getApiResponse(JResponse rsp) {
    return(new DeleteJobRsp(rsp));
  }

  private static Logger log =
    Logger.getLogger(DeleteJobReq.class);

}
