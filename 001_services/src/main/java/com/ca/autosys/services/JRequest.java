package com.ca.autosys.services;

/**
 * A convenient request class to allow adding unique information to a request
 * base class to be used by AutoSysApi to issue specific request to the job
 * Agent. The JRequest object defines a number of methods for setting the data
 * inside the request. If there is data the client application wishes to send
 * with the request, it may call one or more of these methods depending on the
 * data type.
 * Responses are returned in a separate
 * {@link com.ca.autosys.services.JResponse JResponse}
 * object.
 *
 * @see com.ca.autosys.services.JResponse
 * @see com.ca.autosys.services.AutoSysApi
 */

public class JRequest
{

    /** Handle of the native request object. */
    protected long peer_;

    /**
     * Creates an empty request object.
     */
    public JRequest()
        {
        // Runs Object's constructor; no code of this class runs before it.
        super();
        // create() is protected and can be overridden. It runs from this constructor before any
        // subclass field initializer or constructor body, so an override must not depend on
        // subclass state. Every subclass constructor reaches this call through super().
        create();
    }

    protected native void create();

    /**
        * Safely destroys a JRequest object and releases its
        * memory.
        */
    public native synchronized void destroy();

    /**
        * Sets the user name and password of the request issuer. If there was an
        * issuer already set, the call to this method will replace the issuer
        * set previously.
        *
        * @param username Specified user name.
        * @param password Corresponding password.
        */
    public native void setUser(String username, String password);

    /**
        * Sets values for a locale attribute.
        *
        * @param locale Locale value.
        */
    public native void setLocale(String locale);

    /**
    * Sets the tag identifier for a request.
    *
    * @param id  Identifier value, can be set to any number.
    */
    public native void setId(int id);

    /**
        * Appends a String value to this request.
        *
        * @param value The string value to append.
        */
    public native void appendString(String value);

    /**
        * Appends a Boolean value to this request.
        *
        * @param value The Boolean value to append.
        */
    public native void appendBool(boolean value);

    /**
        * Appends a Blob (byte array) value to this request.
        *
        * @param value The array of bytes.
        */
    public native void appendBlob(byte[] value);

    /**
        * Appends an integer value to this request.
        *
        * @param value The integer value to append.
        */
    public native void appendInteger(int value);

    private static native void initIDs();

    static
    {
        // Must come before initIDs, because a native method can only be bound once the library
        // that holds it is loaded. "apijni" is mapped to the platform file name (libapijni.so,
        // apijni.dll) and searched on java.library.path. A miss throws UnsatisfiedLinkError out of
        // class initialization.
        System.loadLibrary("apijni");
        // Runs once per class loader. JResponse loads the same library again; a second load in the
        // same class loader does nothing.
        initIDs();
    }
}
