/*
 * Request that takes one machine filter string through setRequest.
 */
package com.ca.autosys.services.request.cat2;

public interface IGetMachRunsReq extends ICat2Request {

    void setRequest(String machineFilter);
}
