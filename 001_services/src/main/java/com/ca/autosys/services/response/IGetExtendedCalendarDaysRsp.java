package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetExtendedCalendarDaysRsp extends IApiResponse {

    /**
     * @return the calendar name
     */
    public String getCalendarName();
    
    /**
     * @return calendar ID
     */
    public int getCalendarID();
    
    /**
     * @return array of work days
     */
    public int[] getWorkDays();
    
    /**
     * @return the holiday calendar name. If no holiday calendar specified, return empty string
     */
    public String getHolidayCalName();
    
    /**
     * @return the cycle calendar name. If no cycle calendar specified, return empty sting
     */
    public String getCycleCalName();
    
    /**
     * @return the target holiday action
     */
    public int getHolidayAction();
    
    /**
     * @return the target weekend action
     */
    public int getWeekendAction();
    
    /**
     * @return adjustment in days on when to run
     */
    public int getAdjustment();
    
    /**
     * @return condition type
     */
    public String getCondition();
}
