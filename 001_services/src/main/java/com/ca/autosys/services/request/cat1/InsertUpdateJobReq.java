/*
 * Builds a request that inserts or updates a job from a set of properties. setRequest writes the
 * request ID and two flags, one for insert and one for syntax check. It then prepares the request
 * for insert or update using the owner property. Finally it sets the shared job fields through
 * setCommonJobProperties from JobReq and marks the request ready.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JJobstReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.InsertUpdateJobRsp;

import java.util.Properties;

import org.apache.log4j.Logger;

public class InsertUpdateJobReq extends JobReq implements IInsertUpdateJobReq
{
	private JJobstReq req;

	public InsertUpdateJobReq()	{
		req = new JJobstReq();
	}
    
    

	public void setRequest(Properties props, boolean isInsert, boolean checkSyntax)
	{
	
		//Request ID
		req.setId( AsApiConstants.INSERT_UPDATE_JOB );
		remember( AsApiConstants.INSERT_UPDATE_JOB, "Request ID" );


		// The insert flag is written before the verify flag, each through appendBooleanAsInt,
		// which also records it under the given label.
		appendBooleanAsInt(isInsert, req, "Do insert");
		appendBooleanAsInt(checkSyntax, req, "Do verify");

		if (isInsert) {
			// Only the owner property is read here; if it is missing, Properties.getProperty
			// returns null and that null is passed on.
			req.initForInsert(props.getProperty("owner"));
		}
		else {
			req.initForUpdate(props.getProperty("owner"));
		}

		setCommonJobProperties( props, req );

		setReqReady();
		
		if (log.isDebugEnabled()) {
			log.debug(toString());
		}
	}
    

	protected JRequest getJRequest() {
		return req;
	}
	
	protected ApiResponse getApiResponse(JResponse rsp) {
		return new InsertUpdateJobRsp(rsp);
	}

	
	//
	// LOG4J LOGGING
	//
    private static Logger log = Logger.getLogger(InsertUpdateJobReq.class);
	

}
