/*
 * Request that takes a single job types filter string through setRequest.
 */
package com.ca.autosys.services.request.cat2;

public interface IGetJobTypesDetailReq extends ICat2Request {

    void setRequest(String jobTypesFilter);
}
