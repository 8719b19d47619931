package com.ca.autosys.services.response;

import java.util.Date;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetAdapterJobStatsRsp extends IApiResponse {
    
    /**
     * @return name of the job
     */
    public String getJobName();
    
    /**
     * @return the status of the job
     */
    public String getJobStatus();
    
    /**
     * @return time associated with the status
     */
    public Date getTime();
}
