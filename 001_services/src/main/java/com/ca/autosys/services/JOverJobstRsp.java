package com.ca.autosys.services;

/**
* A convenient response class for job status requests. The response
*     object is used to pass information from the job Agent back to the client
*     application in response to a JOverJobstReq. The response object
*     defines a number of methods for retrieving information about a particular job
*     instance available in the response object. The methods return zero or blank
*     values, depending on the type, if information is not available.
*
* @see com.ca.autosys.services.JOverJobstReq
*/
public class JOverJobstRsp extends JJobstRsp
{
    
    
    /**
        * Obtains name of an existing job override entity.
        * @return the name of an overide entity
        */
    public native String getOverEntity();
    
    /**
        * Gets the setup time of the override.
        * @return setup time.
        */
    public native int getOverSetupTime();
    
    /**
        * Gets the start time of the override.
    * @return a start time.
    */
    public native int getOverStartTime();
    
    /**
        * Obtains the value representing number of the current override record.
    * @return an override number.
    */
    public native int getOverNum();
    
    /**
        * Obtains the run number.
    * @return the run number.
    */
    public native int getRunNum();
    
    /**
     * JJobDefRsp redeclares getOverNum(). On a JJobDefRsp instance, a call through this type
     * dispatches to the JJobDefRsp native method, not this one.
     */
    private static native void initIDs();
    static
    {
        // Runs after the static blocks of JResponse and JJobstRsp.
        initIDs();
    }
}
