/*
 * Builds the job-run filter results. Each JFilterRsp is wrapped as a GetJobRunsWithFilterRsp that
 * keeps this set as its source of attribute ids and types.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetJobRunsWithFilterRspSet extends FilterRspSet implements IApiResponseSet {
	private JResponseQ rspQ;
	private Logger log;
	
	/**
	 * non-default constructor for the GetJobRunsWithFilterRspSet
	 */
	public GetJobRunsWithFilterRspSet(JResponseQ rspQ) {
		if (rspQ == null) throw new IllegalArgumentException();
		this.rspQ = rspQ;
		log = Logger.getLogger(GetJobRunsWithFilterRspSet.class);
	}

	/**
	 * The cast requires a JFilterRsp; any other JResponse throws ClassCastException.
	 */
	protected ApiResponse packageResponseForConsumption(JResponse rsp) {
		return new GetJobRunsWithFilterRsp((JFilterRsp)rsp, this);
	}

	protected JResponseQ getResponseQ() {
		return rspQ;
	}
}
