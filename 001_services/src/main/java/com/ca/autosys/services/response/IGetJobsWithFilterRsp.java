package com.ca.autosys.services.response;

import com.ca.autosys.services.ChkFile;
import com.ca.autosys.services.TimeOfDay;
import com.ca.autosys.services.request.filter.IJobFilterAttributes;

import java.util.Date;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetJobsWithFilterRsp extends IApiResponse, IFilterRsp,
        IJobFilterAttributes {

    /**
     * Convenience method to get integer attributes.
     */
    public int getInt(int attribute);

    /**
     * Convenience method to get string attributes.
     */
    public String getString(int attribute);

    /**
     * Convenience method to get boolean attributes.
     */
    public boolean getBoolean(int attribute);

    /**
     * Convenience method to get date attributes.
     */
    public Date getDate(int attribute);

    /**
     * Convenience method to get int[] attributes.
     */
    public int[] getInts(int attribute);

    /**
     * Convenience method to TimeOfDay[] attributes.
     */
    public TimeOfDay[] getTimesOfDay(int attribute);

    /**
     * Convenience method to ChkFile[] attributes.
     */
    public ChkFile[] getChkFiles(int attribute);
    
    /**
     * Convenience method to Char attributes
     */
    public char getChar(int attribute);
}
