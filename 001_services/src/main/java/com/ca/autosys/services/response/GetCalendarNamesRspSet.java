/*
 * Drains calendar-name responses from a JResponseQ: dequeueResponse fills a new JResponse from the
 * queue, and packageResponseForConsumption wraps it in a GetCalendarNamesRsp for the caller.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetCalendarNamesRspSet extends ApiResponseSet
{

    public GetCalendarNamesRspSet(JResponseQ responseQ)
    {
        if (responseQ == null)
        {
            throw new IllegalArgumentException();
        }
        rspQ = responseQ;
    }


    protected JResponse dequeueResponse() throws AsException
    {
        // A fresh JResponse is made on each call, so no two wrappers share one response object.
        JResponse response = new JResponse();
        rspQ.dequeue(response);
        return response;
    }

    protected ApiResponse packageResponseForConsumption(JResponse response)
    {
        return new GetCalendarNamesRsp(response);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }

    private JResponseQ rspQ = new JResponseQ();
    private Logger log = Logger.getLogger(GetCalendarNamesRspSet.class);
}
