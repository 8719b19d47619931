/*
 * Builds a request for the definitions of the machine named in setRequest. That method sets the
 * GET_MACH_DEFS id, appends the name, remembers both and marks the request ready, and replies come
 * back wrapped in a GetMachDefsRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetMachDefsRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetMachDefsReq extends Cat2Request
        implements IGetMachDefsReq {

    protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
        return new GetMachDefsRspSet(respq);
    }

    protected JRequest getJRequest() {
       return this.req;
    }

    /**
     * Unlike the other request classes here, this field is protected, so subclasses and classes in
     * this package can reach the same object that getJRequest returns.
     */
    protected JRequest req = new JRequest();

    public void setRequest(String machname) {
      
    	req.setId(AsApiConstants.GET_MACH_DEFS);
    	remember(AsApiConstants.GET_MACH_DEFS, "Request ID");
    	req.appendString(machname);
    	remember(machname, "Machine");
    	setReqReady();
        
    	if(log.isDebugEnabled()){
    		log.debug(this.toString());
    	}
    }
    
    private static Logger log = Logger.getLogger(GetMachDefsReq.class);
}
