package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 *
 */
public interface IGetIntCodesRsp extends IApiResponse {

    /**
     * @return the type of internal codes
     */
    public String getType();

    /**
     * @return the text associated with the internal code
     */
    public String getText();

    /**
     * @return the value of the internal code type
     */
    public int getValue();
}
