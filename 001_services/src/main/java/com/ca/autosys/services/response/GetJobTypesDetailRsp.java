package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * One job type entry. Type code, binary association and description are string fields 0, 1 and 2.
 */
public class GetJobTypesDetailRsp extends ApiResponse implements
		IGetJobTypesDetailRsp {
	private JResponse rsp;
	private Logger log;

	/**
	 * non-default constructor for the GetJobTypesDetailRsp
	 */
	public GetJobTypesDetailRsp(JResponse rsp) {
		if (rsp == null) throw new IllegalArgumentException();
		this.rsp = rsp;
		log = Logger.getLogger(GetJobTypesDetailRsp.class);

		if (log.isDebugEnabled()) {
			remember(String.valueOf(getJobType()), "Job Type");
			remember(getBinary(), "Binary Association");
			remember(getDescription(), "Type Description");
			log.debug(this.toString());
		}
	}

	protected JResponse getResponse() {
		return rsp;
	}

	/**
	 * @return the character representing job type
	 */
	public char getJobType() {
		// Only the first character of string field 0 is used. An empty string throws
		// StringIndexOutOfBoundsException.
		return rsp.getString(0).charAt(0);
	}

	/**
	 * @return the binary association of the job type
	 */
	public String getBinary() {
		return rsp.getString(1);
	}

	/**
	 * @return String containing the job type description
	 */
	public String getDescription() {
		return rsp.getString(2);
	}
}
