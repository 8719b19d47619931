package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.GetJobStatusRsp;

import org.apache.log4j.Logger;

/**
 * The request object for the getJobStatus method.
 */
public class GetJobStatusReq 
  extends Cat1Request
  implements IGetJobStatusReq
{
  private JRequest req = new JRequest();

  /**
   * Initializes the Request of the getJobStatus request
   *
   * @param jobName The name of the job you want to retrieve status for
   */
  public void setRequest(String jobName)
  {
    // 256 selects getJobStatus; the job name is the only field appended.
    req.setId(AsApiConstants.GET_JOB_STATUS_STRING);
    remember(AsApiConstants.GET_JOB_STATUS_STRING, "Request ID");

    req.appendString(jobName);
    remember(jobName, "Job Name");
	setReqReady();

    if (log.isDebugEnabled()) {
      log.debug(toString());
    }
  }

  protected JRequest getJRequest() {
    return(req);
  }

  protected ApiResponse getApiResponse(JResponse rsp) {
    return(new GetJobStatusRsp(rsp));
  }

  /**
   * One static logger shared by every instance of this class.
   */
  private static Logger log = Logger.getLogger(GetJobStatusReq.class);

}
