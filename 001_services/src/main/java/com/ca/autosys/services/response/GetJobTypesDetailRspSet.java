/*
 * Supplies the queue and wrapper for job-type detail results. dequeueResponse fills a new
 * JResponse from the stored JResponseQ, and packageResponseForConsumption wraps it as a
 * GetJobTypesDetailRsp, which reads the type character, binary association and description from
 * string fields 0 to 2.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetJobTypesDetailRspSet extends ApiResponseSet {
	JResponseQ rspQ;
	Logger log;

	/**
	 * non-default constructor for the GetJobTypesDetailRspSet
	 * 
	 * @param rspQ
	 *            a JResponseQ
	 * @throws IllegalArgumentException
	 *             if rspQ is null
	 */
	public GetJobTypesDetailRspSet(JResponseQ rspQ) {
		// A null queue is rejected before any field is set.
		if (rspQ == null)
			throw new IllegalArgumentException();
		this.rspQ = rspQ;
		log = Logger.getLogger(GetJobTypesDetailRspSet.class);
	}

	protected JResponse dequeueResponse() throws AsException {
		// A fresh JResponse is filled for each call. Any AsException from dequeue reaches the
		// caller.
		JResponse rsp = new JResponse();
		rspQ.dequeue(rsp);

		return rsp;
	}

	protected ApiResponse packageResponseForConsumption(JResponse response) {
		return new GetJobTypesDetailRsp(response);
	}

	protected JResponseQ getResponseQ() {
		return rspQ;
	}
}
