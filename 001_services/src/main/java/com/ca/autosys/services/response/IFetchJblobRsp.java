package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IFetchJblobRsp extends IApiResponse {

    /**
     * Fetches the JBLOB
     * @return the byte array of JBLOB
     */
    public byte[] getBlob();
}
