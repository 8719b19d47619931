package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

/**
 * Yields one GetCalendarDaysRsp for each dequeued response, and each holds a single calendar date.
 */
public class GetCalendarDaysRspSet extends ApiResponseSet
{

    public GetCalendarDaysRspSet(JResponseQ responseQ)
    {
        if (null == responseQ)
            throw new IllegalArgumentException();
        rspQ = responseQ;
    }

    /**
     * Calls JResponseQ.dequeue() to fetch the next JResponse and returns it.
     * @throws AsException
     */
    protected JResponse dequeueResponse() throws AsException
    {
        // A fresh JResponse is made on every call and filled by dequeue. Responses already handed
        // out are therefore never overwritten by the next one.
        JResponse response = new JResponse();
        rspQ.dequeue(response);
        return response;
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
        return new GetCalendarDaysRsp(response);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }

    private JResponseQ rspQ;
    private static Logger log = Logger.getLogger(GetCalendarDaysRspSet.class);
}
