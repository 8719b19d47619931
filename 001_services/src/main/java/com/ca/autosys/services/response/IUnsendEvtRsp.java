package com.ca.autosys.services.response;

import java.util.Date;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IUnsendEvtRsp extends IApiResponse {

    /**
     * Gets cancel event time
     */
    public Date getEventTime();
    
    /**
     * Gets unique event ID sent to scheduler
     */
    public String getEventId();
}
