package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.DeleteGblobRsp;

import org.apache.log4j.Logger;

/**
* The DeleteGblob class is used for deleting a previously 
* defined global variable from the AutoSys Application Server. This class makes request to the CA 
* WCC Server to have the specified global variable deleted.
*/

public class DeleteGblobReq extends Cat1Request 
							   implements IDeleteGblobReq
{
    private JRequest req = null;
    private Logger log = null;

	/**
	 * Constructor
	 */
    public DeleteGblobReq()
    {
		// The JRequest is created in the constructor, so getJRequest() and finalize() always find
		// one.
		req = new JRequest();
    	log = Logger.getLogger(DeleteGblobReq.class);		

    }

	/**
	 * Note: This is used for internal purpose. Please do not expose this method.
     */
    protected ApiResponse getApiResponse(JResponse response)
    {
        return new DeleteGblobRsp(response);
    }

    /**
	 * Note: This is used for internal purpose. Please do not expose this method.
     */
    protected JRequest getJRequest()
    {
        return req;
    }
	
    /**
     * This method is used to provide the data for the request in order to delete a 
     * global variable from AutoSys with the name of the global variable tied to this 
     * specific request.
     *
     * @param globalName Name of the global variable to delete.
     */
 		public void setRequest(String globalName)
		{
			// Request ID 308 followed by the variable name is the whole payload.
			req.setId(AsApiConstants.DELETE_GBLOB);
			remember(AsApiConstants.DELETE_GBLOB, "Request ID");
	
			req.appendString(globalName);
			remember(globalName, "Blob Name");

			// The request is marked ready only after the name is appended. Until then execute()
			// throws AsInitializationException.
			setReqReady();
        	if (log.isDebugEnabled()) {
	        	log.debug(this.toString());
			}
		}
}
