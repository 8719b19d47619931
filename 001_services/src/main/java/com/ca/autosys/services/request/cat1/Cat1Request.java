package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApi;
import com.ca.autosys.services.AsException;
import com.ca.autosys.services.AsInitializationException;
import com.ca.autosys.services.IAsApi;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.request.ApiRequest;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.IApiResponse;

import org.apache.log4j.Logger;

/**
   * This is an abstract class which defines the following methods
   *            appendBooleanAsInt()
   *            createJResponse()
   *            execute()
   *            getApiResponse()
   */
public abstract class Cat1Request extends ApiRequest implements ICat1Request {
	
	private static Logger log = Logger.getLogger(Cat1Request.class); 
	
    protected Cat1Request()
    {
        super();
    }

    /**
	 * Note: This is used for internal purpose. Please do not expose this method.
     */ 
	protected ApiResponse execute(AsApi api) throws AsException
	{
	    JResponse jrsp;
	    ApiResponse response;

        if (log.isDebugEnabled()) {
            log.debug("Executing request: " + this.getClass());
        }

	    // setRequest() must have called setReqReady() first; otherwise nothing is sent.
	    if (!isReqSet())
	    {
            throw new AsInitializationException("Attempt to execute an API prior to initialization");
	    }
	
	    // The empty response is created first because doRequest fills it in.
	    jrsp = createJResponse();
	    api.doRequest(getJRequest(), jrsp);
	
	    // The subclass wraps the raw response before its return code is interpreted.
	    response = getApiResponse(jrsp);
	    response.interpretReturnCode();
	
	    return response;
	}

	/**
	 * Subclasses may override this to supply a different JResponse.
	 */
	protected JResponse createJResponse()
	{
	    return new JResponse();
	}
	
	/**
	 * Note: This is used for internal purpose. Please do not expose this method.
     */ 
	protected abstract ApiResponse getApiResponse(JResponse jrsp);
	/**
	 * Note: This is used for internal purpose. Please do not expose this method. 
     */ 
    protected void appendBooleanAsInt(boolean value, JRequest req, String key)
    {
        // The flag is sent as the integer 1 or 0 and recorded for the debug dump.
        if (value)
        {
            req.appendInteger(1);
			remember(1, key);
        }
        else
        {
            req.appendInteger(0);
			remember(0, key);
        }
	}

	/**
	 * Note: This is used for internal purpose. Please do not expose this method.
     */
	public IApiResponse execute(IAsApi api) throws AsException
	{
    	// The cast throws ClassCastException for any IAsApi that is not an AsApi.
    	return execute((AsApi) api);
	}
}
