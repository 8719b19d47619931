package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetExternalInstancesRspSet extends ApiResponseSet
{
    public GetExternalInstancesRspSet(JResponseQ responseQ)
    {
        // A null queue is rejected here, so dequeueResponse can call it without a check.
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
        // A fresh JResponse is made for each dequeue, so instances already packaged are not
        // overwritten.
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
        // Each dequeued response becomes one GetExternalInstancesRsp.
        return new GetExternalInstancesRsp(response);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }

    private JResponseQ rspQ = null;
    private static Logger log = Logger.getLogger(GetExternalInstancesRspSet.class);

}
