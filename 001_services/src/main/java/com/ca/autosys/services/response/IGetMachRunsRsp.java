package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetMachRunsRsp extends IApiResponse {

    /**
     * Assigned when machine status is unknown.
     */
    public static final int MACHINE_STATUS_UNKNOWN= 0;

    /**
     * Assigned when machine is taken offline manually
     */
    public static final int MACHINE_STATUS_MANUAL_OFFLINE= 1;  

    /**
     * Assigned when machine is taken offline automatically
     */
    public static final int MACHINE_STATUS_AUTO_OFFLINE= 2;   

    /**
     * Assigned when machine status is online, all other scenarios
     */
    public static final int MACHINE_STATUS_ONLINE= 3;

    /**
     * @return the parent machine for this virtual machine.
     * n/a for physical machines.
     */
    public String getParentName();

    /**
     * Gets the type of machine
     * 'P' for a physical machine
     * 'V' for a virtual machine
     * @return type of the machine
     */
    public char getMachineType();

    /**
     * Gets the name of the virtual machine or n/a for a physical machine
     * @return virtual machine name
     */
    public String getMachineName();

    /**
     * gets the current load on the virtual machine or 0 for a physical machine
     * @return the current load on the machine
     */
    public int getLoad();
    
    /**
     * gets the status of the machine. The status could be one of the following value:
     * MACHINE_STATUS_UNKNOWN, MACHINE_STATUS_MANUAL_OFFLINE, MACHINE_STATUS_AUTO_OFFLINE or MACHINE_STATUS_ONLINE.
     * @return machine status
     */
    public int getMachineStatus();

}
