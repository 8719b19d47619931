/*
 * Presents one external-instance record to API callers from the strings of the wrapped JResponse:
 * the instance id is string 0, the type is string 1 and the connect info is string 2.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class GetExternalInstancesRsp extends ApiResponse
                                     implements IGetExternalInstancesRsp
{
    public GetExternalInstancesRsp(JResponse rsp)
    {
        if (null == rsp)
            throw new IllegalArgumentException();

        this.rsp = rsp;
        if (log.isDebugEnabled())
        {
            // Logging goes through the getters, so the debug output uses the same string positions
            // that callers see.
            remember(getInstanceType(),"Instance Type");
            remember(getInstanceId(),"Instance ID");
            remember(getConnectInfo(),"Connect Info");
            log.debug(toString());
        }
    }

    //
    // Public methods exposing external instance machine
    //
    public String getInstanceType()
    {
        return rsp.getString(1);
    }

    public String getInstanceId()
    {
        return rsp.getString(0);
    }

    public String getConnectInfo()
    {
        return rsp.getString(2);
    }

    protected JResponse getResponse()
    {
        return rsp;
    }

    private JResponse rsp = null;
    private static Logger log = Logger.getLogger(GetExternalInstancesRsp.class);
}
