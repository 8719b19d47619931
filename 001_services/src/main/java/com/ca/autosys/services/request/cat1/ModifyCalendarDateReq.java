package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.ModifyCalendarDateRsp;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * This class creates a request that can be sent to the API Server.
 *
 * @see com.ca.autosys.services.request.cat1.ICalendarDateReq
 *
 */

public class ModifyCalendarDateReq extends Cat1Request
        implements ICalendarDateReq {

    private JRequest req = new JRequest();
    private static Logger log = Logger
            .getLogger(ModifyCalendarDateReq.class);

    /**
     * Constructor of this request object.
     */
    public ModifyCalendarDateReq() {
        req = new JRequest();
    }

    /**
     * Creates an ApiResponse object which encapsulates the response returned from the request.
     *
     * @param response   the response returned from the request
     * @return           the ApiResponse object
     */
    protected ApiResponse getApiResponse(JResponse response) {
        return new ModifyCalendarDateRsp(response);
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
     * Creates an ModifyCalendar request.  The request is sent to the API server
     * by making the call sendRequest with this object if as a parameter.
     *
     * @param  calendarName              name of the specified calendar to modify.
     * @param  calendarDates             array of specific dates.
     */
    public void setRequest(String calendarName, Date[] calendarDates) {
        // Values are appended in a fixed order: the request id, then the calendar name, then one
        // string per date.
        req.setId(AsApiConstants.MODIFY_CALENDAR_DATE);
        remember(AsApiConstants.MODIFY_CALENDAR_DATE,"Request ID");
        req.appendString(calendarName);
        remember(calendarName, "Calendar Name");

        // calendarDates itself must not be null. Null entries and dates that fail to convert are
        // skipped, but labels keep the original index. For example, with entry 1 null the recorded
        // labels are Date0 and Date2.
        for (int i = 0; i < calendarDates.length; i++) {
            if (calendarDates[i] == null)
                continue;

            String strDate = ApiResponse.getStringFromDate(calendarDates[i]);
            if (strDate == null) {
                continue;
            }

            req.appendString(strDate);
            remember(strDate, "Date" + i);
        }

        // The request is marked ready only after every date has been appended.
        setReqReady();
        if(log.isDebugEnabled())
        {
            log.debug(toString());
        }
    }

}
