/*
 * Builds a filtered query for job runs in a JFilterReq. The request id goes first, then the filter
 * writes its own raw form into the request, then each attribute code is appended as an integer.
 * The request is marked ready last. getApiResponseSet wraps the reply queue in a
 * GetJobRunsWithFilterRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JFilterReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.request.filter.Filter;
import com.ca.autosys.services.request.filter.IJobRunsFilter;
import com.ca.autosys.services.response.GetJobRunsWithFilterRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetJobRunsWithFilterReq extends Cat2Request
        implements IGetJobRunsWithFilterReq {

    protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
        return new GetJobRunsWithFilterRspSet(respq);
    }

    protected JRequest getJRequest() {
       return this.req;
    }          

    private JFilterReq req = new JFilterReq();

    
	public void setRequest(IJobRunsFilter filter, int[] attributes) {
	  
		req.setId(AsApiConstants.GET_JOB_RUNS_WITH_FILTER);
		remember(AsApiConstants.GET_JOB_RUNS_WITH_FILTER, "Request ID");
		
		// A null filter adds nothing to the request and is remembered as the text "null". A
		// non-null filter must be a Filter, or the cast throws ClassCastException.
		if (filter == null) {
	      remember("null", "Job Filter");
	    } else {
	      ((Filter) filter).setRawFilter(req);
	      remember(filter.toString(), "Job Filter");
	    }
	    
        // attributes must not be null, because its length is read here; an empty array appends no
        // integers.
        for (int i = 0; i < attributes.length; ++i) {
        	req.appendInteger(attributes[i]);
        }
        
        remember(intArrayToString(attributes), "Attributes");	    
		setReqReady();
		
		if (log.isDebugEnabled())
		  log.debug(this.toString());
		  
	}
	
	private Logger log = Logger.getLogger(GetJobRunsWithFilterReq.class);
	
}
