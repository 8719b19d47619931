package com.ca.autosys.services.response;

import com.ca.autosys.services.request.filter.IAlarmFilterAttributes;

import java.util.Date;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetAlarmsWithFilterRsp extends IApiResponse, IFilterRsp,
        IAlarmFilterAttributes {

    /**
     * Convenience method to get integer attributes.
     * @param attribute the int attribute index
     * @return int value
     */
    public int getInt(int attribute);

    /**
     * Convenience method to get string attributes.
     * @param attribute the string attribute index
     * @return String value
     */
    public String getString(int attribute);

    /**
     * Convenience method to get date attributes.
     * @param attribute the date attribute index
     * @return Date value
     */
    public Date getDate(int attribute);
}
