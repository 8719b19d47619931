package com.ca.autosys.services.request.cat1;

/**
 * The request object for the insertJblob method.
 */
public interface IInsertJblobReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param jobName The name of the job to insert blob.
   * @param blobData The data in the blob.
   */
  public void setRequest(String jobName, byte[] blobData);
}
