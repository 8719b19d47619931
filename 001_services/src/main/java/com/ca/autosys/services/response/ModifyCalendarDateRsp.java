package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * This class represents an API response that returns the results of an API Modify
 * Calendar Date request that took place on the server.
 */
public class ModifyCalendarDateRsp
    extends ApiResponse
    implements IModifyCalendarDateRsp
{
    private JResponse rsp;

    /**
     * Null input is rejected, so getResponse() never returns null.
     */
    public ModifyCalendarDateRsp(JResponse inRsp)
    {
        if (inRsp == null)
            throw new IllegalArgumentException();
        rsp = inRsp;
        if ( log.isDebugEnabled() )
            log.debug(this.toString());
    }

    /**
     * @see com.ca.autosys.services.response.ApiResponse#getResponse()
     */
    protected JResponse getResponse()
    {
        return rsp;
    }
    
    /**
     * Static and set at class load, so the constructor can use it although it is declared below.
     */
    private static Logger log = Logger.getLogger(ModifyCalendarDateRsp.class);
}
