package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * The response from deleting an entire calendar date.
 *
 */
public class DeleteEntireCalendarDateRsp extends ApiResponse implements IDeleteEntireCalendarDateRsp{
	
	/**
	 * Constructs a DeleteEntireCalendarDateRsp with the provided response
	 * @param rsp the base response
	 */
	public DeleteEntireCalendarDateRsp(JResponse rsp){
		// A null response is rejected, so getResponse never returns null. The field initializer
		// value is always replaced here.
		if (rsp == null) {
			throw new IllegalArgumentException();
		}
		this.rsp = rsp;
		if (log.isDebugEnabled()) {
			log.debug(toString());
		}
	}
	
	private JResponse rsp = new JResponse();
	
	/** 
	 * @See com.ca.autosys.services.response.AbstractResponse#getResponse()
	 */
	protected JResponse getResponse() {
		return rsp;
	}

	private Logger log = Logger.getLogger(DeleteEntireCalendarDateRsp.class);
}
