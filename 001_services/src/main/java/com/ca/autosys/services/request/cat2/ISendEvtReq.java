/*
 * Send-event request whose setRequest takes no arguments and uses fields set earlier.
 */
package com.ca.autosys.services.request.cat2;

public interface ISendEvtReq extends IEventRequest {
    
    void setRequest();
}
