/*
 * Response set for machine runs. It fills a new JMachRsp from the queue on each dequeue and wraps
 * it as a GetMachRunsRsp.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JMachRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetMachRunsRspSet
    extends ApiResponseSet 
{
    private JResponseQ rspQ;

    public GetMachRunsRspSet(JResponseQ rspQ)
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
        // The JMachRsp created here is what makes the cast in packageResponseForConsumption hold.
        JMachRsp rsp = new JMachRsp();
        rspQ.dequeue(rsp);
        return rsp;
    }

    protected ApiResponse packageResponseForConsumption(JResponse rsp)
    {
        return new GetMachRunsRsp((JMachRsp)rsp);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }
        /**
     * Facility for logging statements  
     */
    private static Logger log = Logger.getLogger(com.ca.autosys.services.response.GetMachRunsRspSet.class); 


}
