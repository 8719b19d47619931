/*
 * Builds a request for the runs on one machine. setRequest sets the GET_MACH_RUNS id, appends the
 * machine name as the only string argument, records both with remember and marks the request
 * ready. getApiResponseSet wraps the reply queue in a GetMachRunsRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetMachRunsRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetMachRunsReq extends Cat2Request
        implements IGetMachRunsReq {

    protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
        return new GetMachRunsRspSet(respq);
    }

    protected JRequest getJRequest() {
       return this.req;
    }

    private JRequest req = new JRequest();

    public void setRequest(String machname) {
      
    	req.setId(AsApiConstants.GET_MACH_RUNS);
    	remember(AsApiConstants.GET_MACH_RUNS, "Request ID");
    	req.appendString(machname);
    	remember(machname, "Machine");
        setReqReady();
        
        if(log.isDebugEnabled()){
        	log.debug(this.toString());
        }
    }
    
    private static Logger log = Logger.getLogger(GetMachRunsReq.class);
}
