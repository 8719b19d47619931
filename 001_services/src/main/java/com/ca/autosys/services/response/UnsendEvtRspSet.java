package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

/**
 * Concrete class for the unsent event response
 * set.
 */
public class UnsendEvtRspSet extends ApiResponseSet implements IApiResponseSet {

    private JResponseQ rspQ;
    private Logger log;
    
    /**
     * Create an unsent event response set
     * @param respQ the response queue to be
     * associated with this instance.
     * @throws IllegalArgumentException thrown
     * when the argument is null. 
     */
    public UnsendEvtRspSet(JResponseQ respQ){
        
        //validate parameters
        if(respQ == null){
            throw new IllegalArgumentException();
        }
        
        //keep the response queue
        this.rspQ = respQ;
        
        //create a logger
        log = Logger.getLogger(UnsendEvtRspSet.class);
    }

    /**
     * Dequeue the response queue
     * @return JResponse the response object
     * dequeued from the queue.
     * @throws AsException if an api exception occurs. 
     */
    protected JResponse dequeueResponse() throws AsException {
        
        // A new JResponse per call, so each packaged response keeps its own data rather than one
        // that a later dequeue would overwrite.
        JResponse rsp = new JResponse();
        
        // The queue fills the object passed in; the return value is not used.
        rspQ.dequeue(rsp);
        
        return rsp;
    }

    /**
     * Package the response for consumption in a response object.
     * @return ApiResponse the repsonse object. 
     */
    protected ApiResponse packageResponseForConsumption(JResponse rsp) {
        
        // Each dequeued response is wrapped in its own UnsendEvtRsp, whose constructor throws on
        // null.
        return new UnsendEvtRsp(rsp);
    }

    /**
     * Return the response queue object associated
     * with this instance.
     * @return JResponseQ the reponse queue.
     */
    protected JResponseQ getResponseQ() {
        return rspQ;
    }
}
