package com.ca.autosys.services.request.cat1;

import java.util.Date;

/**
 * The request object for the modifyCycleCalendarDays method.
 */
public interface IModifyCycleCalendarDaysReq
  extends ICat1Request
{
  /**
   * Appends a cycle to the request.
   *
   * @param startDate The start date in a cycle.
   * @param endDate The end date in a cycle.
   */
  public void appendCycle(Date startDate, Date endDate);

}
