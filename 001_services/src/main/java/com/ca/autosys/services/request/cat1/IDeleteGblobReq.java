package com.ca.autosys.services.request.cat1;

/**
 * The request object for the deleteGblob method.
 */
public interface IDeleteGblobReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param blobName The name of the blob to delete
   */
  public void setRequest(String blobName);
}
