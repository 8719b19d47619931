package com.ca.autosys.services.request.cat1;

/**
 * The request object for the removeOverride method.
 */
public interface IRemoveOverrideReq
  extends ICat1Request
{
  /**
   * Initializes the Request of the removeOverride request
   *
   * @param jobName The name of the job you want to remove the override from.
   */
  public void setRequest(String jobName);
}
