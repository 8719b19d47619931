/*
 * Builds the request that fetches a named global blob. The constructor creates the JRequest and a
 * per-instance logger. setRequest writes the FETCH_GBLOB id and the blob name, records both for
 * the debug string and marks the request ready. getApiResponse wraps a reply in a FetchGblobRsp.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.FetchGblobRsp;

import org.apache.log4j.Logger;

public class FetchGblobReq 
  extends Cat1Request
  implements IFetchGblobReq
{
  private com.ca.autosys.services.JRequest req = null;
  /**
   * Unlike the static loggers in the sibling requests, this one is created per object in the
   * constructor.
   */
  private Logger log = null; 

  public FetchGblobReq()
  {
    req = new JRequest();
    log = Logger.getLogger(com.ca.autosys.services.request.cat1.FetchGblobReq.class);
  }

  protected ApiResponse getApiResponse(JResponse rsp)
  {
    return(new FetchGblobRsp(rsp));
  }

  protected JRequest getJRequest()
  {
    return(req);
  }

  /**
   * Initializes the Request of the fetchGblob request
   *
   * @param blobName The name of the blob you want to retrieve.
   */
  public void setRequest(String blobName)
  {
    req.setId(AsApiConstants.FETCH_GBLOB);
    remember(AsApiConstants.FETCH_GBLOB, "Request ID");

    req.appendString(blobName);
    remember(blobName, "Blob Name");
	// Comes after both the id and the blob name are appended.
	setReqReady();

    if (log.isDebugEnabled()) {
      log.debug(toString());
    }
  }
}
