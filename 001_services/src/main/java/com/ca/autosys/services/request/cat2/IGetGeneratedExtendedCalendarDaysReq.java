package com.ca.autosys.services.request.cat2;

public interface IGetGeneratedExtendedCalendarDaysReq extends ICat2Request {
    
    /**
     * Start and end dates are strings here, unlike the Date values IGetStatisticsReq takes.
     */
    void setRequest(
            String  calName,
            int[]   type,
            String  startDate,
            String  endDate,
            int     startOffset,
            int     endOffset,
            int     maxResults,
            String  timezone);
}
