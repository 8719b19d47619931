/*
 * Response set for machine definitions. dequeueResponse fills a new JMachRsp from the queue, and
 * packageResponseForConsumption wraps it as a GetMachDefsRsp, so the two must agree on the
 * JMachRsp type.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JMachRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

/**
    Response set for getMachDefs.
 */
public class GetMachDefsRspSet
    extends ApiResponseSet
{
    private JResponseQ rspQ;

    public GetMachDefsRspSet(JResponseQ rspQ)
    {
        super();
        if (null == rspQ)
        {
            throw new IllegalArgumentException();
        }
        this.rspQ = rspQ; 
    }

    protected JResponse dequeueResponse()
        throws AsException
    {
        // A new object is made for each dequeue, so responses already handed out are never
        // overwritten. Queue failures surface as AsException.
        JMachRsp rsp = new JMachRsp();
        rspQ.dequeue(rsp);
        return rsp;
    }

    protected ApiResponse packageResponseForConsumption(JResponse rsp)
    {
        // The cast holds for anything from dequeueResponse, which always creates a JMachRsp.
        return new GetMachDefsRsp((JMachRsp)rsp);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }
        /**
     * Facility for logging statements  
     */
    private static Logger log = Logger.getLogger(com.ca.autosys.services.response.GetMachDefsRspSet.class); 


}
