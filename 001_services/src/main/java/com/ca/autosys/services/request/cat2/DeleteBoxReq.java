/*
 * Builds a request to delete a box. setRequest writes the request ID, the box name and three flags
 * into a JRequest. getApiResponseSet wraps the replies collected during Cat2Request.execute into a
 * DeleteBoxRspSet. execute refuses to run until setRequest has called setReqReady, so setRequest
 * must come first.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.DeleteBoxRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class DeleteBoxReq extends Cat2Request implements IDeleteBoxReq {
    private static Logger log = Logger.getLogger(DeleteBoxReq.class);

    /////////////////////////////////////////////////////////////////////////
    //
    //  ATRIBUTES DECLARATION
    //
    /////////////////////////////////////////////////////////////////////////
    private JRequest req = new JRequest();

    public DeleteBoxReq() {
    }

    protected JRequest getJRequest() {
        return req;
    }

    protected IApiResponseSet getApiResponseSet(JResponseQ responseQ) {
        return new DeleteBoxRspSet(responseQ);
    }

    ////////////////////////////////////////////////////////
    //
    //  Request code goes here
    //
    ////////////////////////////////////////////////////////
    public void setRequest(String boxname, boolean verify_run, boolean del_box_jobs, boolean restart_del_box_jobs) {

        req.setId(AsApiConstants.DELETE_BOX);
        remember(AsApiConstants.DELETE_BOX, "Request ID");
        req.appendString(boxname);
        remember(boxname, "Box Name");

        // Each boolean is sent as 1 or 0 through appendBooleanAsInt. For example, verify_run=true,
        // del_box_jobs=false and restart_del_box_jobs=true append 1, 0, 1 after the box name.
        appendBooleanAsInt(verify_run, req, "Verify");

        // The order of these two calls fixes which flag lands in the second and which in the third
        // integer position.
        appendBooleanAsInt(del_box_jobs, req, "Restrict Delete Job");
        appendBooleanAsInt(restart_del_box_jobs, req, "Restrict Delete Dependent Job");

        setReqReady();

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }
}
