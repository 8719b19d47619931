/*
 * Builds a request that removes an override from one job. setRequest writes the request ID and the
 * job name into a JRequest, records each value under a label for the debug text, and then marks
 * the request ready. getJRequest and getApiResponse hand the built request, and a
 * RemoveOverrideRsp wrapper for the reply, to the Cat1Request base class.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.RemoveOverrideRsp;

import org.apache.log4j.Logger;

public class RemoveOverrideReq extends Cat1Request implements IRemoveOverrideReq {
    private static Logger log = Logger.getLogger(RemoveOverrideReq.class);

    public RemoveOverrideReq() {
    }

    /////////////////////////////////////////////////////////////////////////
    //
    //  ATRIBUTES DECLARATION
    //
    /////////////////////////////////////////////////////////////////////////
    private JRequest req = new JRequest();


    public void setRequest(String jobname) {

        // The ID goes in first, and the job name follows as the single string argument.
        req.setId(AsApiConstants.REMOVE_OVERRIDE);
        remember(AsApiConstants.REMOVE_OVERRIDE, "Request ID");
        req.appendString(jobname);
        remember(jobname, "Job Name");

        // The request is marked ready only after every argument has been appended, so the flag
        // never covers a half-filled JRequest.
        setReqReady();

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }

    protected JRequest getJRequest() {
        return req;
    }

    protected ApiResponse getApiResponse(JResponse jresp) {
        return new RemoveOverrideRsp(jresp);
    }
}
