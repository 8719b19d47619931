package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.DeleteExtendedCalendarDaysRsp;

import org.apache.log4j.Logger;

/**
* <p>
* Use this class to delete an extended calendar in its entirety.
*/
public class DeleteExtendedCalendarDaysReq extends Cat1Request implements IDeleteExtendedCalendarDaysReq 
{
	
	private JRequest req = new JRequest();
	private Logger log = Logger.getLogger(DeleteExtendedCalendarDaysReq.class);

    /**
     * The example usage for this method is given in the Get*()
     * methods of the corresponding Response class.
     *
     * @param name the name of the calendar you want to delete.
     */
    public void setRequest(String name)
    {
		// Request ID 286 followed by the calendar name is the whole payload.
		req.setId(AsApiConstants.DELETE_EXT_CALENDAR_DAYS);
		remember(AsApiConstants.DELETE_EXT_CALENDAR_DAYS, "Request ID");
		req.appendString(name);
		remember(name, "Calendar Name");
		// execute() throws AsInitializationException until setRequest() reaches this line.
		setReqReady();
		if (log.isDebugEnabled()) {
			log.debug(this.toString());
		}
    }
    
    /**
	 * Note: This is used for internal purpose. Please do not expose this method.
     */
    protected ApiResponse getApiResponse(JResponse response)
    {
        return new DeleteExtendedCalendarDaysRsp(response);
    }
    
    /**
     * Note: This is used for internal purpose. Please do not expose this method.
     */
    protected JRequest getJRequest()
    {
        return req;
    }
}
