package com.ca.autosys.services.request.cat1;

/**
 * The request object for the insertGblob method.
 */
public interface IInsertGblobReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param blobName The name of the blob to insert.
   * @param blobData The data in the blob.
   */
  public void setRequest(String blobName, byte[] blobData);
}
