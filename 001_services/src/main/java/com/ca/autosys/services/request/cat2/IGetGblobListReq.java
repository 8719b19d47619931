/*
 * Request whose one parameter is a wildcard string passed to setRequest.
 */
package com.ca.autosys.services.request.cat2;

public interface IGetGblobListReq extends ICat2Request {
    
    void setRequest(String wildcard);
}
