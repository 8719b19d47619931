package com.ca.autosys.services.request.cat1;

import java.util.Properties;

/**
 * The request object for the overrideJob method.
 */
public interface IOverrideJobReq
  extends IJobReq
{
  /**
   * Initializes the Request of the overrideJob request
   *
   * @param overrideProperties The properties to use for this override.
   */
  public void setRequest(Properties overrideProperties);
}
