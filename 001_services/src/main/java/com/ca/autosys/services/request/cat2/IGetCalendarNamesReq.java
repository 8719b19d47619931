/*
 * Request type that adds no methods to ICat2Request.
 */
package com.ca.autosys.services.request.cat2;

public interface IGetCalendarNamesReq extends ICat2Request {
}
