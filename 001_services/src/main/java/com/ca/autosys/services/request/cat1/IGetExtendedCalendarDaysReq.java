package com.ca.autosys.services.request.cat1;

/**
 * The request object for the getExtendedCalendarDays method.
 */
public interface IGetExtendedCalendarDaysReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param calendarName The name of the calendar whose data to retrieve.
   */
  public void setRequest(String calendarName);

}
