/*
 * Supplies the queue and wrapper for global-variable results. dequeueResponse fills a fresh
 * JResponse from the stored JResponseQ, and packageResponseForConsumption turns it into a
 * GetGlobalsRsp. That wrapper reads the global's name and value from string fields 0 and 1, and
 * its modification time from integer field 0.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetGlobalsRspSet extends ApiResponseSet {
	private JResponseQ rspQ;

	/**
	 * Non-default constructor for the GetGlobalsRspSet
	 * 
	 * @param rspQ
	 *            - the <code>JResponseQ</code> to callback for subsequent
	 *            responses
	 */
	public GetGlobalsRspSet(JResponseQ rspQ) {
		// A null queue is refused at once, so dequeueResponse never runs against a missing queue.
		if (null == rspQ) {
			throw new IllegalArgumentException();
		}
		this.rspQ = rspQ;
	}

	protected JResponse dequeueResponse() throws AsException {
		// Each call allocates its own JResponse for dequeue to fill. Any AsException from the
		// queue reaches the caller.
		JResponse rsp = new JResponse();
		rspQ.dequeue(rsp);

		return rsp;
	}

	protected ApiResponse packageResponseForConsumption(JResponse response) {
		return new GetGlobalsRsp(response);
	}

	protected JResponseQ getResponseQ() {
		return rspQ;
	}

	private static Logger log = Logger.getLogger(GetGlobalsRspSet.class);

}
