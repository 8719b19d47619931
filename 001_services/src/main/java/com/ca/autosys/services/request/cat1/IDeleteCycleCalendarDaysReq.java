package com.ca.autosys.services.request.cat1;

/**
 * The request object for the deleteCycleCalendarDays method.
 */
public interface IDeleteCycleCalendarDaysReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param calendarName The name of the calendar to delete
   */
  public void setRequest(String calendarName);
}
