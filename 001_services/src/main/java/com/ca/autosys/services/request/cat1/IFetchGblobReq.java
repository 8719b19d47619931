package com.ca.autosys.services.request.cat1;

/**
 * Request for fetchGblob; the blob is looked up by name alone.
 */
public interface IFetchGblobReq
  extends ICat1Request
{
  /**
   * Initializes the Request of the fetchGblob request
   *
   * @param blobName The name of the blob you want to retrieve.
   */
  public void setRequest(String blobName);
}
