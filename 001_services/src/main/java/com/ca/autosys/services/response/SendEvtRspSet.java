package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

/**
 * This class represents a set of responses that correspond to a previous
 * request to the API Send Evt interface method.
 */
public class SendEvtRspSet
    extends ApiResponseSet
{
    private JResponseQ rspQ;
    private Logger log;

    /**
     * A null queue is rejected; every dequeue goes through this queue.
     */
    public SendEvtRspSet(JResponseQ inRspQ)
    {
        if ( inRspQ == null )
            throw new IllegalArgumentException();
        rspQ = inRspQ;
        log = Logger.getLogger(SendEvtRspSet.class);
    }

    /**
     * @see com.ca.autosys.services.response.ApiResponseSet#dequeueResponse()
     */
    protected JResponse dequeueResponse()
        throws AsException
    {
        // A fresh response per call, so each packaged SendEvtRsp holds its own object rather than
        // a shared one.
        JResponse rsp = new JResponse();
        // A queue failure propagates as AsException, and no response is returned.
        rspQ.dequeue(rsp);
        return rsp;
    }
    
    /**
     * @see com.ca.autosys.services.response.ApiResponseSet#packageResponseForConsumption(com.ca.autosys.services.JResponse)
     */
    protected ApiResponse packageResponseForConsumption(JResponse inRsp)
    {
        // Each dequeued response is wrapped one to one in a SendEvtRsp.
        return new SendEvtRsp(inRsp);
    }

    /**
     * @see com.ca.autosys.services.response.ApiResponseSet#getResponseQ()
     */
    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }
}
