package com.ca.autosys.services.response;

import java.util.Date;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetCalendarDaysRsp extends IApiResponse {
    
    /**
     * @return the calendar date associated with the response object
     */
    public Date getCalendarDate();
}
