package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JExtCalRsp;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.GetExtendedCalendarDaysRsp;

import org.apache.log4j.Logger;

/**
 * The request object for the getExtendedCalendarDays method.
 */
public class GetExtendedCalendarDaysReq 
  extends Cat1Request 
  implements IGetExtendedCalendarDaysReq
{
  private JRequest req = new JRequest();
  private Logger log = 
    Logger.getLogger(GetExtendedCalendarDaysReq.class);

  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param calendarName The name of the calendar whose data to retrieve.
   */
  public void setRequest(String calendarName)
  {
    // 284 selects getExtendedCalendarDays; the calendar name is the only field.
    req.setId(AsApiConstants.GET_EXT_CALENDAR_DAYS);
    remember(AsApiConstants.GET_EXT_CALENDAR_DAYS, "Request ID");

    req.appendString(calendarName);
    remember(calendarName, "Calendar Name");
    setReqReady();

    if (log.isDebugEnabled()) {
      log.debug(toString());
    }
  }

  /**
   * The reply is read into a JExtCalRsp. getApiResponse casts to that type, so changing this
   * return type breaks the cast there.
   */
  protected JResponse createJResponse() {
    return(new JExtCalRsp());
  }

  protected JRequest getJRequest() {
    return(req);
  }

  protected ApiResponse getApiResponse(JResponse rsp) {
    return(new GetExtendedCalendarDaysRsp((JExtCalRsp)rsp));
  }
}
