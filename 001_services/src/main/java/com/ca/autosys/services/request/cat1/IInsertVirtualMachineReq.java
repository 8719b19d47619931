package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.ComponentMachine;

/**
 * The request object for the insertVirtualMachine method.
 */
public interface IInsertVirtualMachineReq
  extends ICat1Request
{
  /**
   * The ID representing the Unix platform.
   */
  public static final int MR_UNIX = 0;

  /**
   * The ID representing the NT platform.
   */
  public static final int MR_NT = 1;

  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param machine The name of the machine to insert.
   * @param machineType The type of the machine.
   * @param componentMachines The component machines for the virtual machine.
   */
  public void setRequest(
    String machine,
    int machineType,
    ComponentMachine[] componentMachines);
}
