package com.ca.autosys.services.request.cat1;

/**
 * The request object for the getJobStatus method.
 */
public interface IGetJobStatusReq 
  extends ICat1Request
{
  /**
   * Initializes the Request of the getJobStatus request
   *
   * @param jobName The name of the job you want to retrieve status for
   */
  public void setRequest(String jobName);
}
