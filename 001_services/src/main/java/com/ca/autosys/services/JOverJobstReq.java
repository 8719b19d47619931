package com.ca.autosys.services;

/**
* A convenient request class for modifying job status requests. The
* JOverJobstReq object defines a number of methods for job
* control requests. Responses are returned in a separate
* JOverJobstRsp object. The response object defines methods
* for retrieving response data.
*
* @see com.ca.autosys.services.JOverJobstRsp
*/
public class JOverJobstReq extends JJobstReq
{
    
    /**
    * Creates an empty request, which can be used repeatedly with
    * calls to init() method
    * such that no re-creation of the <tt>JOverJobstReq</tt>
    * object is needed. The object can be re-used, but must be re-initialized
    * using the call of the init() method.
    *
    * @see com.ca.autosys.services.JOverJobstReq#init(String)
    */
    public JOverJobstReq()
    {
        // super() runs JJobstReq() and from there JRequest(), which calls create(). init(String)
        // then acts on that native request.
        super();
    }
    
    /**
    * Initializes the request for an override of the named job.
    *
    * @param name The job name.
    */
    public native void init(String name);
    
    
    /**
     * Class initialization runs JRequest's block, then JJobstReq's, then this one, so three
     * initIDs calls happen before the first instance exists.
     */
    static
    {
        initIDs();
    }
    private static native void initIDs();
}
