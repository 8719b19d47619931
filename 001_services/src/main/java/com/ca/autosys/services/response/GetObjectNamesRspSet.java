/*
 * Serves object-name results from the response queue passed to the constructor, which must not be
 * null. dequeueResponse pulls the next response off that queue, and packageResponseForConsumption
 * wraps it in a GetObjectNamesRsp.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetObjectNamesRspSet extends ApiResponseSet
{
    private JResponseQ rspQ;

    public GetObjectNamesRspSet(JResponseQ rspQ) {
        if (null == rspQ) {
            throw new IllegalArgumentException();
        } else {
            this.rspQ = rspQ;
        }
    }

    @Override
    protected JResponse dequeueResponse() throws AsException {
        // Each call makes a new, empty JResponse for rspQ.dequeue to fill, so every response
        // returned is a distinct object.
        JResponse rsp = new JResponse();
        rspQ.dequeue(rsp);
        return rsp;
    }

    protected ApiResponse packageResponseForConsumption(JResponse rsp) {
        return new GetObjectNamesRsp(rsp);
    }

    protected JResponseQ getResponseQ() {
        return rspQ;
    }

    /**
     * Runs once, when the class is initialized.
     */
    private static Logger log = Logger.getLogger(GetObjectNamesRspSet.class);
}
