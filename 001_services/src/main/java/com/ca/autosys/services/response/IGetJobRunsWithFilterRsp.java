package com.ca.autosys.services.response;

import com.ca.autosys.services.request.cat2.IJobRunAttributes;

import java.util.Date;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetJobRunsWithFilterRsp extends IApiResponse, IFilterRsp,
        IJobRunAttributes {

    /**
     * Convenience method to get integer attributes.
     */
    public int getInt(int attribute);

    /**
     * Convenience method to get string attributes.
     */
    public String getString(int attribute);

    /**
     * Convenience method to get date attributes.
     */
    public Date getDate(int attribute);

    /**
     * Convenience method to get char attributes.
     */
    public char getChar(int attribute);
}
