package com.ca.autosys.services;

/**
* Allows defining a request for the virtual machine definition.
*
*/
public class JVirtMachReq extends JRequest
{
    /**
    * Sets the virtual machine of the request.
    *
    * @param id Integer value.
    * @param name Virtual machine name.
    */
    public native void setVirtMach(int id, String name);
    
    /**
    * Marks the request as an insert.
    */
    public native void setToInsert();
    
    /**
    * Used to assign a real machine to a virtual machine.
    *
    * @param machine Real machine name.
    */
    public native void appendMachine(String machine);
    
    /**
    * Native caller to initialize the class.
    */
    private static native void initIDs();
    /**
     * There is no declared constructor; the default one runs JRequest(), and so create().
     * JRequest's static block has loaded apijni before this block runs.
     */
    static
    {
        initIDs();
    }
}
