/*
 * Builds a request for the adapter statistics of one job. setRequest writes the request ID and the
 * job name into a JRequest and marks the request ready. Cat2Request.execute then sends it and
 * hands the queue of replies to getApiResponseSet, which wraps them in a GetAdapterJobStatsRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetAdapterJobStatsRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetAdapterJobStatsReq extends Cat2Request implements IGetAdapterJobStatsReq {
    private static Logger log = Logger.getLogger(GetAdapterJobStatsReq.class);

    /////////////////////////////////////////////////////////////////////////
    //
    //  ATRIBUTES DECLARATION
    //
    /////////////////////////////////////////////////////////////////////////
    private JRequest req = new JRequest();

    public GetAdapterJobStatsReq() {
    }

    protected JRequest getJRequest() {
        return req;
    }

    /**
     * Cat2Request.execute calls this after api.doRequest has run with this queue; the set wraps
     * the whole queue rather than a single response.
     */
    protected IApiResponseSet getApiResponseSet(JResponseQ responseQ) {
        return new GetAdapterJobStatsRspSet(responseQ);
    }

    ////////////////////////////////////////////////////////
    //
    //  Request
    //
    ////////////////////////////////////////////////////////
    public void setRequest(String job_name) {

        req.setId(AsApiConstants.GET_ADAPTER_JOB_STATS);
        remember(AsApiConstants.GET_ADAPTER_JOB_STATS, "Request ID");
        req.appendString(job_name);
        remember(job_name, "Job Name");

        // Without this call execute throws AsInitializationException, so it stays last, after all
        // appends.
        setReqReady();

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }
}
