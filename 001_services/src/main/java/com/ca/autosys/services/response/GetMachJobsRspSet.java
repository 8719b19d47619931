/*
 * Response set for machine jobs. It fills a plain JResponse from the queue on each dequeue and
 * wraps it as a GetMachJobsRsp, with no cast needed.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetMachJobsRspSet
    extends ApiResponseSet 
{
    private JResponseQ rspQ;

    public GetMachJobsRspSet(JResponseQ rspQ)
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
        // A new response is made for each dequeue; queue failures surface as AsException.
        JResponse rsp = new JResponse();
        rspQ.dequeue(rsp);
        return rsp;
    }

    protected ApiResponse packageResponseForConsumption(JResponse rsp)
    {
        return new GetMachJobsRsp(rsp);
    }

    protected JResponseQ getResponseQ()
    {
        return rspQ;
    }
        /**
     * Facility for logging statements  
     */
    private static Logger log = Logger.getLogger(com.ca.autosys.services.response.GetMachJobsRspSet.class); 


}
