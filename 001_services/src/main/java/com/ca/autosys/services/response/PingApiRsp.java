/*
 * Wraps the server's JResponse for a Ping API request, refusing null; at debug level it records
 * the server version the response reports before logging.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * This class represents an API response to a Ping API request.
 */
public class PingApiRsp
    extends ApiResponse
    implements IPingApiRsp
{
    private JResponse rsp = null;
    private Logger log = null;

    public PingApiRsp(JResponse inRsp)
    {
        if ( null == inRsp )
            throw new IllegalArgumentException();
        rsp = inRsp;
        // Set before the debug check, since the field starts null.
        log = Logger.getLogger(PingApiRsp.class);
        if ( log.isDebugEnabled() )
        {
            remember(String.valueOf(rsp.getServerVersion()), "Server Version");
            log.debug(this.toString());
        }
    }

    protected JResponse getResponse()
    {
        return rsp;
    }    
}
