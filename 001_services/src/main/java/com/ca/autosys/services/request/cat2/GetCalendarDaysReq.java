/*
 * Builds a request for the days of one named calendar. setRequest puts the request ID and the
 * calendar name into a JRequest and marks it ready. Cat2Request.execute then sends it and collects
 * the replies in a queue, and getApiResponseSet wraps that queue in a GetCalendarDaysRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetCalendarDaysRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetCalendarDaysReq extends Cat2Request implements IGetCalendarDaysReq {
    private static Logger log = Logger.getLogger(GetCalendarDaysReq.class);

    /////////////////////////////////////////////////////////////////////////
    //
    //  ATRIBUTES DECLARATION
    //
    /////////////////////////////////////////////////////////////////////////
    private JRequest req = new JRequest();

    public GetCalendarDaysReq() {
    }

    protected JRequest getJRequest() {
        return req;
    }

    protected IApiResponseSet getApiResponseSet(JResponseQ responseQ) {
        return new GetCalendarDaysRspSet(responseQ);
    }

    ////////////////////////////////////////////////////////
    //
    //  Request code goes here
    //
    ////////////////////////////////////////////////////////
    public void setRequest(String cal_name) {
        // The ID is set before the name is appended; remember only records each value with its
        // label for the debug text.
        req.setId(AsApiConstants.GET_CALENDAR_DAYS);
        remember(AsApiConstants.GET_CALENDAR_DAYS, "Request ID");

        req.appendString(cal_name);
        remember(cal_name, "Calendar Name");

        // Until this runs, execute rejects the request with AsInitializationException.
        setReqReady();

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }
}
