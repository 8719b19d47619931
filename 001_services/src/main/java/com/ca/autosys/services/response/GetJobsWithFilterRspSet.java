/*
 * Response set for job filter queries. It hands its queue to the base class and wraps each
 * response as a GetJobsWithFilterRsp that points back to this set, so every record resolves
 * attribute lists and types through it. It also builds the bad-attribute and bad-filter-field
 * exceptions from the integer fields of the current response.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsBadAttributesException;
import com.ca.autosys.services.AsBadFilterFieldsException;
import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetJobsWithFilterRspSet
    extends FilterRspSet implements IApiResponseSet
{
    /**
     * Set once by the constructor, which rejects null.
     */
    private JResponseQ rspQ = null;

    public GetJobsWithFilterRspSet(JResponseQ rspQ)
    {
        super();
        if (null == rspQ)
        {
            throw new IllegalArgumentException();
        }
        this.rspQ = rspQ; 
    }

    protected ApiResponse packageResponseForConsumption(JResponse rsp) 
    {
        // The cast assumes every queued response is a JFilterRsp; any other type throws
        // ClassCastException here.
        return new GetJobsWithFilterRsp((JFilterRsp)rsp, this);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }

    /**
     * Copies all integer fields of the current response, in index order, into the exception. For
     * example, with getIntegerSize of 2 the array is {getInteger(0), getInteger(1)}.
     */
    protected AsBadAttributesException getBadAttributesException(String msg)
    {
        JFilterRsp rsp = (JFilterRsp)getResponse();
        int[] result = new int[rsp.getIntegerSize()];
        for (int i=0; i<result.length; i++)
        {
            result[i] = rsp.getInteger(i);
        }
        return new AsBadAttributesException(msg, result);
    }

    /**
     * The same integer copy as getBadAttributesException, but wrapped in the filter-fields
     * exception.
     */
    protected AsBadFilterFieldsException getBadFilterFieldsException(String msg)
    {
        JFilterRsp rsp = (JFilterRsp)getResponse();
        int[] result = new int[rsp.getIntegerSize()];
        for (int i=0; i<result.length; i++)
        {
            result[i] = rsp.getInteger(i);
        }
        return new AsBadFilterFieldsException(msg, result);
    }

    /**
     * Facility for logging statements  
     */
    private static Logger log = Logger.getLogger(com.ca.autosys.services.response.GetJobsWithFilterRspSet.class); 

}
