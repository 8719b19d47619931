/*
 * Wraps one machine-definition response and exposes its machine name, type and parent name by
 * reading them straight from the JMachRsp. When debug logging is on, the constructor records these
 * three values and logs them.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JMachRsp;
import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class GetMachDefsRsp
    extends ApiResponse implements IGetMachDefsRsp
{
    private JMachRsp rsp;

    public GetMachDefsRsp(JMachRsp rsp)
    {
        // A null response is rejected at once, because every getter reads from it.
        if (null == rsp)
        {
            throw new IllegalArgumentException();
        }

        this.rsp = rsp;
        
        if (log.isDebugEnabled())
        {
            remember(getMachineName(), "Machine Name");
            // Concatenating with "" turns the char type into a one-character string for remember.
            remember(getMachineType() + "", "Machine Type");
            remember(getParentName(), "Parent Name");

            log.debug(toString());
        }
    }

    public String  getParentName() 
    {
        // The parent name is returned exactly as stored, with no replacement for null, unlike
        // GetMachRunsRsp.
        return rsp.getParentMachineName();
    }

    public char getMachineType() 
    {
        return rsp.getMachineType();
    }

    public String  getMachineName() 
    {
        return rsp.getMachineName();
    }

    protected JResponse getResponse() 
    {
        return rsp;
    }
        /**
     * Facility for logging statements  
     */
    private static Logger log = Logger.getLogger(com.ca.autosys.services.response.GetMachDefsRsp.class); 


}
