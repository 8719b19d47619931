package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

/**
 * Represents a response from JAutosysServices that has dependent jobs
 * 
 * 
 */
public class DeleteBoxRsp extends ApiResponse implements IDeleteBoxRsp {

	private static Logger log = Logger.getLogger(DeleteBoxRsp.class);


	public DeleteBoxRsp(JResponse rsp) {
		// A null response is rejected at construction, so the other methods can use rsp without
		// null checks.
		if (null == rsp) {
			throw new IllegalArgumentException();
		}
		this.rsp = rsp;
		if (log.isDebugEnabled()) {
			remember(hasDependentJobs()+"", "Has Dependent Jobs");
			// jobs[0] can be read because hasDependentJobs guarantees at least one dependent job.
			if (hasDependentJobs()) {
				String[] jobs = getDependentJobs();
				StringBuffer buffer = new StringBuffer();
				buffer.append("\""+jobs[0]+"\"");
				for (int i = 1; i < jobs.length;i++) {
					buffer.append(",\""+jobs[i]+"\"");
				}
				remember(buffer.toString(), "Dependent Jobs");
			}
			log.debug(toString());
		}
	}


	/**
	 * Whether or not the deletion of the job created dependent jobs.
	 * @return true if dependent jobs were created, false otherwise
	 */
	public boolean hasDependentJobs() {
		// String 0 is the deleted job name, so any further string is a dependent job.
		if (rsp.getStringsSize() > 1) {
			return true;
		}
		return false;
	}

	/**
	 * Retrieve dependent jobs created by the delete operation
	 * @return dependent jobs created by the delete operation
	 */
	public String[] getDependentJobs() {
		// Dependent jobs are strings 1 to size-1. For example, size 3 gives two jobs, taken from
		// indices 1 and 2.
		String[] depJobs = new String[rsp.getStringsSize() -1];		
		for (int i = 0; i < depJobs.length; i++) {
			depJobs[i] = rsp.getString(i+1);
		}
		return depJobs;
	}

	/** 
	 * @See com.ca.autosys.services.response.AbstractResponse#getResponse()
	 */
	protected JResponse getResponse() {
		return rsp;
	}

	private JResponse rsp;

	/** 
	 * @see com.ca.autosys.services.response.IDeleteBoxRsp#getDeletedJobName()
	 */
	public String getDeletedJobName() {
		return rsp.getString(0);
	}
	
	
}
