/*
 * Wraps a response that carries one object name, read from string slot 0. When debug logging is
 * on, the constructor records that name and logs it.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class GetObjectNamesRsp 
    extends ApiResponse implements IGetObjectNamesRsp
{
    private JResponse rsp;
    

    public GetObjectNamesRsp(JResponse rsp)
    {
        // A null response is rejected, because getName reads from it.
        if (null == rsp)
        {
            throw new IllegalArgumentException();
        }

        this.rsp = rsp;
        
        if (log.isDebugEnabled())
        {
            remember(getName(), "Name");
            
            log.debug(toString());
        }
    }

    public String  getName() 
    {
        return rsp.getString(0);
    }

    protected JResponse getResponse() 
    {
        return rsp;
    }

    private static Logger log = Logger.getLogger(com.ca.autosys.services.response.GetObjectNamesRsp.class); 

}
