/*
 * Wraps one machine-run response, exposing the machine name, type, status and parent name from the
 * JMachRsp, plus the load from integer slot 0. When debug logging is on, the constructor records
 * all five values and logs them.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JMachRsp;
import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class GetMachRunsRsp
    extends ApiResponse implements IGetMachRunsRsp
{
    private JMachRsp rsp;

    public GetMachRunsRsp(JMachRsp rsp)
    {
        // A null response is rejected before any getter can use it.
        if (null == rsp)
        {
            throw new IllegalArgumentException();
        }

        this.rsp = rsp;
        
        if (log.isDebugEnabled())
        {
            remember(getMachineName(), "Machine Name");
            remember(getMachineType() + "", "Machine Type");
            remember(getMachineStatus() + "", "Machine Status");
            remember(getParentName(), "Parent Name");
            remember(getLoad() + "", "Load");

            log.debug(toString());
        }
    }

    public String  getParentName() 
    {
        String s = rsp.getParentMachineName();
        // A missing parent is returned as a single space, so callers and the debug dump never
        // receive null here.
        if (s == null)
        {
            s = " ";
        }
        return s;
    }

    public char getMachineType() 
    {
        return rsp.getMachineType();
    }

    public String  getMachineName() 
    {
        return rsp.getMachineName();
    }

    public int  getLoad()
    {
        // The load is the first integer slot; no other integer slot is read by this class.
        return rsp.getInteger(0);
    }

    protected JResponse getResponse() 
    {
        return rsp;
    }

    public int getMachineStatus()
    {
        return rsp.getMachineStatus();
    }
        /**
     * Facility for logging statements  
     */
    private static Logger log = Logger.getLogger(com.ca.autosys.services.response.GetMachRunsRsp.class); 


}
