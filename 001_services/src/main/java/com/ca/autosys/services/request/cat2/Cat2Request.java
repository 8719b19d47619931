package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApi;
import com.ca.autosys.services.AsInitializationException;
import com.ca.autosys.services.IAsApi;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.request.ApiRequest;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

/**
 * Base for requests whose replies come back through a JResponseQ. Subclasses supply the JRequest
 * and wrap the filled queue in their own response set.
 */
public abstract class Cat2Request extends ApiRequest implements ICat2Request {
    private static Logger log = Logger.getLogger(Cat2Request.class);

    protected Cat2Request() {
    }

    /**
     * This method executes the Request (refer to IApiRequest). If the Request has not been
     * properly initialized, an AsInitializationException is thrown.
     *
     * @param api AsApi
     * @return IApiResponseSet
     * @throws AsInitializationException
     */
    public IApiResponseSet execute(IAsApi api) throws AsInitializationException {
        // The cast assumes every IAsApi passed in is an AsApi. Any other implementation throws
        // ClassCastException.
        return execute((AsApi) api);
    }  // end execute(IAsApi)

    protected IApiResponseSet execute(AsApi api) throws AsInitializationException {

        if (log.isDebugEnabled())
            log.debug("Executing request: " + this.getClass());

        // Rejects a request whose setup never completed. Otherwise a partly filled JRequest would
        // be sent.
        if (!isReqSet())
            throw new AsInitializationException("Attempt to execute an API prior to initialization");

        // get the JRequest from the real subclassed Request
        JRequest jreq = getJRequest();

        // queue that receives the responses
        JResponseQ responseQ = new JResponseQ();

        // issue the request
        api.doRequest(jreq, responseQ);

        // dispatch the results to process the response
        return getApiResponseSet(responseQ);
    }  // end execute(AsApi)

    /**
     * Called after doRequest has filled the queue. It builds the response set returned to the
     * caller.
     */
    protected abstract IApiResponseSet getApiResponseSet(JResponseQ responseQ);

    /**
     * This method takes the incoming boolean and appends accordingly to the JRequest as a Integer
     * and remembers what it appended.
     *
     * @param b   boolean
     * @param req JRequest
     * @param s   String
     */
    protected void appendBooleanAsInt(boolean b, JRequest req, String s) {
        // Encodes true as 1 and false as 0, and remembers that same integer under label s.
        if (b) {
            req.appendInteger(1);
            remember(1, s);
        } else {
            req.appendInteger(0);
            remember(0, s);
        }  // end if
    }  // end appendBooleanAsInt(boolean, JRequest, String)
}
