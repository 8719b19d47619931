/*
 * Reads a machine-jobs response by position. String slots 0–2 hold the name, the defined machine
 * and the run machine, and integer slots 0–3 hold the status, priority, run priority and defined
 * load. When debug logging is on, the constructor records all seven values and logs them.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class GetMachJobsRsp
    extends ApiResponse implements IGetMachJobsRsp
{
    private JResponse rsp;

    public GetMachJobsRsp(JResponse rsp)
    {
        if (null == rsp)
        {
            throw new IllegalArgumentException();
        }

        this.rsp = rsp;
        
        if (log.isDebugEnabled())
        {
            remember(getName(), "Name");
            // Integers are turned into text by concatenating them with "".
            remember(getStatus() + "", "Status");
            remember(getDefinedLoad() + "", "Defined Load");
            remember(getDefinedMachine(), "Defined Machine");
            remember(getPriority() + "", "Priority");
            remember(getRunMachine(), "Run Machine");
            remember(getRunPriority() + "", "Run Priority");

            log.debug(toString());
        }
    }

    /**
     * Slot indexes are fixed here, so reordering them breaks every getter that relies on the
     * layout.
     */
    public String getName()
    {
        return rsp.getString(0);
    }

    public String  getDefinedMachine() 
    {
        return rsp.getString(1);
    }

    public String  getRunMachine() 
    {
        return rsp.getString(2);
    }

    /**
     * The integer slots are numbered separately from the string slots, so index 0 here is not the
     * name.
     */
    public int getStatus() 
    {
        return rsp.getInteger(0);
    }

    public int getPriority() 
    {
        return rsp.getInteger(1);
    }

    public int getRunPriority() 
    {
        return rsp.getInteger(2);
    }

    public int getDefinedLoad()
    {
        return rsp.getInteger(3);
    }

    protected JResponse getResponse() 
    {
        return rsp;
    }
    

        /**
     * Facility for logging statements  
     */
    private static Logger log = Logger.getLogger(com.ca.autosys.services.response.GetMachJobsRsp.class); 


}
