/*
 * Builds a request that stores binary data under a job name. setRequest writes the request ID, the
 * job name and the bytes, in that order, then marks the request ready and logs it.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.InsertJblobRsp;

import org.apache.log4j.Logger;

public class InsertJblobReq extends Cat1Request implements IInsertJblobReq
{
	
    private JRequest	req;
    private Logger		log;
	
	public InsertJblobReq()
	{
		req = new JRequest();
		log = Logger.getLogger(InsertJblobReq.class);
	}
	
	protected ApiResponse getApiResponse(JResponse rsp) {
		return new InsertJblobRsp(rsp);
	}
	
	protected JRequest getJRequest() {
		return req;
	}

	
	public void setRequest(String jobName, byte[] jblobData)
	{
		req.setId( AsApiConstants.INSERT_JBLOB );
		remember( AsApiConstants.INSERT_JBLOB, "Request ID" );

		req.appendString( jobName );
		remember( jobName, "Job Name" );

		// The bytes are appended but not recorded; only their size is recorded below.
		req.appendBlob( jblobData );

		// Only the recorded size handles a null array: reading length throws, the exception is
		// caught and "null" is recorded instead, while appendBlob has already been called with the
		// null.
		try
		{
			int size = jblobData.length;
			remember( size, "Size of blob file in bytes" );
		}
		catch ( NullPointerException e )
		{
			remember( "null", "Size of blob file in bytes" );
		}
	
		setReqReady();

		if (log.isDebugEnabled()) {
			log.debug(toString());
		}
	}

}
