package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsInitializationException;
import com.ca.autosys.services.IAsApi;
import com.ca.autosys.services.response.IApiResponseSet;

import java.util.Locale;

/**
 * 
 * <code>ICat2Request</code>
 * <p>
 * The interface implemented by all Category 2 APIs (general purpose APIs).
 * <p>
 * 
 */
public interface ICat2Request {

    /**
     * Executes a previously set request
     * 
     * @param api
     *            the IAsApi object to execute this request with.
     * @return the response to the request.
     * @exception AsInitializationException
     */
    public IApiResponseSet execute(IAsApi api) throws AsInitializationException;
    
    /**
     * Set the user and password this request is to be executed with.
     * 
     * @param username
     *            The credentials username.
     * @param password
     *            The credentials password.
     */
    public void setUser(String username, String password);

    /**
     * If set this is the locale used when interpreting date/times.
     * 
     * @param locale
     * @see java.util.Locale
     */
    public void setLocale(Locale locale);
}
