package com.ca.autosys.services.response;

/**
 * @exclude
 * This interface supports 'cookie' pattern.
 */
public interface IGetJobStatusRsp extends IApiResponse {

    /**
     * @return the job status
     */
    public int getStatus();
}
