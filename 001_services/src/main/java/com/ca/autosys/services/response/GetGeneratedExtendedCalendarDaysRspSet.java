/*
 * Supplies the response queue and the per-record wrapper for results that hold generated extended
 * calendar days. dequeueResponse fills a fresh JResponse from the queue given at construction.
 * packageResponseForConsumption wraps a JResponse as a GetGeneratedExtendedCalendarDaysRsp.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetGeneratedExtendedCalendarDaysRspSet extends ApiResponseSet {
	private JResponseQ rspQ;

	private Logger log = Logger
			.getLogger(GetGeneratedExtendedCalendarDaysRspSet.class);

	/**
	 * non-default constructor for the GetGeneratedExtendedCalendarDaysRspSet
	 * 
	 * @param rspQ
	 * @throws IllegalArgumentException if rspQ is null
	 */
	public GetGeneratedExtendedCalendarDaysRspSet(JResponseQ rspQ) {
		// The queue is required because every later dequeue reads from it.
		if (rspQ == null) {
			throw new IllegalArgumentException();
		}
		this.rspQ = rspQ;
	}

	protected JResponse dequeueResponse() throws AsException {
		// A new JResponse on each call means each returned record is a separate object. Any
		// AsException from dequeue reaches the caller.
		JResponse rsp = new JResponse();
		rspQ.dequeue(rsp);
		return rsp;
	}

	protected ApiResponse packageResponseForConsumption(JResponse response) {
		return new GetGeneratedExtendedCalendarDaysRsp(response);
	}

	protected JResponseQ getResponseQ() {
		return rspQ;
	}
}
