package com.ca.autosys.services.request;

import com.ca.autosys.services.JRequest;

import java.util.Locale;

import org.apache.log4j.Logger;

/**
* This is an abstract class which defines the following methods
*            intArrayToString()
*            isReqSet()
*            remember()
*            setLocale()
*            setReqReady()
*/
public abstract class ApiRequest  {
	
	protected String userName = null;
	protected String machine = null;
	private boolean isReqSet;
	/**
	 * Holds the debug dump built by remember(). It stays empty unless debug logging is on.
	 */
	private StringBuffer rememberedValues = null;

    private static Logger log = Logger.getLogger(ApiRequest.class); 
	
    protected ApiRequest() {

        isReqSet = false;  //this keeps track of whether the request has been
                          //initialized properly or not
        rememberedValues = new StringBuffer();
    }
    
    /**
     * Note: This is used for internal purpose. Please do not expose this method. 
     */ 
    protected abstract JRequest getJRequest(); 

    /**
     * Prints the values of the request
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("Request Details");
        buffer.append("\n==== Request Contents ====");
        buffer.append(rememberedValues);
        buffer.append("\n --General Parameters--");
        buffer.append("\nRequest Set: [").append(isReqSet).append("]");
        buffer.append("\nUser: [").append(userName).append("]");
        buffer.append("\nMachine: [").append(machine).append("]");
        buffer.append("\n==========================");

        return buffer.toString();
    }

    /**
     * This method sets the userName and machine on the JRequest,
     * used here to simulate a terminal operator
     * @param userName This is the user
     * @param machine This is the machine
     */
    public void setUser(String userName, String machine)
    {
		// The JRequest is set first. The fields only mirror the values for toString().
		getJRequest().setUser(userName, machine);
        this.userName = userName;
        this.machine = machine;
    }

    /**
     * This method sets the locale i.e. language and country on the JRequest
     *
     * @param locale is Locale object
     */
	public void setLocale(Locale locale)
	{
		String language = locale.getLanguage();
		String country = locale.getCountry();
		String variant = locale.getVariant();
		// Builds language, language_country or language_country_variant. A variant without a
		// country is dropped. Example: French in Canada gives "fr_CA".
		if(country.length() != 0)
		{
			language += "_";
			language += country;
			if(variant.length() != 0)
			{
				language += "_";
				language += variant;
			}
		}
		getJRequest().setLocale(language);
	}
    /*
     * This method lets the state of the request be saved in a debugable string.
     * These are only for debugging purposes.
     */
    protected void remember(String value, String descriptor)
    {
        // Debug is checked on each call, so values remembered while debug was off never reach the
        // dump.
        if (log.isDebugEnabled())
        {
			rememberedValues.append("\n").append(descriptor).append(": [").append(value).append("]");
        }
    }

    /**
	 * Note: This is used for internal purpose. Please do not expose this method. 
     */
    protected void remember(int value, String descriptor)
    {
         remember(value + "", descriptor);
    }

    /**
	 * Note: This is used for internal purpose. Please do not expose this method. 
     */
    protected String intArrayToString(int[] array)
    {
        StringBuffer buffer = new StringBuffer();

        // Example: {1, 2, 3} gives "1, 2, 3", and an empty array gives "".
        if (0 < array.length)
        {
            buffer.append(array[0]);
            for (int i = 1; i < array.length; i++)
			{
                buffer.append(", ").append(array[i]);
			}
        }
        return buffer.toString();
    }

    /**
	 * Note: This is used for internal purpose. Please do not expose this method. 
     */ 
    protected boolean isReqSet()
    {
        return isReqSet;
    }

    /**
	 * Note: This is used for internal purpose. Please do not expose this method. 
     */ 
    protected void setReqReady()
    {
        // Once set, this is never cleared. Cat1Request.execute refuses to run until it has been
        // called.
        isReqSet = true;
    }
    
    /**
     * Releases the JRequest object
     * */
    
    protected void finalize() {
    	// Runs when the object is collected and releases the subclass's JRequest. getJRequest()
    	// must not return null at that point.
    	JRequest request = getJRequest();
    	request.destroy();	
    	request = null;
    }
}
