package com.ca.autosys.services.request.cat1;

/**
 * The request object for the insertExtendedCalendarDays method.
 */
public interface IInsertExtendedCalendarDaysReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param calendarName The name of the calendar
   * @param workdays The workdays (0 = Sunday ... 6 = Saturday).
   * @param holidayCalendarName The name of the holiday calendar.
   * @param cycleCalendarName The name of the cycle calendar.
   * @param holidayAction The action taken on a holiday.
   * @param weekendAction The action taken on a weekend day.
   * @param adjustment The adjustment applied to the condition.
   * @param condition The condition that selects the days.
   */
  public void setRequest(String calendarName, int[] workdays, 
    String holidayCalendarName, String cycleCalendarName, int holidayAction, int weekendAction,
    int adjustment, String condition);
}
