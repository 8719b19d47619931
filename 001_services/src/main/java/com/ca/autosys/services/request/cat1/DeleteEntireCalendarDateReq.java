package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.DeleteEntireCalendarDateRsp;

import org.apache.log4j.Logger;

/**
* <p>
* Use this class to delete a calendar, that is, all days, all periods and all calendar usage.
*/
public class DeleteEntireCalendarDateReq extends Cat1Request implements IDeleteEntireCalendarDateReq 
{

	private JRequest req = new JRequest();
	private Logger log = Logger.getLogger(DeleteEntireCalendarDateReq.class);

	/**
	 * Sets the request ID and appends the name of the calendar to delete.
	 *
	 * @param calendarName the name of the calendar to delete.
	 */
    public void setRequest(String calendarName)
    {
		// Request ID 298 followed by the calendar name is the whole payload. No dates or periods
		// are listed.
		req.setId(AsApiConstants.DELETE_ENTIRE_CALENDAR_DATE);
		remember(AsApiConstants.DELETE_ENTIRE_CALENDAR_DATE, "Request ID");
		req.appendString(calendarName);
		remember(calendarName, "Calendar Name");
		// Until this runs, execute() throws AsInitializationException.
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
        return new DeleteEntireCalendarDateRsp(response);
    }
}
