/*
 * Presents one extended-calendar response to API callers by forwarding each getter to the wrapped
 * JExtCalRsp. Only the work days are converted: the stored string goes through
 * ExtendedCalendar.convertWorkdayStringToArray on every call. With debug logging on, the
 * constructor records the value of each getter and logs the result.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JExtCalRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.common.ExtendedCalendar;

import org.apache.log4j.Logger;

public class GetExtendedCalendarDaysRsp extends ApiResponse implements IGetExtendedCalendarDaysRsp
{
    public GetExtendedCalendarDaysRsp(JExtCalRsp rsp)
    {
        if (rsp == null)
        {
            throw new IllegalArgumentException();
        }
        this.rsp = rsp;
        if (log.isDebugEnabled())
        {
            String workDays = "";

            // Each work-day number is followed by a space; for example, an array of 1, 2, 3 builds
            // "1 2 3 ", and trim then drops the last space. An empty array logs an empty string.
            int[] DOWs = getWorkDays();
            for (int i=0; i<DOWs.length; i++)
            {
                workDays = workDays + DOWs[i] + " ";
            }

            remember(getCalendarName(), "Calendar Name");
            remember(String.valueOf(getCalendarID()), "Calendar ID");
            remember(workDays.trim(), "Work Days");
            remember(getHolidayCalName(), "Holiday Calendar");
            remember(getCycleCalName(), "Cycle Calendar");
            remember(String.valueOf(getHolidayAction()), "Holiday Action");
            remember(String.valueOf(getWeekendAction()), "Weekend Action");
            remember(String.valueOf(getAdjustment()), "Adjustment");
            remember(getCondition(), "Condition");

            log.debug(toString());
        }
    }

    protected JResponse getResponse()
    {
        return rsp;
    }

    public int getAdjustment()
    {
        return rsp.getAdjustment();
    }

    public int getCalendarID()
    {
        return rsp.getCalendarID();
    }

    public String getCalendarName()
    {
        return rsp.getCalendarName();
    }

    public String getCondition()
    {
        return rsp.getCondition();
    }

    public String getCycleCalName()
    {
        return rsp.getCycleCalName();
    }

    public int getHolidayAction()
    {
        return rsp.getHolidayAction();
    }

    public String getHolidayCalName()
    {
        return rsp.getHolidayCalName();
    }

    public int getWeekendAction()
    {
        return rsp.getWeekendAction();
    }

    public int[] getWorkDays()
    {
        return ExtendedCalendar.convertWorkdayStringToArray(rsp.getWorkDays());
    }

    /**
     * The constructor replaces this placeholder JExtCalRsp with its argument before any getter can
     * run.
     */
    private JExtCalRsp rsp = new JExtCalRsp();
    private Logger log = Logger.getLogger(GetExtendedCalendarDaysRsp.class);
}
