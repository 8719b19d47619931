/*
 * Wraps the server's JResponse for an Insert, Update or Delete Job Type request, refusing null,
 * and hands it to the ApiResponse base through getResponse.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * This class represents an API response to an API Insert/Update/Delete Job Type request.
 */
public class InsertUpdateDeleteJobTypeRsp
    extends ApiResponse
    implements IInsertUpdateDeleteJobTypeRsp
{
    private JResponse rsp = null;
    private Logger log = null;

    public InsertUpdateDeleteJobTypeRsp(JResponse inRsp)
    {
        if ( null == inRsp )
            throw new IllegalArgumentException();
        rsp = inRsp;
        // Assigned before the debug check because the field starts null.
        log = Logger.getLogger(InsertUpdateDeleteJobTypeRsp.class);
        if ( log.isDebugEnabled() )
        {
            log.debug(this.toString());
        }
    }

    protected JResponse getResponse()
    {
        return rsp;
    }
}
