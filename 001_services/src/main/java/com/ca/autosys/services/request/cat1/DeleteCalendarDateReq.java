package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.DeleteCalendarDateRsp;

import java.util.Date;

import org.apache.log4j.Logger;

/**
* <p>
* Use this class to delete the specified calendar dates from the specified calendar.
*/
public class DeleteCalendarDateReq extends Cat1Request implements ICalendarDateReq {

    private JRequest req = new JRequest();
    private static Logger log = Logger.getLogger(DeleteCalendarDateReq.class);
    
    /**
     * The example usage for this method is given in the Get*()
     * methods of the corresponding Response class.
     * @param calendarName The calendar name
     * @param calendarDates This parameter represents the array of dates which will
     *    be deleted from the specified calendar.  These dates can be in any order.
     *    Null entries are skipped.
     */
    public void setRequest(String calendarName,
				   Date[] calendarDates)
    {
		int i;
	
		// The request ID goes first, then the calendar name, then one string per date. The dates
		// can be in any order.
		req.setId(AsApiConstants.DELETE_CALENDAR_DATE);
		remember(AsApiConstants.DELETE_CALENDAR_DATE, "Request ID");
	
		req.appendString(calendarName);
		remember(calendarName, "Calendar Name");
	
		for (i = 0; i < calendarDates.length; i++)
	{
	    // Null dates are skipped, and so are dates that format to null. The debug label keeps the
	    // original index, so gaps show which entries were dropped.
	    if (calendarDates[i] != null) {
		String date_str = ApiResponse.getStringFromDate(calendarDates[i]);
		if (date_str != null) {
		    req.appendString(date_str);
		    remember(date_str, "Date" + i);
		}
	    }
	}
		
		// The request is marked ready only after every parameter is appended, so execute() is
		// allowed from here on.
		setReqReady();
		if (log.isDebugEnabled()) {
			log.debug(this.toString());
		}
    }
    
    /**
	 * Returns the JRequest object for this delete calendar date request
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
		return new DeleteCalendarDateRsp(response);
    }
}
