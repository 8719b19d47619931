/*
 * Serves statistics rows from a response queue, wrapping each one as a GetStatisticsRsp bound to
 * this set so the row can ask the set for its attributes and types. It also builds bad-attribute
 * and bad-filter-field exceptions that carry every integer of the current response.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsBadAttributesException;
import com.ca.autosys.services.AsBadFilterFieldsException;
import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetStatisticsRspSet extends FilterRspSet
    implements IApiResponseSet
{
    private JResponseQ rspQ;

    private Logger log;


    /**
     * A null queue throws IllegalArgumentException; the logger is assigned only when the queue is
     * accepted.
     */
    public GetStatisticsRspSet(JResponseQ rspQ)
    {
        if (rspQ == null)
        {
            throw new IllegalArgumentException();
        } else
        {
            this.rspQ = rspQ;
            log = Logger.getLogger(GetStatisticsRspSet.class);
            return;
        }
    }

    protected ApiResponse packageResponseForConsumption(JResponse rsp)
    {
        // The cast requires the queue to yield JFilterRsp objects; any other JResponse throws
        // ClassCastException here.
        return new GetStatisticsRsp((JFilterRsp)rsp, this);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }

    protected AsBadAttributesException getBadAttributesException(String message)
    {
        // Copies integers 0 through getIntegerSize()-1 of the current response into the exception,
        // so a size of 0 gives an empty list.
        JFilterRsp jFilterRsp = (JFilterRsp)getResponse();
        int inputList[] = new int[jFilterRsp.getIntegerSize()];
        for (int i = 0; i < inputList.length; i++)
            inputList[i] = jFilterRsp.getInteger(i);

        return new AsBadAttributesException(message, inputList);
    }

    protected AsBadFilterFieldsException getBadFilterFieldsException(String message)
    {
        // This is the same copy as above, used for the bad filter field exception.
        JFilterRsp jFilterRsp = (JFilterRsp)getResponse();
        int inputList[] = new int[jFilterRsp.getIntegerSize()];
        for (int i = 0; i < inputList.length; i++)
            inputList[i] = jFilterRsp.getInteger(i);

        return new AsBadFilterFieldsException(message, inputList);
    }

}
