/*
 * Presents one entry of a blob list from the strings of the wrapped JResponse: the name is at 0,
 * the creation user at 1, the modification user at 2, the creation time at 3 and the modification
 * time at 4. The times stay as strings.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class GetGblobListRsp extends ApiResponse implements IGetGblobListRsp
{
    public GetGblobListRsp(JResponse response)
    {
        if (response == null)
        {
            throw new IllegalArgumentException();
        }
        rsp = response;
        // The logger must be set here before the debug check below, since this field has no
        // initializer and would still be null.
        log = Logger.getLogger(GetGblobListRsp.class);
        if (log.isDebugEnabled())
        {
            remember(getGblobName(), "Blob Name");
            remember(getCreationUser(), "Creation User");
            remember(getCreationTime(), "Creation Time");
            remember(getModificationUser(), "Modification User");
            remember(getModificationTime(), "Modification Time");
            log.debug(toString());
        }
    }

    protected JResponse getResponse()
    {
        return rsp;
    }

    public String getGblobName()
    {
        return rsp.getString(0);
    }

    public String getCreationUser()
    {
        return rsp.getString(1);
    }

    public String getCreationTime()
    {
        return rsp.getString(3);
    }

    public String getModificationUser()
    {
        return rsp.getString(2);
    }

    public String getModificationTime()
    {
        return rsp.getString(4);
    }

    JResponse rsp;
    Logger log;
}
