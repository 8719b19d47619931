/*
 * Builds a request that stores a named binary blob. setRequest writes the request ID, the name and
 * the bytes, in that order, then marks the request ready and logs it.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.InsertGblobRsp;

import org.apache.log4j.Logger;

public class InsertGblobReq extends Cat1Request implements IInsertGblobReq
{
	
    private JRequest	req;
    private Logger		log;
	
	public InsertGblobReq()
	{
		req = new JRequest();
		log = Logger.getLogger(InsertGblobReq.class);
	}
	
	protected ApiResponse getApiResponse(JResponse rsp) {
		return new InsertGblobRsp(rsp);
	}
	
	protected JRequest getJRequest() {
		return req;
	}

	public void setRequest(String glbName, byte[] glbData)
	{
		
		req.setId( AsApiConstants.INSERT_GBLOB );
		remember( AsApiConstants.INSERT_GBLOB, "Request ID" );

		req.appendString( glbName );
		remember( glbName, "Blob Name" );

		// The blob bytes are appended but not recorded; only their size is recorded below.
		req.appendBlob( glbData );

		// Only the recorded size handles a null array: reading length throws, the exception is
		// caught and "null" is recorded instead, while appendBlob has already been called with the
		// null.
		try
		{
			int size = glbData.length;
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
