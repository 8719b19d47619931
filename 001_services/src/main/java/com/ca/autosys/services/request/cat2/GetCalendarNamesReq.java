/*
 * Requests the list of calendar names. The request carries only its ID, so the constructor builds
 * it completely and marks it ready, and a new instance can be executed at once with no setRequest
 * step.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetCalendarNamesRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetCalendarNamesReq extends Cat2Request implements IGetCalendarNamesReq {
    private JRequest req = new JRequest();

    private Logger log = Logger.getLogger(GetCalendarNamesReq.class);


    public GetCalendarNamesReq() {
        // req already exists here because field initializers run before the constructor body. The
        // log field is set up the same way, so the debug check below runs on a non-null logger.
        req.setId(AsApiConstants.GET_CALENDAR_NAMES);
        remember(AsApiConstants.GET_CALENDAR_NAMES, "Request ID");
        setReqReady();

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }

    protected IApiResponseSet getApiResponseSet(JResponseQ jResponseQ) {
        return new GetCalendarNamesRspSet(jResponseQ);
    }

    protected JRequest getJRequest() {
        return req;
    }

}
