package com.ca.autosys.services;

/**
* A convenient response class for all requests that employ generic requests.
* This response object is used to pass information from the job agent back
* to the client application in response to a JRequest.
* <p>
* The response object defines a number of methods
* for retrieving response data. These methods return strings, integers,
* Boolean values or byte arrays. Depending on the type of the request issued to the job
* agent, these methods may return zero or blank values if the information is
* not available.
*
* @see com.ca.autosys.services.JRequest
*/
public class JResponse
{
    /** More responses follow. */
    public static final int RSP_MORE = 0;
    /** The error status. */
    public static final int RSP_ERROR = 1;
    /** The response complete status. */
    public static final int RSP_DONE = 2;
    /** The TimeOut status. */
    public static final int RSP_TIMEOUT = 3;
    
    /**
    * Creates an empty response.
    */
    public JResponse()
    {
        super();
        // As in JRequest, create() runs before any subclass constructor body or field initializer,
        // so every response subclass has its native side created during construction.
        create();
    }
    
    /**
    * Protected create invocation, is used to instantiate a JResponse:
    * create() initializes an empty response.
    *
    * @see com.ca.autosys.services.JResponse#JResponse()
    */
    protected native void create();
    
    /**
    * Safely destroys a JResponse object and releases
    * its memory.
    */
    public synchronized native void destroy();
    
    /**
    * Gets the status value of the response.
    *
    * @see com.ca.autosys.services.JResponse#RSP_MORE
    * @see com.ca.autosys.services.JResponse#RSP_ERROR
    * @see com.ca.autosys.services.JResponse#RSP_DONE
    * @see com.ca.autosys.services.JResponse#RSP_TIMEOUT
    * @return status value.
    */
    public native int getStatus();
    
    /**
    * Gets a ReturnCode value indicating the request outcome.
    *
    * @return return code value.
    */
    public native int getReturnCode();
    
    /**
    * Obtains the informational field of a response, which
    * provides extra information about the response.
    *
    * @see com.ca.autosys.services.JResponse#hasInfo()
    * @return the informational field of a response.
    */
    public native String getInfo();
    
    /**
    * Indicates if there is information pertaining to informational field of a response. To get the information,
    * use getInfo() method of a <tt>JResponse</tt> object
    *
    * @see com.ca.autosys.services.JResponse#getInfo
    * @return True or False.
    */
    public native boolean hasInfo();
    
    /**
    * Gets a response string value.
    *
    * @param ind The string index.
    * @return the string value.
    */
    public native String getString(int ind);
    
    /**
    * Gets a response Boolean value.
    *
    * @param ind The Boolean value index. Can be from 0 to total number of Boolean values minus 1.
    * @return the Boolean value.
    */
    public native boolean getBool(int ind);
    
    /**
    * Returns a Blob (a byte array) value.
    *
    * @param ind The blob index.
    * @return the blob value.
    */
    public native byte[] getBlob(int ind);
    
    /**
    * Gets a response integer value.
    *
    * @param ind The integer value index. Can be from 0 to total number of integer values minus 1.
    * @return the integer value.
    */
    public native int getInteger(int ind);
    
    /**
    * Obtains the number of string values in a response.
    *
    * @return Number of string values in the response.
    */
    public native int getStringsSize();
    
    /**
        * Obtains the number of integer values in a response.
    *
    * @return Number of integer values in the response.
    */
    public native int getIntegerSize();
    
    /**
    * Gets the value of the Autosys version that was used to serve the response.
    *
    * @return the Autosys version value.
    */
    public native int getServerVersion();
    
    /**
    * Loads class-specific jni methods.
    */
    private static native void initIDs();
    
    /**
     * The explicit = 0 is applied after super() returns and before create() runs in the
     * constructor body, so it cannot overwrite anything create() stores here. It is private,
     * unlike JRequest's protected peer_.
     */
    private long peer_ = 0;
    
    static
    {
        // This is the same library that JRequest loads. Whichever class is initialized first
        // performs the load, and the other call does nothing. It must come before initIDs.
        System.loadLibrary("apijni");
        initIDs();
    }
}
