/*
 * Wraps the server's JResponse for a Regenerate Extended Calendar request, refusing null, and
 * hands it back through getResponse.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * This class represents a client-side API response to an
 * API Regenerate extended Calendar request.
 */
public class RegenerateExtendedCalendarRsp
    extends ApiResponse
    implements IRegenerateExtendedCalendarRsp
{
    /**
     * The empty JResponse made here is replaced by the constructor argument, since field
     * initializers run before the constructor body.
     */
    private JResponse rsp = new JResponse();
    private Logger log = Logger.getLogger(RegenerateExtendedCalendarRsp.class);

    public RegenerateExtendedCalendarRsp(JResponse inRsp)
    {
        if ( inRsp == null )
            throw new IllegalArgumentException();
        rsp = inRsp;
        if ( log.isDebugEnabled() )
            log.debug(this.toString());
    }

    protected JResponse getResponse()
    {
        return this.rsp;
    }
}
