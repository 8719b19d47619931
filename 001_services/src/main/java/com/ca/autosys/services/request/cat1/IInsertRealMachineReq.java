package com.ca.autosys.services.request.cat1;

/**
 * The request object for the insertRealMachine method.
 */
public interface IInsertRealMachineReq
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
   * The ID representing the UUJMA platform.
   */
  public static final int MR_UUJMA = 2;

  /**
   * The ID representing the connect platform.
   */
  public static final int MR_CONNECT = 3;

  /**
   * The ID representing the Unix virtual platform.
   */
  public static final int MR_UNIX_VIRTUAL = 4;

  /**
   * The ID representing the unix legacy platform.
   */
  public static final int MR_UNIX_LEGACY = 5;

  /**
   * The ID representing the NT legacy platform.
   */
  public static final int MR_NT_LEGACY = 6;

  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param machine The name of the machine to insert.
   * @param machineType The type of the machine.
   * @param port The port number for agent.
   * @param maxLoad The maximum load value for the machine.
   */
  public void setRequest(
    String machine,
    int machineType,
    int port,
    double maxLoad);
}
