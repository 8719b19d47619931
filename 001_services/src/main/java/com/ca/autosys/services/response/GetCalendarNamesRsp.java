/*
 * Presents one calendar-name response to API callers by returning the first string of the wrapped
 * JResponse; the constructor rejects null and, with debug logging on, records and logs that name.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class GetCalendarNamesRsp extends ApiResponse implements IGetCalendarNamesRsp
{
    public GetCalendarNamesRsp(JResponse response)
    {
        if (response == null)
        {
            throw new IllegalArgumentException();
        }
        rsp = response;
        if (log.isDebugEnabled())
        {
            remember(rsp.getString(0), "Calendar Name");
            log.debug(toString());
        }

    }

    protected JResponse getResponse()
    {
        return rsp;
    }

    public String getCalendarName()
    {
        return rsp.getString(0);
    }

    /**
     * The constructor replaces this initial empty JResponse with its argument.
     */
    private JResponse rsp = new JResponse();


    private Logger log = Logger.getLogger(GetCalendarNamesRsp.class);
}
