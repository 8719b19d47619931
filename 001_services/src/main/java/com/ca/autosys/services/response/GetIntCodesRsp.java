package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * One code entry. Type and text are string fields 0 and 1, and value is integer field 0, which
 * comes from a separate index list.
 */
public class GetIntCodesRsp extends ApiResponse implements IGetIntCodesRsp {
	private JResponse rsp;

	/**
	 * non-default constructor for the GetIntCodesRsp
	 * 
	 * @param rsp
	 * @throws IllegalArgumentException if rsp is null
	 */
	public GetIntCodesRsp(JResponse rsp) {
		if (null == rsp) {
			throw new IllegalArgumentException();
		}
		this.rsp = rsp;

		// Fields are read for the debug dump only when debug logging is enabled.
		if (log.isDebugEnabled()) {
			remember(getType(), "Type");
			remember(getText(), "Text");
			remember(getValue() + "", "Value");
			log.debug(this.toString());
		}
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return rsp.getString(0);
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return rsp.getString(1);
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return rsp.getInteger(0);
	}

	protected JResponse getResponse() {
		return rsp;
	}

	private static Logger log = Logger.getLogger(GetIntCodesRsp.class);
}
