/*
 * Drains cycle-calendar responses from a JResponseQ: each call to dequeueResponse fills a new
 * JCycCalRsp, and packageResponseForConsumption wraps it in a GetCycleCalendarDaysRsp.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JCycCalRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetCycleCalendarDaysRspSet extends ApiResponseSet
{

    public GetCycleCalendarDaysRspSet(JResponseQ responseQ)
    {
        if (responseQ == null)
        {
            throw new IllegalArgumentException();
        }
        rspQ = responseQ;
    }


    protected JResponse dequeueResponse() throws AsException
    {
        // The queue is given a JCycCalRsp rather than a plain JResponse, which is what lets the
        // cast in packageResponseForConsumption succeed.
        JCycCalRsp response = new JCycCalRsp();
        rspQ.dequeue(response);
        return response;
    }

    protected ApiResponse packageResponseForConsumption(JResponse response)
    {
        return new GetCycleCalendarDaysRsp((JCycCalRsp)response);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }


    private JResponseQ rspQ;
    private Logger log = Logger.getLogger(GetCycleCalendarDaysRspSet.class);
}
