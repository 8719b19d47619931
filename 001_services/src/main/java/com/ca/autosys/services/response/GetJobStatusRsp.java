package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * Single status response. The status is integer field 0.
 */
public class GetJobStatusRsp extends ApiResponse implements IGetJobStatusRsp {
	private JResponse rsp;

	/**
	 * non-default constructor for the GetJobStatusRsp
	 * 
	 * @param rsp
	 * @throws IllegalArgumentException if rsp is null
	 */
	public GetJobStatusRsp(JResponse rsp) {
		if (null == rsp) {
			throw new IllegalArgumentException();
		}
		this.rsp = rsp;

		// The status is read for the debug dump only when debug logging is enabled.
		if (log.isDebugEnabled()) {
			remember(getStatus() + "", "Status");
			log.debug(this.toString());
		}
	}

	/**
	 * @return Status
	 */
	public int getStatus() {
		return rsp.getInteger(0);
	}

	protected JResponse getResponse() {
		return rsp;
	}

	private static Logger log = Logger.getLogger(GetJobStatusRsp.class);
}
