package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.DeleteJblobRsp;

import org.apache.log4j.Logger;

/**
* The DeleteJblob class is used for deleting a previously 
* defined job input blob from the AutoSys Application Server. This class makes request to the CA 
* WCC Server to have the specified input blob deleted.
*/

public class DeleteJblobReq extends Cat1Request
							   implements IDeleteJblobReq
{
    private JRequest req = null;
    private Logger log = null;

		/**
		* Constructor
		*/
    public DeleteJblobReq()
    {
		// The JRequest is created in the constructor, so getJRequest() and finalize() always find
		// one.
		req = new JRequest();
    	log = Logger.getLogger(DeleteJblobReq.class);		
    }

    /**
	 * Note: This is used for internal purpose. Please do not expose this method.
     */
    protected ApiResponse getApiResponse(JResponse response)
    {
        return new DeleteJblobRsp(response);
    }

    /**
	 * Note: This is used for internal purpose. Please do not expose this method.
     */
    protected JRequest getJRequest()
    {
        return req;
    }


    /**
     * This method is used to provide the data for the request in order to delete 
     * an input blob from AutoSys. With the job name tied to this
     * specific request.
     *
     * @param jobName Name of the job whose input blob is deleted
     * @param latestJobversion whether the latest input version is meant
     */
	public void setRequest(String jobName, boolean latestJobversion)
	{
		// The request ID goes first, then the job name, then the version flag.
		req.setId(AsApiConstants.DELETE_JBLOB);
		remember(AsApiConstants.DELETE_JBLOB, "Request ID");

		req.appendString(jobName);
		remember(jobName, "Job Name");

		// The flag goes as 0 or 1, and appendBooleanAsInt records it for the debug dump.
		appendBooleanAsInt(latestJobversion, req, "Latest Input Version");
        
        setReqReady();
        if (log.isDebugEnabled()) {
        	log.debug(this.toString());
		}    
	}
}
