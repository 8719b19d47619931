/*
 * Builds a send-event request. setRequest copies the event fields inherited from EventRequest into
 * a JEvtReq tagged SEND_EVENT_EX and records each one under a readable label with remember. It
 * then logs the request at debug level and marks it ready. getJRequest hands back that same
 * JEvtReq, and getApiResponseSet wraps a response queue in a SendEvtRspSet. setRequest reads the
 * fields at the moment it is called, so the setters must run first.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JEvtReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.common.Tools;
import com.ca.autosys.services.response.IApiResponseSet;
import com.ca.autosys.services.response.SendEvtRspSet;

import java.util.Date;

import org.apache.log4j.Logger;

public class SendEvtReq extends EventRequest implements ISendEvtReq {
    
    // request to send
    private JEvtReq req = new JEvtReq();
    
    private Logger log = Logger.getLogger(SendEvtReq.class);

    protected IApiResponseSet getApiResponseSet(JResponseQ respQ) {
        return new SendEvtRspSet(respQ);
    }
    
    protected JRequest getJRequest() {
        return req;
    }
    
    public void setRequest(){
        // send event- default to NoSignals
        int numSig = 0;
        String sigStr = "";
        // Stays "-1" when no event time was set, so the log shows the raw sentinel.
        String eventTimeStr = "-1";
        req.setId(AsApiConstants.SEND_EVENT_EX);
        remember(AsApiConstants.SEND_EVENT_EX, "Request ID");
        if(signals != null) {
            numSig = signals.length;
            sigStr = intArrayToString(signals);
        }
        if(eventTime != -1) {
            // event time is held in seconds
            Date date = new Date(eventTime * 1000L);
            eventTimeStr = Tools.getStringFromDate(date);
        }
        // Passes the raw eventTime in seconds, not the formatted string, together with the signals
        // array, which may be null, and its count.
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
       
        // The guard skips building the toString text when debug logging is off.
        if(log.isDebugEnabled()) {
            log.debug(this.toString());
        }
        // Runs last, after every field has been stored and recorded.
        setReqReady();
    }
}
