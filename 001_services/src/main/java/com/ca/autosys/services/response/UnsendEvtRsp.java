package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Concrete class for the unsent event response 
 * objects. 
 */
public class UnsendEvtRsp extends ApiResponse implements IUnsendEvtRsp {

    private JResponse rsp;
    private Logger log;
    
    /**
     * Create an unsent event response object
     * @param resp the response object to be
     * associated with this instance.
     * @throws IllegalArgumentException thrown
     * when the argument is null. 
     */
    public UnsendEvtRsp(JResponse resp){
        
        // Rejecting null here means the getters below can use rsp without checking it.
        if(resp == null){
            throw new IllegalArgumentException();
        }
        
        //keep the response object
        this.rsp = resp;
        
        //create a logger
        log = Logger.getLogger(UnsendEvtRsp.class);
        
        if(log.isDebugEnabled()){
            
            // toString() is built only when debug logging is on, so normal runs skip its cost.
            log.debug(toString());
        }
    }

    /**
     * Return the response object associated with
     * this instance.
     * @return JResponse the response object.
     */
    protected JResponse getResponse() {
        return rsp;
    }
    
    /**
     * Get the event time
     * @return Date the date object encompassing
     * the event time.
     */
    public Date getEventTime(){
        
        long epoch = rsp.getInteger(0);
        
        // Seconds become milliseconds for Date; e.g. 1000 s gives 1000000 ms. Because epoch is
        // long, the product cannot overflow int.
        epoch *= 1000; //millis

        return new Date(epoch);
    }
    
    /**
     * Get the event id
     * @return String the associated event id.
     */
    public String getEventId(){
        
        return rsp.getString(0);
    }
}
