package com.ca.autosys.services.request.cat2;

public interface IGetGeneratedExtendedCalendarDaysReq extends ICat2Request {
    
    /**
     * Takes the same settings as an extended calendar definition, in the same order as
     * IInsertExtendedCalendarDaysReq.
     */
    void setRequest(
            String  calendarName,
            int[]   workdays,
            String  holidayCalendarName,
            String  cycleCalendarName,
            int     holidayAction,
            int     weekendAction,
            int     adjustment,
            String  condition);
}
