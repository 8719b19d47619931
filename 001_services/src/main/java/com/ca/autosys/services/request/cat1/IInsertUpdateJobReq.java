package com.ca.autosys.services.request.cat1;

import java.util.Properties;

/**
 * The request object for the insertUpdateJob or insertUpdateJobs method.
 */
public interface IInsertUpdateJobReq 
  extends IJobReq
{
  /**
   * Initializes the Request of the insertUpdateJob request
   *
   * @param jobProperties The properties for the job you want to modify or 
   * insert.
   * @param useDefaults Whether the API should use its defaults.
   * @param validate Whether the jobs should be validated.
   */
  public void setRequest(Properties jobProperties, 
    boolean useDefaults, boolean validate);
}
