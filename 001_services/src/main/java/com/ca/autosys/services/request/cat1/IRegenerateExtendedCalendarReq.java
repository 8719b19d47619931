package com.ca.autosys.services.request.cat1;

/**
 * The request object for the regenerateExtendedCalendar method.
 */
public interface IRegenerateExtendedCalendarReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param calendarName The name of the calendar to regenerate
   */
  public void setRequest(String calendarName);
}
