package com.ca.autosys.services.request.cat1;

/**
 * Request for fetchJblob; a blob is identified by job name, type and version.
 */
public interface IFetchJblobReq
  extends ICat1Request
{
  /**
   * Initializes the Request of the fetchJblob request
   *
   * @param jobName The name of the job you want to retrieve the blob from
   * @param reqType The type of the blob you want to retrieve.
   * @param blobVersion The version of the blob you want to retrieve.
   */
  public void setRequest(String jobName, int reqType, int blobVersion);
}
