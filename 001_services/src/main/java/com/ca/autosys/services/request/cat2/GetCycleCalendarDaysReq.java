/*
 * Builds a request for the calendar days of a cycle, named by its parent job. setRequest fills the
 * JRequest and marks it ready, and the replies from Cat2Request.execute are wrapped in a
 * GetCycleCalendarDaysRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetCycleCalendarDaysRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetCycleCalendarDaysReq extends Cat2Request implements IGetCycleCalendarDaysReq {

    private JRequest req = new JRequest();
    private Logger log = Logger.getLogger(GetCycleCalendarDaysReq.class);

    public GetCycleCalendarDaysReq() {
    }

    protected IApiResponseSet getApiResponseSet(JResponseQ jResponseQ) {
        return new GetCycleCalendarDaysRspSet(jResponseQ);
    }

    protected JRequest getJRequest() {
        return req;
    }

    /**
     * Call this before execute, which otherwise throws AsInitializationException; the name is the
     * single string argument after the ID.
     */
    public void setRequest(String cycleParentJobName) {

        req.setId(AsApiConstants.GET_CYC_CALENDAR_DAYS);
        remember(AsApiConstants.GET_CYC_CALENDAR_DAYS, "Request ID");

        req.appendString(cycleParentJobName);
        remember(cycleParentJobName, "Cycle Name");

        setReqReady();

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }

}
