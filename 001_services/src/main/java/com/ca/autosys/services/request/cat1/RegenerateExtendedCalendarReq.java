package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.RegenerateExtendedCalendarRsp;

import org.apache.log4j.Logger;

/**
 * This class creates a request that can be sent to the API Server.
 *
 * @see com.ca.autosys.services.request.cat1.IRegenerateExtendedCalendarReq
 *
 */

public class RegenerateExtendedCalendarReq extends Cat1Request
        implements IRegenerateExtendedCalendarReq {

    /**
     * Creates an ApiResponse object which encapsulates the response returned from the request.
     *
     * @param response   the response returned from the request
     * @return           the ApiResponse object
     */
    protected ApiResponse getApiResponse(JResponse response) {
        return new RegenerateExtendedCalendarRsp(response);
    }

    /**
     * Returns the JRequest object associated with this Request object.
     *
     * @return  the JRequest object
     */
    protected JRequest getJRequest() {
        return req;
    }

    /**
     * Sends a request for one extended calendar.
     * The request is sent to the API server by making the
     * call sendRequest with this object if as a parameter.
     *
     * @param calendarName   the name of the specified calendar.
     */
    public void setRequest(String calendarName) {
        // The body is only the request id followed by the one calendar name string.
        req.setId(AsApiConstants.REGENERATE_EXT_CALENDAR);
        remember(AsApiConstants.REGENERATE_EXT_CALENDAR,"Request ID");

        req.appendString(calendarName);
        remember(calendarName, "Calendar Name");

        // The request becomes ready only through this call; a freshly built instance is not marked
        // ready.
        setReqReady();
        if(log.isDebugEnabled()) 
        {
            log.debug(toString());
        }

    }


    private JRequest req = new JRequest();
    private Logger log = Logger.getLogger(RegenerateExtendedCalendarReq.class);
}
