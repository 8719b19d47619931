/*
 * Declares the write-only contract for an event request: integer code tables for event types, job
 * statuses and alarms, and one setter per event field. SendEvtReq and UnsendEvtReq reach this
 * contract through ISendEvtReq and IUnsendEvtReq and extend EventRequest. In setRequest they read
 * the stored fields, pass them to a JEvtReq and record each one with remember. No getters are
 * declared, so a caller fills in the fields it needs and then calls setRequest on the concrete
 * request.
 */
package com.ca.autosys.services.request.cat2;

import java.util.Date;

public interface IEventRequest extends ICat2Request {
    
    /**
     * Event type codes run from 101 to 131 with gaps, such as 102 to 104. They are plain ints, so
     * nothing here stops a number outside this table from being passed to setEventType.
     */
    public static final int EVENT_CHANGE_STATUS        = 101;
    public static final int EVENT_KILLJOB              = 105;
    public static final int EVENT_ALARM                = 106;
    public static final int EVENT_STARTJOB             = 107;
    public static final int EVENT_FORCE_STARTJOB       = 108;
    public static final int EVENT_STOP_DEMON           = 109;
    public static final int EVENT_JOB_ON_ICE           = 110;
    public static final int EVENT_JOB_OFF_ICE          = 111;
    public static final int EVENT_JOB_ON_HOLD         = 112;
    public static final int EVENT_JOB_OFF_HOLD         = 113;
    public static final int EVENT_COMMENT              = 117;
    public static final int EVENT_DELETEJOB            = 119;
    public static final int EVENT_CHANGE_PRIORITY      = 120;
    public static final int EVENT_SET_GLOBAL           = 125;
    public static final int EVENT_SEND_SIGNAL          = 126;
    public static final int EVENT_MACH_OFFLINE         = 130;
    public static final int EVENT_MACH_ONLINE          = 131;
    /**
     * Job status codes run from 1 to 14, skipping 2 and 13. This range does not overlap the event
     * or alarm codes.
     */
    public static final int STATUS_RUNNING             = 1;
    public static final int STATUS_STARTING            = 3;
    public static final int STATUS_ASSUCCESS           = 4;
    public static final int STATUS_FAILURE             = 5;
    public static final int STATUS_TERMINATED          = 6;
    public static final int STATUS_ON_ICE              = 7;
    public static final int STATUS_INACTIVE            = 8;
    public static final int STATUS_ACTIVATED           = 9;
    public static final int STATUS_RESTART             = 10;
    public static final int STATUS_ON_HOLD             = 11;
    public static final int STATUS_QUE_WAIT            = 12;
    public static final int STATUS_PEND_MACH           = 14;
    /**
     * Alarm codes run from 501 to 536, with gaps at 504, 511, 515, 517, 528, 530 and 531.
     */
    public static final int ALARM_FORKFAIL             = 501;
    public static final int ALARM_MINRUNALARM          = 502;
    public static final int ALARM_JOBFAILURE           = 503;
    public static final int ALARM_MAX_RETRYS           = 505;
    public static final int ALARM_STARTJOBFAIL         = 506;
    public static final int ALARM_EVENT_HDLR_ERROR     = 507; 
    public static final int ALARM_EVENT_QUE_ERROR      = 508;
    public static final int ALARM_JOBNOT_ONICEHOLD     = 509;
    public static final int ALARM_MAXRUNALARM          = 510;
    public static final int ALARM_RESOURCE             = 512;
    public static final int ALARM_MISSING_HEARTBEAT    = 513;
    public static final int ALARM_CHASE                = 514; 
    public static final int ALARM_DATABASE_COMM        = 516;
    public static final int ALARM_VERSION_MISMATCH     = 518;
    public static final int ALARM_DB_ROLLOVER          = 519;
    public static final int ALARM_EP_ROLLOVER          = 520;
    public static final int ALARM_EP_SHUTDOWN          = 521;
    public static final int ALARM_EP_HIGH_AVAIL        = 522;
    public static final int ALARM_DB_PROBLEM           = 523;
    public static final int ALARM_DUPLICATE_EVENT      = 524;
    public static final int ALARM_INSTANCE_UNAVAILABLE = 525;
    public static final int ALARM_AUTO_PING            = 526;
    public static final int ALARM_OB_SHUTDOWN          = 527;
    public static final int ALARM_EXTERN_DEPS_ERROR    = 529;
    public static final int ALARM_MACHINE_UNAVAILABLE  = 532;
    public static final int ALARM_SERVICEDESK_FAILURE  = 533;
    public static final int ALARM_UNINOTIFY_FAILURE    = 534;
    public static final int ALARM_CPI_JOBNAME_INVALID  = 535;
    public static final int ALARM_CPI_UNAVAILABLE      = 536;
    
    void setJobName(String jobName);
    
    void setEventType(int eventType);
    
    /**
     * The send and unsend requests take the signal count from this array's length. A null array is
     * sent as zero signals and logged as an empty string.
     */
    void setSignals(int[] signals);
    
    void setStatus(int status);
    
    void setAlarmId(int alarmId);
    
    void setGlobalVariableName(String name);
    
    void setGlobalVariableValue(String value);
    
    void setMachineName(String machineName);
    
    void setComment(String comment);
    
    void setPriority(int priority);
    
    void setMaxSendTries(int maxSendTries);
    
    void setJobQuePriority(int jobQuePriority);
    
    /**
     * Takes a Date, but the requests in this package read eventTime as whole seconds, with -1
     * meaning no time was set.
     */
    void setEventTime(Date eventTime);
    
    void setApplication(String application);
    
    void setGroup(String group);
}
