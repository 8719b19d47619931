/*
 * Each response object carries a single calendar date as a Date.
 */
package com.ca.autosys.services.response;

import java.util.Date;

public interface IGetGeneratedExtendedCalendarDaysRsp extends IApiResponse {

    /**
     * @return the calendar date
     */
    public Date getCalendarDate();
}
