package com.ca.autosys.services.request.cat1;

/**
 * The request object for the deleteJblob method.
 */
public interface IDeleteJblobReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param jobName The name of the job whose blob to delete
   * @param restrictDelete Should the API restrict the delete
   * 		(true = yes, false = no)
   */
  public void setRequest(String jobName, boolean restrictDelete);
}
