package com.ca.autosys.services.response;

import com.ca.autosys.services.AsMessage;

/**
 * Common result of one API call; warnings are reported apart from thrown exceptions.
 */
public interface IApiResponse {

    /**
     * @return true if there are warnings associated with execution of the method when the method is completed, false otherwise
     */
    public boolean hasWarnings();
    
    /**
     * @return array of message with severity W*; this array should not be null.
     * to see if there were any warnings, use the hasWarnings method.
     */
    public AsMessage[] getWarnings();
    
    
    /**
     * @return the server version
     */
    public int getServerVersion();
}
