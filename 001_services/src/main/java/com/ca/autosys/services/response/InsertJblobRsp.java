/*
 * Wraps the server's JResponse for an Insert Jblob request, refusing null, and reads the resulting
 * blob version from it.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * This class represents an API response to an API Insert Jblob request.
 */
public class InsertJblobRsp
    extends ApiResponse
    implements IInsertJblobRsp
{
    private JResponse rsp = null;
    private Logger log = null;

    public InsertJblobRsp(JResponse inRsp)
    {
        if ( null == inRsp )
            throw new IllegalArgumentException();
        rsp = inRsp;
        // Must come before the debug check, as log starts null.
        log = Logger.getLogger(InsertJblobRsp.class);
        if ( log.isDebugEnabled() )
        {
            log.debug(this.toString());
        }
    }

    protected JResponse getResponse()
    {
        return rsp;
    }
    
    public int getBlobVersion() 
    {
        // Reads the first integer slot of the wrapped response.
        return this.rsp.getInteger(0);
    }
}
