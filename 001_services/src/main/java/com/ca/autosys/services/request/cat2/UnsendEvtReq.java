/*
 * Works like the send-event request, but tags the JEvtReq with UNSEND_EVENT_EX and wraps responses
 * in UnsendEvtRspSet. setRequest reads the EventRequest fields when it is called and passes them,
 * with a signal count, to the JEvtReq. It then records each field under a label through remember,
 * logs at debug level and calls setReqReady last. getJRequest returns the same JEvtReq that
 * setRequest fills.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JEvtReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.common.Tools;
import com.ca.autosys.services.response.IApiResponseSet;
import com.ca.autosys.services.response.UnsendEvtRspSet;

import java.util.Date;

import org.apache.log4j.Logger;

public class UnsendEvtReq extends EventRequest implements IUnsendEvtReq {

    // request to send
    private JEvtReq req = new JEvtReq();
    
    private Logger log = Logger.getLogger(UnsendEvtReq.class);

    protected IApiResponseSet getApiResponseSet(JResponseQ respQ) {
        return new UnsendEvtRspSet(respQ);
    }
    
    protected JRequest getJRequest() {
        return req;
    }
    
    public void setRequest(){
        // unsend event- default to NoSignals
        int numSig = 0;
        String sigStr = "";
        // Logged as "-1" unless an event time was set.
        String eventTimeStr = "-1";
        req.setId(AsApiConstants.UNSEND_EVENT_EX);
        remember(AsApiConstants.UNSEND_EVENT_EX, "Request ID");
        if(signals != null) {
            numSig = signals.length;
            // Only the logged copy is turned into a string; the JEvtReq gets the array itself and
            // its count.
            sigStr = intArrayToString(signals);
        }
        if(eventTime != -1) {
            // event time is held in seconds
            Date date = new Date(eventTime * 1000L);
            eventTimeStr = Tools.getStringFromDate(date);
        }
        // The JEvtReq receives eventTime in raw seconds, not eventTimeStr.
        req.setEventRequest(jobName,
                            eventType,
                            signals, 
                            numSig, 
                            status, 
                            alarmId, 
                            globalVariableName,
                            globalVariableValue,
                            machineName,
                            comment,
                            priority,
                            maxSendTries,
                            jobQuePriority,
                            eventTime,
                            application,
                            group);

        remember(jobName,"Job Name");
        remember(eventType+"","Event Type");
        remember(sigStr,"Signals");
        remember(numSig+"","Number of Signals");
        remember(status+"","Status");
        remember(alarmId+"","AlarmId");
        remember(globalVariableName,"Global Name");
        remember(globalVariableValue,"Global Value");
        remember(machineName,"Machine Name");
        remember(comment,"Comment");
        remember(priority+"","Priority");
        remember(maxSendTries+"","Max Send Tries");
        remember(jobQuePriority+"","Job Queue Priority");
        remember(eventTimeStr,"Event Time");
        remember(application,"Application");
        remember(group,"Group");
       
        // The toString text is built only when debug logging is on.
        if(log.isDebugEnabled()) {
            log.debug(this.toString());
        }
        // Marks the request ready only after the JEvtReq is filled and every field is recorded.
        setReqReady();
    }
}
