/*
 * Builds a request for external instances matching one ID string. setRequest writes the request ID
 * and that string into a JRequest and marks it ready. Cat2Request.execute sends it with a fresh
 * response queue, and getApiResponseSet turns that queue into a GetExternalInstancesRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetExternalInstancesRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetExternalInstancesReq extends Cat2Request implements IGetExternalInstancesReq {
    private static Logger log = Logger.getLogger(GetExternalInstancesReq.class);

    /////////////////////////////////////////////////////////////////////////
    //
    //  ATRIBUTES DECLARATION
    //
    /////////////////////////////////////////////////////////////////////////
    private JRequest req = new JRequest();

    public GetExternalInstancesReq() {
    }

    protected JRequest getJRequest() {
        return req;
    }

    protected IApiResponseSet getApiResponseSet(JResponseQ responseQ) {
        return new GetExternalInstancesRspSet(responseQ);
    }

    ////////////////////////////////////////////////////////
    //
    //  Request code goes here
    //
    ////////////////////////////////////////////////////////
    public void setRequest(String ext_job_id) {
        // The label only tags the logged value; the JRequest itself receives the request ID
        // followed by this one string.
        req.setId(AsApiConstants.GET_EXT_INST);
        remember(AsApiConstants.GET_EXT_INST, "Request ID");
        req.appendString(ext_job_id);
        remember(ext_job_id, "Instance ID");

        // Skipping setRequest leaves the request unset, and execute then throws
        // AsInitializationException.
        setReqReady();

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }  // end setRequest(String)
}
