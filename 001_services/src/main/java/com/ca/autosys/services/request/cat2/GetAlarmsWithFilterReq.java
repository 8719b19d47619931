/*
 * Builds a request for alarms, optionally narrowed by a filter, along with the alarm attributes to
 * return. The request object is a JFilterReq created in the constructor, so a Filter can write
 * itself into it. getJRequest returns that same object for Cat2Request.execute to send, and the
 * replies come back as a GetAlarmsWithFilterRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JFilterReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.request.filter.Filter;
import com.ca.autosys.services.request.filter.IAlarmFilter;
import com.ca.autosys.services.response.GetAlarmsWithFilterRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

/**
 * Request to get the alarms with potentially invoked filter.
 */
public class GetAlarmsWithFilterReq extends Cat2Request implements IGetAlarmsWithFilterReq {
    private static Logger log = Logger.getLogger(GetAlarmsWithFilterReq.class);

    public GetAlarmsWithFilterReq() {
        // Java runs the null field initializer before this constructor body, so this assignment is
        // what leaves req non-null.
        req = new JFilterReq();
    }

    /////////////////////////////////////////////////////////////////////////
    //
    //  ATRIBUTES DECLARATION
    //
    /////////////////////////////////////////////////////////////////////////
    private JFilterReq req = null;

    protected JRequest getJRequest() {
        return req;
    }

    protected IApiResponseSet getApiResponseSet(JResponseQ responseQ) {
        return new GetAlarmsWithFilterRspSet(responseQ);
    }

    /////////////////////////////////////////////////////////////////////////
    //
    //  REQUEST CODE GOES HERE
    //
    /////////////////////////////////////////////////////////////////////////
    public void setRequest(IAlarmFilter filter, int[] attributes) {
        req.setId(AsApiConstants.GET_ALARMS_WITH_FILTER);
        remember(AsApiConstants.GET_ALARMS_WITH_FILTER, "Request ID");

        // A null filter adds nothing to the request beyond the ID; only the logged text records it
        // as "null".
        if (filter == null) {
            remember("null", "Alarm Filter");
        } else {
            // write the filter into the request
            ((Filter) filter).setRawFilter(req);
            remember(filter.toString(), "Alarm Filter");
        }

        // The attribute list follows the filter in the request; intArrayToString only shapes the
        // logged copy.
        req.appendReqAttribs(attributes);
        remember(intArrayToString(attributes), "Attributes");

        setReqReady();   // we have all the information required

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }  // end setRequest(IAlarmFilter, int[])
}
