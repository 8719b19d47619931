package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JCycCalReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.common.Tools;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.ModifyCycleCalendarDaysRsp;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * This class creates a request that can be sent to the API Server.
 *
 * @see com.ca.autosys.services.request.cat1.IModifyCycleCalendarDaysReq
 *
 */

public class ModifyCycleCalendarDaysReq extends Cat1Request
        implements IModifyCycleCalendarDaysReq {

    /**
     * Constructor of this request object.
     */
    public ModifyCycleCalendarDaysReq(String calendarName) {
        // Field initializers run before this body, so req, log and cyclePeriod exist here even
        // though they are declared at the end of the class. The constructor writes only the header
        // (id, name and a 0 integer); cycles are added later through appendCycle.
        this.calendarName = calendarName;
        req.setId(AsApiConstants.MODIFY_CYC_CALENDAR_DAYS);
        remember(AsApiConstants.MODIFY_CYC_CALENDAR_DAYS,"Request ID");
        req.appendString(this.calendarName);
        remember(this.calendarName,"Calendar Name");
        // cyclePeriod is only recorded here and is not appended to the header. It is always 0 in
        // this class and goes out with each cycle in appendCycle.
        remember(cyclePeriod,"Cycle Period");
        req.appendInteger(0);
        remember(0,"Calendar Check");

        if(log.isDebugEnabled())
        {
            log.debug(toString());
        }
    }

    /**
     * Creates an ApiResponse object which encapsulates the response returned from the request.
     *
     * @param response   the response returned from the request
     * @return           the ApiResponse object
     */
    protected ApiResponse getApiResponse(JResponse response) {
        return new ModifyCycleCalendarDaysRsp(response);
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
     * Appends a date in an ModifyCalendar cycle request.
     * The request is sent to the API server by making the
     * call sendRequest with this object if as a parameter.
     *
     * @param  startDate                 starting date of a cycle.
     * @param  endDate                   ending date of a cycle.
     */
    public void appendCycle(Date startDate, Date endDate)
    {
        String cycleStart = Tools.getStringFromDate(startDate);
        String cycleEnd = Tools.getStringFromDate(endDate);
        // The counter is incremented before the labels are built, so the first call records "Cycle
        // 1 Start Date".
        appendCounter++;

        req.appendCycle(calendarName, cyclePeriod, cycleStart, cycleEnd);
        remember(cycleStart,"Cycle " + String.valueOf(appendCounter) +" Start Date");
        remember(cycleEnd,"Cycle " + String.valueOf(appendCounter) +" End Date  ");

        if(log.isDebugEnabled())
        {
            log.debug(toString());
        }


        // setReqReady runs after every appended cycle. A request built by the constructor alone,
        // with no cycles, is never marked ready by this class.
        setReqReady();
    }


    private JCycCalReq req = new JCycCalReq();
    private Logger log = Logger.getLogger(ModifyCycleCalendarDaysReq.class);
    private String calendarName;
    private int cyclePeriod = 0;
    private int appendCounter = 0;
}
