package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IModifyCalendarDateRsp extends IApiResponse {
    // no methods
}
