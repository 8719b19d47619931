package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface ISendEvtRsp extends IApiResponse {
    
    /**
     * Gets the object name
     */
    public String getObjectName();
}
