package com.ca.autosys.services.response;

import java.util.Date;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetCycleCalendarDaysRsp extends IApiResponse {

    /**
     * @return the cycle calendar name
     */
    public String getCycCalName();

    /**
     * @return start date of the cycle
     */
    public Date getStartDate();

    /**
     * @return end date of the cycle
     */
    public Date getEndDate();
}
