/*
 * Exposes a fetched Gblob's bytes, plus its creation and modification users and times, with the
 * times as strings.
 */
package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IFetchGblobRsp extends IApiResponse {
    public String getCreationUser();

    public String getModificationUser();

    public String getCreationTime();
    
    public String getModificationTime();

    public byte[] getBlob();
}
