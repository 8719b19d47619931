package com.ca.autosys.services.request.cat1;

/**
 * The request object for the deleteMachine method.
 */
public interface IDeleteMachineReq
  extends ICat1Request
{
  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param machineName The name to delete.
   */
  public void setRequest(String machineName);

  /**
   * Sets the request for deleting a Virtual Machine
   * @param machine_name the name of the virtual machine.
   * @param component_machines the component machines of the virtual machine.
   */
  public void setRequest(String machine_name, String component_machines[]);

}
