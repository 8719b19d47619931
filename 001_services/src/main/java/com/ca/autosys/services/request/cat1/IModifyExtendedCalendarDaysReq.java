package com.ca.autosys.services.request.cat1;

/**
 * The request object for the modifyExtendedCalendarDays method.
 */
public interface IModifyExtendedCalendarDaysReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param calendarName The name of the calendar
   * @param daysOfWeek The array of days to schedule.
   * @param startDate The start date of the extended definition.
   * @param endDate The end date of the extended definition.
   * @param n The number of recurrences.
   * @param priority The interval between two consecutive recurrences
   * @param intervalUnit The unit for the interval.
   * @param offset The rollover value from end_date, e.g. the third
   * saturday of the month.
   */
  public void setRequest(String calendarName, int[] daysOfWeek, 
    String startDate, String endDate, int n, int priority,
    int intervalUnit, String offset);
}
