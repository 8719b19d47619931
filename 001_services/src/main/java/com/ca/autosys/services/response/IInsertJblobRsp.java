package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IInsertJblobRsp extends IApiResponse {

    /**
     * Get the version of this JBLOB.
     * @return the version of this JBLOB.
     */
    public int getBlobVersion();
}
