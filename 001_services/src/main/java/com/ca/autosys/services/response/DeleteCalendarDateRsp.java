/*
 * Wraps one job-control response for a calendar-date deletion, logs it through the inherited
 * toString when debug logging is on, and builds the does-not-exist exception from the response's
 * strings.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsObjectDoesNotExistException;
import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * Represents a response from JAutosysServices which has basic support for providing
 * non existent objects details.
 * 
 * 
 */
public class DeleteCalendarDateRsp extends ApiResponse {

	private static Logger log = Logger.getLogger(DeleteCalendarDateRsp.class);


	public DeleteCalendarDateRsp(JResponse rsp) {
		// A null response is rejected at once, because getResponse and the exception builder both
		// dereference it.
		if (null == rsp) {
			throw new IllegalArgumentException();
		}
		this.rsp = rsp;
		if (log.isDebugEnabled()) {
			log.debug(toString());
		}
	}
	

	
	/** 
	 * @See com.ca.autosys.services.response.AbstractResponse#getResponse()
	 */
	protected JResponse getResponse() {
		return rsp;
	}

	private JResponse rsp;

	/** 
	 * @See com.ca.autosys.services.response.AbstractResponse#getObjectDoesNotExistException()
	 */
	protected AsObjectDoesNotExistException getObjectDoesNotExistException(
			String message) {
		JResponse response = getResponse();
		// Every string, from index 0, is taken as a missing object name, so a response with no
		// strings gives an empty array.
		String[] badObjects = new String[response.getStringsSize()];
		for (int i = 0; i < badObjects.length; i++) {
			badObjects[i] = response.getString(i);
		}
		return new AsObjectDoesNotExistException(message, badObjects);
	}

	
	
}
