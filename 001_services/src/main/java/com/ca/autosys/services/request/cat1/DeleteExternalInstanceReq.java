package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.DeleteExternalInstanceRsp;

import org.apache.log4j.Logger;

/**
* The DeleteExternalInstance class is used for deleting a previously defined
* external instance from the AutoSys Application Server. This class makes request to the CA 
* WCC Server to have the specified external instance deleted.
*/

public class DeleteExternalInstanceReq extends Cat1Request 
							   implements IDeleteExternalInstanceReq
{
    private JRequest req = null;
    private Logger log = null;

	/**
	 * Constructor
	 */
    public DeleteExternalInstanceReq()
    {
		// The JRequest is created in the constructor, so getJRequest() and finalize() always find
		// one.
		req = new JRequest();
    	log = Logger.getLogger(DeleteExternalInstanceReq.class);		

    }

	/**
	 * Note: This is used for internal purpose. Please do not expose this method.
     */
    protected ApiResponse getApiResponse(JResponse response)
    {
        return new DeleteExternalInstanceRsp(response);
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
     * external instance from AutoSys with the name of the external instance tied to this 
     * specific request.
     *
     * @param externalInstName      Name of the external instance to delete
     */
 	public void setRequest(String externalInstName)
	{
		// Request ID 311 followed by the instance name is the whole payload.
		req.setId(AsApiConstants.DELETE_EXT_INST);
		remember(AsApiConstants.DELETE_EXT_INST, "Request ID");

		req.appendString(externalInstName);
		remember(externalInstName, "Instance Name");
	
		// The request is marked ready only after the name is appended. Until then execute() throws
		// AsInitializationException.
		setReqReady();
		if (log.isDebugEnabled()) {
			log.debug(this.toString());
		}
	}
}
