/*
 * Wraps a queue of filtered alarm responses for the API. Each JFilterRsp is wrapped in a
 * GetAlarmsWithFilterRsp that keeps a reference back to this set. When the current response
 * reports rejected columns or filter fields, its list of integers is copied into the matching
 * exception.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsBadAttributesException;
import com.ca.autosys.services.AsBadFilterFieldsException;
import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetAlarmsWithFilterRspSet extends FilterRspSet
                                       implements IApiResponseSet
{
    public GetAlarmsWithFilterRspSet(JResponseQ responseQ)
    {
        // A null queue is rejected here, so getResponseQ never returns null.
        if (null == responseQ)
            throw new IllegalArgumentException();
        rspQ = responseQ;
    }

    /**
     * Packages the JResponse object for consumption by the API
     * customer.
     * @param response The JResponse that should be packaged.
     * @returns The packaged response ready for consumption by the
     * API user.
     */
    protected ApiResponse packageResponseForConsumption(JResponse response)
    {
        // The cast assumes every response in this set is a JFilterRsp, and passing this lets the
        // wrapper reach back to the set.
        return new GetAlarmsWithFilterRsp((JFilterRsp)response, this);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }

    protected AsBadAttributesException getBadAttributesException(String message)
    {
        // Copies the integers of the current response in order; for example, a size of 2 gives an
        // array holding entries 0 and 1, and a size of 0 gives an empty array.
        JFilterRsp response = (JFilterRsp)getResponse();
        int[] badColumns = new int[response.getIntegerSize()];
        for (int i = 0; i < badColumns.length; i++)
        {
            badColumns[i] = response.getInteger(i);
        }
        return new AsBadAttributesException(message, badColumns);
    }

    protected AsBadFilterFieldsException getBadFilterFieldsException(String message)
    {
        // Builds the same kind of index copy as above, but for rejected filter fields.
        JFilterRsp response = (JFilterRsp)getResponse();
        int[] badValues = new int[response.getIntegerSize()];
        for (int i = 0; i < badValues.length; i++)
        {
            badValues[i] = response.getInteger(i);
        }
        return new AsBadFilterFieldsException(message, badValues);
    }

    private JResponseQ rspQ = null;
    private boolean haveMetaData = false;
    private static Logger log = Logger.getLogger(GetAlarmsWithFilterRspSet.class);
}
