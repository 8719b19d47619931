/*
 * Wraps the JResponse of a cycle calendar days insert behind IInsertCycleCalendarDaysRsp. A null
 * response is rejected, and the wrapped response is logged at debug level when debug is enabled.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class InsertCycleCalendarDaysRsp extends ApiResponse implements IInsertCycleCalendarDaysRsp{

    private JResponse rsp = new JResponse();

    public InsertCycleCalendarDaysRsp(JResponse rsp) {
        if (rsp == null) {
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

    /**
     * Field initializers run before the constructor body, so log is already set when the
     * constructor checks isDebugEnabled.
     */
    private Logger log = Logger.getLogger(InsertCycleCalendarDaysRsp.class);
}
