package com.ca.autosys.services.response;

/**
 * Ping API response interface supports "cookie" pattern.
 * @ingroup contract
 */
public interface IPingApiRsp extends IApiResponse {
    // no methods, class is un-parametized ping -- basically
    // the return value in the IApiResponse interface when paired with checked exceptions
    // indicate the state of the AutoSys Services API.
}
