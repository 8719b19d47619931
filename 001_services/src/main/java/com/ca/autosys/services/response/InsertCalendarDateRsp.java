/*
 * Wraps the JResponse of a calendar date insert and rejects null. It logs toString at debug level
 * when built, and getResponse hands the wrapped response back to ApiResponse.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class InsertCalendarDateRsp extends ApiResponse {

    private JResponse rsp;

    public InsertCalendarDateRsp(JResponse rsp) {
        if (null == rsp) {
            throw new IllegalArgumentException();
        } else {
            this.rsp = rsp;
        }
        if (log.isDebugEnabled()) {
            log.debug(toString());
        }
    }

    @Override
    protected JResponse getResponse() {
        return rsp;
    }

    private static Logger log = Logger.getLogger(InsertCalendarDateRsp.class);
}
