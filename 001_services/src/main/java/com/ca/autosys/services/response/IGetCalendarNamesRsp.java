package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetCalendarNamesRsp extends IApiResponse {

    /**
     * @return calendar name associated with the response object
     */
    public String getCalendarName();
}
