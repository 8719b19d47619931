/*
 * Wraps one response object for a user update alarm, rejecting null, logging it at debug level and
 * handing it back through getResponse.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class UserUpdateAlarmRsp extends ApiResponse {

	private JResponse rsp;
		
	public UserUpdateAlarmRsp(JResponse rsp) {
		if(null == rsp)
			throw new IllegalArgumentException();
		this.rsp = rsp;
		if(log.isDebugEnabled())
			log.debug(this.toString());
	}

	@Override
	protected JResponse getResponse() {
		return rsp;
	}
	
	/**
	 * Static, so it is set when the class loads, before the constructor uses it.
	 */
	private static Logger log = Logger.getLogger(UserUpdateAlarmRsp.class); 
}
