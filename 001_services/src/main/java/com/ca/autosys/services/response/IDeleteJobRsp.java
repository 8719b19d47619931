package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IDeleteJobRsp extends IApiResponse {

    /**
     * This method checks if the job has any dependent jobs.
     * @return if the job has dependent jobs, return true. Otherwise, return false
     */
    public boolean hasDependentJobs();
    
    /**
     * This method returns the dependent jobs of the deleted job.
     * @return array of String obects
     */
    public String[] getDependentJobs();
}
