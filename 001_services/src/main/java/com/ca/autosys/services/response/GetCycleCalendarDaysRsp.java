/*
 * Presents one cycle-calendar response; the cycle name is read straight from the JCycCalRsp, while
 * the start and end dates are held as strings and parsed into Date objects by
 * Tools.getDateFromString on every call.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JCycCalRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.common.Tools;

import java.util.Date;

import org.apache.log4j.Logger;

public class GetCycleCalendarDaysRsp extends ApiResponse implements IGetCycleCalendarDaysRsp
{

    public GetCycleCalendarDaysRsp(JCycCalRsp response)
    {
        if (response == null)
        {
            throw new IllegalArgumentException();
        }
        rsp = response;
        if (log.isDebugEnabled())
        {
            remember(getCycCalName(), "Cycle Name");
            // With debug on, the dates are parsed and then turned back into strings through Tools,
            // so the logged text shows how the dates were read.
            remember(Tools.getStringFromDate(getStartDate()), "Start Date");
            remember(Tools.getStringFromDate(getEndDate()), "End Date");
            log.debug(toString());
        }
    }

    protected JResponse getResponse()
    {
        return rsp;
    }

    public String getCycCalName()
    {
        return rsp.getCycCalName();
    }

    public Date getStartDate()
    {
        return Tools.getDateFromString(rsp.getStartDate());
    }

    public Date getEndDate()
    {
        return Tools.getDateFromString(rsp.getEndDate());
    }

    private JCycCalRsp rsp = new JCycCalRsp();
    private Logger log = Logger.getLogger(GetCycleCalendarDaysRsp.class);
}
