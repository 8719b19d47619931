/*
 * Builds a request for a list selected by one name string. setRequest fills the JRequest and marks
 * it ready, Cat2Request.execute sends it, and the replies are wrapped in a GetGblobListRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetGblobListRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetGblobListReq extends Cat2Request implements IGetGblobListReq {
    private JRequest req = new JRequest();

    private Logger log = Logger.getLogger(GetGblobListReq.class);

    public GetGblobListReq() {
    }

    /**
     * Until this runs the request is not ready, and execute throws AsInitializationException. The
     * logger used below is an instance field, set up before any method can run.
     */
    public void setRequest(String name) {
        req.setId(AsApiConstants.GET_GBLOB_LIST);
        remember(AsApiConstants.GET_GBLOB_LIST, "Request ID");

        req.appendString(name);
        remember(name, "Blob Name");

        setReqReady();

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }

    protected JRequest getJRequest() {
        return req;
    }

    protected IApiResponseSet getApiResponseSet(JResponseQ responseQ) {
        return new GetGblobListRspSet(responseQ);
    }
}
