package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetObjectNamesRsp extends IApiResponse {

    /**
     * @return the name of the object
     */
    public String getName();
}
