package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IDeleteJblobRsp extends IApiResponse {

    /**
     * This method returns the number of versions.
     * @return the number of versions.
     */
    public int getNumberOfVersions();
}
