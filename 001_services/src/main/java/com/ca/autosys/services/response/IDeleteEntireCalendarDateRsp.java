package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IDeleteEntireCalendarDateRsp extends IApiResponse {

}
