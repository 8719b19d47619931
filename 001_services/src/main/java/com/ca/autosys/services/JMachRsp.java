package com.ca.autosys.services;

/**
 * A convenient response class for machine requests. The
 * <tt>JMachRsp</tt> object is used to pass information from the
 * machine agent back to the client application in response to a
 * <tt>JMachReq</tt>, <tt>JMachDefReq</tt>, <tt>JVirtMachReq</tt>.
 * The response object defines a number of methods for retrieving information
 * about a machine, as defined below.
 */
public class JMachRsp extends JResponse
{
    /** 
     * A string constant representing the last element in the list of machines.
     */
    public static final String BLANK = " ";

    /**
     * Returns the name of the parent machine. Returns null if there is no parent.
     *
     * @return String name of the parent machine, or null, if there is no parent.
     */
    public native String getParentMachineName();
    /**
     * Returns the name of the machine.
     *
     * @return String machine name.
     */
    public native String getMachineName();
    /**
     * Returns the status of the machine. The value may represent one of the predefined constants
     * for machine status.
     *
     * @return Integer status.
     */
    public native int getMachineStatus();
    /**
     * Returns the value representing the type of machine.
     *  
     * @return machine type.
     */
    public native char getMachineType();
    /**
     * Private, so this is JMachRsp's own native symbol. JResponse's initIDs, and its loading of
     * apijni, run first.
     */
    private static native void initIDs();
    static
    {
        initIDs();
    }
}
