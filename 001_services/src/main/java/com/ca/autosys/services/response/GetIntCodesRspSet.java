/*
 * Supplies the queue and wrapper for integer-code results. dequeueResponse fills a new JResponse
 * from the JResponseQ given at construction, and packageResponseForConsumption wraps it as a
 * GetIntCodesRsp, which reads the type and text from string fields 0 and 1 and the value from
 * integer field 0.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetIntCodesRspSet extends ApiResponseSet implements
		IApiResponseSet {
	private JResponseQ rspQ;

	/**
	 * non-default constructor for the GetIntCodesRspSet
	 * 
	 * @param rspQ
	 * @throws IllegalArgumentException if rspQ is null
	 */
	public GetIntCodesRspSet(JResponseQ rspQ) {
		// The queue is mandatory, since every dequeue depends on it.
		if (null == rspQ) {
			throw new IllegalArgumentException();
		}
		this.rspQ = rspQ;
	}

	protected JResponse dequeueResponse() throws AsException {
		// A fresh JResponse per call keeps each record separate. Any AsException from dequeue
		// reaches the caller.
		JResponse rsp = new JResponse();
		rspQ.dequeue(rsp);

		return rsp;
	}

	protected ApiResponse packageResponseForConsumption(JResponse response) {
		return new GetIntCodesRsp(response);
	}

	protected JResponseQ getResponseQ() {
		return rspQ;
	}

	private static Logger log = Logger.getLogger(GetIntCodesRspSet.class);
}
