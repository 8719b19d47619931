/*
 * Wraps one server JResponse for a Send Evt request; SendEvtRspSet builds one of these for each
 * response it dequeues. The object name is read from the response's first string.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * This class represents an API response to an API Send Evt request.
 */
public class SendEvtRsp
    extends ApiResponse
    implements ISendEvtRsp
{
    private JResponse rsp;
    private Logger log;

    public SendEvtRsp(JResponse inRsp)
    {
        if ( null == inRsp )
            throw new IllegalArgumentException();
        rsp = inRsp;
        // Must come before the debug check, as the field starts unset.
        log = Logger.getLogger(SendEvtRsp.class);
        if ( log.isDebugEnabled() )
        {
            log.debug(this.toString());
        }
    }

    protected JResponse getResponse()
    {
        return rsp;
    }
    
    public String getObjectName()
    {
        return rsp.getString(0);
    }
}
