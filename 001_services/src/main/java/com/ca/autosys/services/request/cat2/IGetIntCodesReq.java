/*
 * Request whose setRequest takes no arguments, so it needs no parameters set.
 */
package com.ca.autosys.services.request.cat2;

public interface IGetIntCodesReq extends ICat2Request {

    void setRequest();
}
