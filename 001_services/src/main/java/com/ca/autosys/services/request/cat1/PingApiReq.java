package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.PingApiRsp;

import org.apache.log4j.Logger;

/**
* This class creates a request that can be sent to the API server agent.
*
* @see com.ca.autosys.services.request.cat1.IPingApiReq
*
*/
public class PingApiReq extends Cat1Request
        implements IPingApiReq {

    /**
     * A ping takes no parameters, so the constructor builds the whole request and marks it ready.
     * It can be sent as soon as it is created.
     */
    public PingApiReq() {
        req = new JRequest();
        // log is assigned here, before the debug check below uses it.
        log = Logger.getLogger(PingApiReq.class);

        req.setId(AsApiConstants.PING_API);
        remember(AsApiConstants.PING_API,"Request ID");
        setReqReady();
        if (log.isDebugEnabled())
        {
            log.debug(toString());
        }

    }

    /**
     * Return  an ApiResponse object
     *
     * @param response  A JResponse object
     * @return ApiResponse object
     */

    protected ApiResponse getApiResponse(JResponse response) {
        return new PingApiRsp(response);
    }

    /**
     *  Returns the JRequest object
     * @return the JRequest object
     */

    protected JRequest getJRequest() {
        return req;
    }

    private JRequest req = null;
    private Logger log = null;
}
