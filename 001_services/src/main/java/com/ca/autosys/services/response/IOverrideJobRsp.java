package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IOverrideJobRsp extends IApiResponse {

    /**
     * @return the adhoc override job number
     */
    public int getOverrideNumber();
}
