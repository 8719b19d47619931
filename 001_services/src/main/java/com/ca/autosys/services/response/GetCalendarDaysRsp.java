/*
 * Presents one calendar-day response to API callers; the date is kept as the first string of the
 * wrapped JResponse and is parsed into a Date on each call to getCalendarDate.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import java.util.Date;

import org.apache.log4j.Logger;

public class GetCalendarDaysRsp extends ApiResponse implements IGetCalendarDaysRsp
{

    public GetCalendarDaysRsp(JResponse rsp)
    {
        if (null == rsp)
            throw new IllegalArgumentException();
        this.rsp = rsp;
        // The date string is read early only when debug logging is on.
        if (log.isDebugEnabled())
        {
            remember(rsp.getString(0), "Date");
            log.debug(toString());
        }
    }

    public Date getCalendarDate()
    {
        return getDateFromString(rsp.getString(0));
    }

    protected JResponse getResponse()
    {
        return rsp;
    }

    private JResponse rsp;
    private static Logger log = Logger.getLogger(GetCalendarDaysRsp.class);

}
