package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JExtCalReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.common.ExtendedCalendar;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.ModifyExtendedCalendarDaysRsp;

import org.apache.log4j.Logger;

/**
 * This class creates a request that can be sent to the API Server.
 *
 * @see com.ca.autosys.services.request.cat1.IModifyExtendedCalendarDaysReq
 *
 */

public class ModifyExtendedCalendarDaysReq extends Cat1Request
  implements IModifyExtendedCalendarDaysReq {

    /**
     * Creates an ApiResponse object which encapsulates the response returned from the request.
     *
     * @param response   the response returned from the request
     * @return           the ApiResponse object
     */
    protected ApiResponse getApiResponse(JResponse response) {
        return new ModifyExtendedCalendarDaysRsp(response);
    }

    /**
     * Returns the JRequest object associated with this Request object.
     *
     * @return  the JRequest object
     */
    protected JRequest getJRequest() {
        return req;
    }


    /**
     * Creates a request to modify an extended calendar.
     * The request is sent to the API server by making the
     * call sendRequest with this object if as a parameter.
     *
     * @param calendarName          the name of the specified calendar.
     * @param workDays              an integer array specifying the days of the work week of the calendar.
     * @param holidayCalendar       the holiday calendar name.
     * @param cycleCalendar         the cycle calendar name.
     * @param holidayAction         the action taken by the calendar when a holiday falls on a workday.
     * @param weekendAction         the action taken by the calendar when a holiday falls on a weekend.
     * @param conditionAdjustment   the adjustment applied to the calendar's dates.
     * @param conditionKeyword      the condition keyword used in the extended calendar.
     */
    public void setRequest(String calendarName, int[] workDays, String holidayCalendar,
                           String cycleCalendar, int holidayAction, int weekendAction, 
                           int conditionAdjustment, String conditionKeyword)
    {
        // The id and each calendar setting are written to req and recorded in the order of the
        // parameters. setReqReady is called only after the last one, the condition keyword, has
        // been set.
        req.setId(AsApiConstants.MODIFY_EXT_CALENDAR_DAYS);
        remember(AsApiConstants.MODIFY_EXT_CALENDAR_DAYS,"Request ID");

        req.setCalendarName(calendarName);
        remember(calendarName, "Calendar Name");

        // The work week travels as the string produced by ExtendedCalendar, and that same string
        // is what gets recorded, not the int array.
        String workDayString = ExtendedCalendar.convertWorkdayArrayToString(workDays);
        req.setWorkDays(workDayString);
        remember(workDayString, "Workdays");

        req.setHolidayCalName(holidayCalendar);
        remember(holidayCalendar, "Holiday Calendar");

        req.setCycleCalName(cycleCalendar);
        remember(cycleCalendar, "Cycle Calendar");

        req.setHolidayAction(holidayAction);
        remember(holidayAction, "Holiday Action");

        req.setWeekendAction(weekendAction);
        remember(weekendAction, "Weekend Action");

        req.setAdjustment(conditionAdjustment);
        remember(conditionAdjustment, "Adjustment");

        req.setCondition(conditionKeyword);
        remember(conditionKeyword, "Condition");

        // Until setRequest has run, nothing in this class marks the request ready.
        setReqReady();
        if(log.isDebugEnabled())
        {
            log.debug(toString());
        }
    }


    private JExtCalReq req = new JExtCalReq();
    private Logger log     = Logger.getLogger(ModifyExtendedCalendarDaysReq.class);
}
