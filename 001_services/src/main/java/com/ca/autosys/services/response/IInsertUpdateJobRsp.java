package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IInsertUpdateJobRsp extends IApiResponse {


    /**
     * Undefined dependent jobs are reported on a successful insert or update.
     */
    public boolean hasUndefinedDependentJobs();
       
	public String[] getUndefinedDependentJobs();
	
    
}
