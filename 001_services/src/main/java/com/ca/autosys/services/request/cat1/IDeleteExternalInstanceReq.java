package com.ca.autosys.services.request.cat1;

/**
 * The request object for the deleteExternalInstance method.
 */
public interface IDeleteExternalInstanceReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param instanceName The name of the external instance to delete
   */
  public void setRequest(String instanceName);
}
