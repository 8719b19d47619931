package com.ca.autosys.services.request.cat1;

/**
 * The request object for the deleteJob method.
 */
public interface IDeleteJobReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param jobName The name of the job to delete
   * @param listDep Should the API also get a list of dependent jobs
   * 		(true = yes, false = no)
   * @param restrictDelJob Should the API restrict delete the specified job
   * 		(true = yes, false = no)
   * @param restrictDelDepJob Should the API restrict delete any dependent job
   * 		(true = yes, false = no)
   */
  public void setRequest(String jobName, boolean listDep,
	boolean restrictDelJob, boolean restrictDelDepJob);
}
