package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.AsMessage;

/**
 * Iterates over the responses of one call; call hasNext before next, and check warnings once the
 * stream is complete.
 */
public interface IApiResponseSet {

    
    /**
     * @return true if there are more rows in this set to iterate, false otherwise.
     * When this method returns false, the stream of responses through this interface should be complete.
     * @throws AsException
     */
    public boolean hasNext() throws AsException;
    
    
    /**
     * Read and return the next response belonging to this method.
     * @return IApiResponse object
     * @throws AsException
     */
    public IApiResponse next() throws AsException;
    
    
    /**
     * @return true if there are warnings associated with execution of the method when the method is completed, false otherwise.
     */
    public boolean hasWarnings();
    
    
    /**
     * @return array of message with severity W*; this array should not be null.
     * to see if there were any warnings, use the hasWarnings method.
     */
    public AsMessage[] getWarnings();
    
}
