package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * This class represents an API response to an API Modify Cycle Calendar Days operation.
 */
public class ModifyCycleCalendarDaysRsp
    extends ApiResponse
    implements IModifyCycleCalendarDaysRsp
{
    /**
     * Always overwritten by the constructor argument, so this initial empty response is never
     * returned.
     */
    private JResponse rsp = new JResponse();
    /**
     * Field initializers run before the constructor body, so the logger is ready for the debug
     * check.
     */
    private Logger log = Logger.getLogger(ModifyCycleCalendarDaysRsp.class);

    public ModifyCycleCalendarDaysRsp(JResponse inRsp)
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
