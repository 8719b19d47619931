package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.FetchJblobRsp;

import org.apache.log4j.Logger;

/**
 * Request object for fetchJblob, request ID 306: the job name, then the blob type and version as
 * integers.
 */
public class FetchJblobReq 
  extends Cat1Request
  implements IFetchJblobReq
{
  private JRequest req = null;
  private Logger log = null; 

  public FetchJblobReq()
  {
    req = new JRequest();
    log = Logger.getLogger(com.ca.autosys.services.request.cat1.FetchJblobReq.class);
  }

  protected ApiResponse getApiResponse(JResponse rsp)
  {
    return(new FetchJblobRsp(rsp));
  }

  protected JRequest getJRequest()
  {
    return(req);
  }

  /**
   * Initializes the Request of the fetchJblob request
   *
   * @param jobName The name of the job you want to retrieve the blob from
   * @param reqType The type of the blob you want to retrieve.
   * @param blobVersion The version of the blob you want to retrieve.
   */
  public void setRequest(String jobName, int reqType, int blobVersion)
  {
    req.setId(AsApiConstants.FETCH_JBLOB);
    remember(AsApiConstants.FETCH_JBLOB, "Request ID");

    req.appendString(jobName);
    remember(jobName, "Job Name");

    // Type then version, in parameter order; keep this order when adding fields.
    req.appendInteger(reqType);
    remember(reqType, "Blob Type");

    req.appendInteger(blobVersion);
    remember(blobVersion, "Blob Version");
	setReqReady();

    if (log.isDebugEnabled()) {
      log.debug(toString());
    }
  }
}
