/*
 * Builds a request that carries nothing but the GET_INTCODES id. setRequest sets and remembers
 * that id and marks the request ready, and getApiResponseSet turns the reply queue into a
 * GetIntCodesRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetIntCodesRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetIntCodesReq extends Cat2Request
        implements IGetIntCodesReq {

    protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
        return new GetIntCodesRspSet(respq);
    }

    protected JRequest getJRequest() {
       return req;
    }

    private JRequest req = new JRequest();	
    
	/**
	 * This is the only place the id is set and the request is marked ready, so it has to be called
	 * even though it takes no arguments.
	 */
	public void setRequest() {
		req.setId(AsApiConstants.GET_INTCODES);
		remember(AsApiConstants.GET_INTCODES, "Request ID");
		setReqReady();
		
		if (log.isDebugEnabled()) {
			log.debug(this.toString());
		}
	}

	private static Logger log = Logger.getLogger(GetIntCodesReq.class);
}
