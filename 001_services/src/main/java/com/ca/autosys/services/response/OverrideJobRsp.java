/*
 * Wraps the server's JResponse for an Override Job request, refusing null, and reads the override
 * number from the first integer slot of that response.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * This class represents an API response to an Override Job request.
 */
public class OverrideJobRsp
    extends ApiResponse
    implements IOverrideJobRsp
{
    private JResponse rsp;

    public OverrideJobRsp(JResponse inRsp)
    {
        if (null == inRsp)
            throw new IllegalArgumentException();

        rsp = inRsp;

        if (log.isDebugEnabled())
        {
            // The number is read here only when debug logging is on, and is passed to remember
            // with its label before the log line.
            remember(this.getOverrideNumber()+"", "Override number");
            log.debug(this.toString());
        }
    }

    /**
     * @see com.ca.autosys.services.response.IOverrideJobRsp#getOverrideNumber()
     */
    public int getOverrideNumber()
    {
        return rsp.getInteger(0);
    }

    protected JResponse getResponse()
    {
        return rsp;
    }
  
    private static Logger log = Logger.getLogger(OverrideJobRsp.class);
}
