/*
 * Builds a request for the jobs of one machine. setRequest sets the GET_MACH_JOBS id, appends the
 * machine name as the only string argument, remembers both with labels and marks the request
 * ready. getApiResponseSet turns the reply queue into a GetMachJobsRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetMachJobsRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetMachJobsReq extends Cat2Request
        implements IGetMachJobsReq {

    protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
        return new GetMachJobsRspSet(respq);
    }

    protected JRequest getJRequest() {
       return this.req;
    }

    private JRequest req = new JRequest();

    public void setRequest(String machname) {
       
    	req.setId(AsApiConstants.GET_MACH_JOBS);
    	remember(AsApiConstants.GET_MACH_JOBS, "Request ID");
    	req.appendString(machname);
    	remember(machname, "Machine");
    	setReqReady();
        
    	if(log.isDebugEnabled()){
    		log.debug(this.toString());
    	}
    }
    
    private static Logger log = Logger.getLogger(GetMachJobsReq.class);
}
