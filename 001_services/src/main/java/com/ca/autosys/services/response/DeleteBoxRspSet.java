package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

/**
 * Represents a set of responses from JAutosysServices that has dependent jobs
 * 
 *  
 */
public class DeleteBoxRspSet extends ApiResponseSet {

	private static Logger log = Logger.getLogger(DeleteBoxRspSet.class);

	/**
	 * Constructs a DeleteBoxSet around the provided queue
	 * @param responseQ
	 */
	public DeleteBoxRspSet(JResponseQ responseQ){
		// A null queue is rejected, so dequeueResponse, getResponseQ and finalize can use rspQ
		// without null checks.
		if (null == responseQ) {
			throw new IllegalArgumentException();
		}
		rspQ = responseQ;
	}

	/** 
	 * @see com.ca.autosys.services.response.ApiResponseSet#dequeueResponse()
	 */
	protected JResponse dequeueResponse() throws AsException {
		// A fresh JResponse is filled on every dequeue, so each wrapped DeleteBoxRsp owns a
		// separate response object.
		JResponse response = new JResponse();
		rspQ.dequeue(response);
		return response;
	}


	/** 
	 * @see com.ca.autosys.services.response.ApiResponseSet#packageResponseForConsumption(com.ca.autosys.services.JResponse)
	 */
	protected ApiResponse packageResponseForConsumption(JResponse response) {
		return new DeleteBoxRsp(response);
	}


	/** 
	 * @See com.ca.autosys.services.response.ApiResponseSet#getResponseQ()
	 */
	protected JResponseQ getResponseQ() {
		return rspQ;
	}


	private JResponseQ rspQ;
}
