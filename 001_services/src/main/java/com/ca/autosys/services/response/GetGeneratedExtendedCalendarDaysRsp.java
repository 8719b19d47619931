/*
 * Presents one generated extended-calendar day; the date is held as the first string of the
 * wrapped JResponse and is parsed into a Date through getDateFromString on each call to
 * getCalendarDate.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import java.util.Date;

import org.apache.log4j.Logger;

public class GetGeneratedExtendedCalendarDaysRsp extends ApiResponse implements IGetGeneratedExtendedCalendarDaysRsp
{

    public GetGeneratedExtendedCalendarDaysRsp(JResponse rsp)
    {
        if (rsp == null)
        {
            throw new IllegalArgumentException();
        }

        this.rsp = rsp;
        // The raw string, not the parsed Date, is what gets logged.
        if (log.isDebugEnabled())
        {
            remember(rsp.getString(0), "Date");

            log.debug(toString());
        }
    }

    protected JResponse getResponse()
    {
        return rsp;
    }

    public Date getCalendarDate()
    {
        return getDateFromString(rsp.getString(0));
    }


    private JResponse rsp = new JResponse();

    private Logger log = Logger.getLogger(GetGeneratedExtendedCalendarDaysRsp.class);
}
