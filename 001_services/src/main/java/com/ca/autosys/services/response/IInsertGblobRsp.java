package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IInsertGblobRsp extends IApiResponse {
    // currently none
}
