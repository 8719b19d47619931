package com.ca.autosys.services;

/**
* A convenient request class for machine requests.
*
*/
public class JMachReq extends JRequest
{
    
    /**
    * Creates an empty request, which can be used repeatedly with
    * subsequent calls to set() method such that no re-creation
    * of the <tt>JMachReq</tt> object is needed.
    */
    public JMachReq()
    {
        // JRequest() calls create() here, so set() and setAttributes() act on a native request
        // that already exists.
        super();
    }
    
    /**
    * Fills up an existing <tt>JMachReq</tt> object.
    *
    * @param name The name of a machine for updating.
    * @param status The status of a machine.
    * @param type The type of a machine.
    * @param load The load attributed to the machine for all the jobs.
    */
    public native void set(String name, int status, int type, double load);
    
    /**
    * Sets the name of the machine and other attributes.
    *
    * @param name Machine name.
    * @param parent Parent machine name (if any).
    * @param node Owner name.
    * @param permission Permission.
    * @param capacity Capacity size.
    * @param load Jobload value.
    * @param level A value which is used for a machine priority.
    * @param timezone Timezone value.
    */
    public native void setAttributes(String name, String parent, String node, String permission, int capacity, double load, int level, String timezone);
    
    
    /**
     * A method may be called from a static block above its declaration. JRequest's static block
     * runs before this one and has loaded apijni.
     */
    static
    {
        initIDs();
    }
    private static native void initIDs();
}
