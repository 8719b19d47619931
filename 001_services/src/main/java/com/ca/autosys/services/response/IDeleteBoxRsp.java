package com.ca.autosys.services.response;

/**
 * @exclude
 */
public interface IDeleteBoxRsp extends IApiResponse {

    /**
     * Gets a list of dependent jobs. These are jobs that had dependency on the job that was deleted.
     * @return array of String
     */
    public String[] getDependentJobs();
    
    
    /**
     * Finds out if there are one or more dependent jobs.
     * @return true if there are one or more dependent jobs, false otherwise
     */
    public boolean hasDependentJobs();
    
    /**
     * @return the name of the job that was deleted
     */
    public String getDeletedJobName();
}
