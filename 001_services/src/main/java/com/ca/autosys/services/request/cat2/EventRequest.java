/*
 * Holds the settings shared by event-sending requests as protected fields with setters. It builds
 * no JRequest itself and leaves getJRequest and getApiResponseSet to subclasses, which can read
 * these fields when they assemble their request. Each setter only stores its value, with no
 * checks. setEventTime converts a Date into whole seconds.
 */
package com.ca.autosys.services.request.cat2;

import java.util.Date;

public abstract class EventRequest extends Cat2Request implements IEventRequest {
    ///////////////////////////////////
    //
    //  ATTRIBUTES
    //
    ///////////////////////////////////
    protected String jobName = "";
    /**
     * Unset numeric fields hold -1 and unset strings hold the empty string; these are the values a
     * subclass sees for anything its caller never set.
     */
    protected int eventType = -1;
    /**
     * This stays null until setSignals is called. The setter keeps the caller's array reference,
     * so later changes to that array show through here.
     */
    protected int[] signals = null;
    protected int status = -1;
    protected int alarmId = -1;
    protected String globalVariableName = "";
    protected String globalVariableValue = "";
    protected String machineName = "";
    protected String comment = "";
    protected int priority = -1;
    protected int maxSendTries = -1;
    protected int jobQuePriority = -1;
    /**
     * Holds seconds since the epoch once set through setEventTime, and -1 otherwise.
     */
    protected long eventTime = -1;
    protected String application = "";
    protected String group = "";

    public void setJobName(String jobname) {
        this.jobName = jobname;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setSignals(int[] signals) {
        this.signals = signals;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setGlobalVariableName(String gvn) {
        this.globalVariableName = gvn;
    }

    public void setGlobalVariableValue(String gvv) {
        this.globalVariableValue = gvv;
    }

    public void setMachineName(String machine) {
        this.machineName = machine;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPriority(int p) {
        this.priority = p;
    }

    public void setMaxSendTries(int mst) {
        this.maxSendTries = mst;
    }

    public void setJobQuePriority(int jqp) {
        this.jobQuePriority = jqp;
    }

    /**
     * Integer division drops the milliseconds: a Date at 1500 ms stores 1, and one at -500 ms
     * stores 0 because Java division truncates toward zero. A null date throws
     * NullPointerException.
     */
    public void setEventTime(Date date) {
        this.eventTime = date.getTime() / 1000L;
    }

    public void setApplication(String app) {
        this.application = app;
    }

    public void setGroup(String group) {
        this.group = group;
    }

}
