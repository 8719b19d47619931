/*
 * Builds a request for global values by name. setRequest writes the GET_GLOBALS id, appends the
 * name as the only string argument, labels both with remember and marks the request ready. After
 * that, getJRequest returns the request and getApiResponseSet wraps the reply queue in a
 * GetGlobalsRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetGlobalsRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetGlobalsReq extends Cat2Request
        implements IGetGlobalsReq {

    protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
        return new GetGlobalsRspSet(respq);
    }

    protected JRequest getJRequest() {
       return this.req;
    }

    private JRequest req = new JRequest();

    public void setRequest(String globname) {
      
    	req.setId(AsApiConstants.GET_GLOBALS);
    	remember(AsApiConstants.GET_GLOBALS, "Request ID");
    	req.appendString(globname);
    	remember(globname, "Global Name");
    	setReqReady();
        
    	if(log.isDebugEnabled()){
    		log.debug(this.toString());
    	}
    }
    
    private static Logger log = Logger.getLogger(GetGlobalsReq.class);

}
