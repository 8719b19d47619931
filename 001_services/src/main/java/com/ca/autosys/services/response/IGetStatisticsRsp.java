package com.ca.autosys.services.response;

import com.ca.autosys.services.request.cat2.IStatisticsAttributes;

import java.util.Date;

/**
 * Statistics response with typed attribute access.
 */
public interface IGetStatisticsRsp extends IApiResponse, IFilterRsp,
        IStatisticsAttributes {

    /**
     * Convenience method to get integer attributes.
     */
    public int getInt(int attribute);

    /**
     * Convenience method to get double attributes.
     */
    public double getDouble(int attribute);

    /**
     * Unlike attribute values, these come from fixed integer slots of the response.
     */
    public int getDataType();

    public Date getTimeStamp();
}
