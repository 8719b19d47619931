package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.DeleteCycleCalendarDaysRsp;

import org.apache.log4j.Logger;

/**
*  <p>
 * Use this class to delete calendar days that used by the jobs in a cycle definition - in all cases of cycle i.e, weekly, monthly or
 * custom.
 *  <p>
 * Delete job and box level calendar days defined as part of a cycle.
 */
public class DeleteCycleCalendarDaysReq extends Cat1Request implements IDeleteCycleCalendarDaysReq 
{
	
	private JRequest req = new JRequest();
	private Logger log = Logger.getLogger(DeleteCycleCalendarDaysReq.class);
	
	/**
	 * The example usage for this method is given in the Get*() methods of the corresponding Response class.
	 *
	 * @param cycleName The cycle name.
	 */
    public void setRequest(String cycleName)
    {
    	// Request ID 291 followed by the cycle name is the whole payload. No other parameter is
    	// sent.
    	req.setId(AsApiConstants.DELETE_CYC_CALENDAR_DAYS);
    	remember(AsApiConstants.DELETE_CYC_CALENDAR_DAYS, "Request ID");
    	req.appendString(cycleName);
    	remember(cycleName, "Cycle Name");
    	// The request is marked ready only after the name is appended. Until then execute() throws
    	// AsInitializationException.
    	setReqReady();
    	if (log.isDebugEnabled()) { 
    		log.debug(this.toString());
    	}
    } 
    
    /**
     * Note: This is used for internal purpose. Please do not expose this method.
     */
    protected JRequest getJRequest()
    {
        return req;
    }

    /**
     * Note: This is used for internal purpose. Please do not expose this method.
     */
    protected ApiResponse getApiResponse(JResponse response)
    {
    	return new DeleteCycleCalendarDaysRsp(response);
    }
}
