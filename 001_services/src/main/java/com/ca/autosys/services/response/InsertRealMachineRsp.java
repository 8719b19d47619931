/*
 * Wraps the server's JResponse for an Insert Real Machine request, refusing null with
 * IllegalArgumentException, and exposes it only through getResponse; the static logger is ready
 * before any constructor runs.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class InsertRealMachineRsp
    extends ApiResponse
{
    private JResponse rsp;

    public InsertRealMachineRsp(JResponse inRsp)
    {
        if (null == inRsp)
            throw new IllegalArgumentException();

        rsp = inRsp;

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }

    protected JResponse getResponse()
    {
        return rsp;
    }
  
    private static Logger log = Logger.getLogger(InsertRealMachineRsp.class);

}
