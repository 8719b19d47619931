package com.ca.autosys.services.response;

import java.util.Date;

/**
 * This interface supports 'cookie' pattern.
 *
 */
public interface IGetGlobalsRsp extends IApiResponse {

    /**
     * @return Global's name
     */
    public String getName();

    /**
     * @return Global's value
     */
    public String getValue();

    /**
     * @return modification time of the global value
     */
    public Date getModTime();
}
