/*
 * Drains blob-list responses from a JResponseQ: dequeueResponse fills a new JResponse, and
 * packageResponseForConsumption wraps it in a GetGblobListRsp.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetGblobListRspSet extends ApiResponseSet
{

    public GetGblobListRspSet(JResponseQ responseQ)
    {
        if (responseQ == null)
        {
            throw new IllegalArgumentException();
        }
        rspQ = responseQ;
        log = Logger.getLogger(GetGblobListRspSet.class);
    }

    protected JResponse dequeueResponse() throws AsException
    {
        // Each call builds its own JResponse, so every wrapper handed out holds a distinct
        // response object.
        JResponse response = new JResponse();
        rspQ.dequeue(response);
        return response;
    }

    protected ApiResponse packageResponseForConsumption(JResponse response)
    {
        return new GetGblobListRsp(response);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }

    JResponseQ rspQ;
    Logger log;
}
