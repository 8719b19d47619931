package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.InsertCalendarDateRsp;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * The request object for the insertCalendarDate method.
 */
public class InsertCalendarDateReq 
  extends Cat1Request 
  implements ICalendarDateReq
{
  private JRequest req = new JRequest();

  /**
   * Initializes the underlying JRequest object for the method.
   * The calendar check flag is always set to 0.
   *
   * @param calendarName The name of the calendar
   * @param calendarDates The array of calendar dates to insert
   */
  public void setRequest(String calendarName, Date calendarDates[])
  {
    req.setId(AsApiConstants.INSERT_CALENDAR_DATE);
    remember(AsApiConstants.INSERT_CALENDAR_DATE, "Request ID");

    req.appendString(calendarName);
    remember(calendarName, "Calendar Name");

    // The calendar check flag is always set to 0, indicating that the 
    // calendar will not be checked.
    req.appendInteger(0);
    remember(0, "Calendar Check");

    // Null dates will be dropped in the array.
    for(int i = 0; i < calendarDates.length; i++) {
      // A date is also skipped when getStringFromDate returns null for it.
      if(calendarDates[i] != null) {
        String date_str = ApiResponse.getStringFromDate(calendarDates[i]);
        if(date_str != null) {
          req.appendString(date_str);
          // The label keeps the array index, so skipped entries leave gaps, e.g. Date0, Date2.
          remember(date_str, "Date" + i);
        }
      }
    }
	// An empty or all-null array still marks the request ready, with only the name and check flag.
	// A null array throws in the loop, after those two fields are appended.
	setReqReady();

    if (log.isDebugEnabled()) {
      log.debug(toString());
    }
  }

  protected JRequest getJRequest()
  {
    return(req);
  }

  protected ApiResponse getApiResponse(JResponse rsp)
  {
    return(new InsertCalendarDateRsp(rsp));
  }

  private static Logger log =
    Logger.getLogger(InsertCalendarDateReq.class);
}
