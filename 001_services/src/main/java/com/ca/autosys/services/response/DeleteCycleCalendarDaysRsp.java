package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * Response for deleting cycle calendar days
 *
 */
public class DeleteCycleCalendarDaysRsp extends ApiResponse implements IDeleteCycleCalendarDaysRsp {

	/**
	 * Constructs a DeleteCycleCalendarDaysRsp with the provided response
	 * @param response the base response
	 */
	public DeleteCycleCalendarDaysRsp(JResponse response) {
		// A null response is rejected, so getResponse never returns null. The field initializer
		// value is always replaced here.
		if (response == null) {
			throw new IllegalArgumentException();
		}
		rsp = response;
		if (log.isDebugEnabled()) {
			log.debug(toString());
		}
	}
	
	private JResponse rsp = new JResponse(); 
	/** 
	 * @see com.ca.autosys.services.response.AbstractResponse#getResponse()
	 */
	protected JResponse getResponse() {
		return rsp;
	}

	private Logger log = Logger.getLogger(DeleteCycleCalendarDaysRsp.class);
}
