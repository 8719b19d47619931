/*
 * Builds a request for details of one job type. setRequest sets the GET_JOB_TYPES_DETAIL id,
 * appends the job type as a string, records both with remember and marks the request ready.
 * getJRequest returns this request, and getApiResponseSet wraps replies in a
 * GetJobTypesDetailRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetJobTypesDetailRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetJobTypesDetailReq extends Cat2Request
implements IGetJobTypesDetailReq {

	protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
		return new GetJobTypesDetailRspSet(respq);
	}
	
   protected JRequest getJRequest() {
      return this.req;
   }

   private JRequest req = new JRequest();

   public void setRequest(String jobType) {
    
	   req.setId(AsApiConstants.GET_JOB_TYPES_DETAIL);
	   remember(AsApiConstants.GET_JOB_TYPES_DETAIL, "Request ID");
	   // The job type is the only appended argument, and it sits right after the id.
	   req.appendString(jobType);
	   remember(jobType, "Job Type");
	   setReqReady();
      
      if(log.isDebugEnabled()){
    	  log.debug(this.toString());
      }
   }

   private Logger log =
	   Logger.getLogger(com.ca.autosys.services.request.cat2.GetJobTypesDetailReq.class);
}
