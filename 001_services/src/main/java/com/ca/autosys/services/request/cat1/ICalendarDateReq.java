package com.ca.autosys.services.request.cat1;

import java.util.Date;

/**
 * The request object for the calendarDate method.
 */
public interface ICalendarDateReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param calendarName The name of the calendar
   * @param calendarDates The array of calendar dates
   */
  public void setRequest(String calendarName, Date[] calendarDates);
}
