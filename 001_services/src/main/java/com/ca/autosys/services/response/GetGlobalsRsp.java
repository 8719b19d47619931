package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * One global entry. Strings and integers are read from separate index lists, so getString(0) and
 * getInteger(0) are different fields.
 */
public class GetGlobalsRsp extends ApiResponse implements IGetGlobalsRsp {
	private JResponse rsp;

	/**
	 * non-default constructor for the GetGlobalsRsp
	 * 
	 * @param rsp
	 * @throws IllegalArgumentException if rsp is null
	 */
	public GetGlobalsRsp(JResponse rsp) {
		if (null == rsp) {
			throw new IllegalArgumentException();
		}
		this.rsp = rsp;

		// Fields are read for the debug dump only when debug logging is on.
		if (log.isDebugEnabled()) {
			remember(getName(), "Global Name");
			remember(getValue(), "Global Value");
			remember(rsp.getInteger(0) + "", "Global Mod Time");
			log.debug(this.toString());
		}
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return rsp.getString(0);
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return rsp.getString(1);
	}

	/**
	 * @return the modTime
	 */
	public Date getModTime() {
		// The integer at index 0 is the time in seconds since the epoch.
		return new Date(rsp.getInteger(0) * 1000L);
	}

	protected JResponse getResponse() {
		return rsp;
	}

	private static Logger log = Logger.getLogger(GetGlobalsRsp.class);
}
