/*
 * Request for statistics between a start and an end date. It takes an interval code from 0 to 3
 * and a list of attribute codes, which it inherits from IStatisticsAttributes.
 */
package com.ca.autosys.services.request.cat2;

import java.util.Date;

public interface IGetStatisticsReq extends ICat2Request, IStatisticsAttributes {
    
    public static final int INTERVAL_HOURLY        = 0;
    public static final int INTERVAL_DAILY         = 1;
    public static final int INTERVAL_WEEKLY        = 2;
    public static final int INTERVAL_MONTHLY       = 3;

    void setRequest(
            int intervalFlag, 
            Date startDate, 
            Date endDate,
            int[] attrList);
}
