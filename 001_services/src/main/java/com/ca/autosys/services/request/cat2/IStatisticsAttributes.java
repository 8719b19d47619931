/*
 * Attribute codes for statistics, inherited by IGetStatisticsReq, whose attrList holds them. The
 * codes are unique ints from 0 to 28, except 8 and 16. They are not declared in numeric order, so
 * their position in the list does not give their value.
 */
package com.ca.autosys.services.request.cat2;

public interface IStatisticsAttributes {

    /**
     * Parameters for identifying which statistics have been requested or
     * retrieved from the response set.
     */
    public static final int ATTR_JOBS_RUNNING            = 0;
    public static final int ATTR_JOBS_STARTING           = 1;
    public static final int ATTR_JOBS_SUCCESS            = 2;
    public static final int ATTR_JOBS_FAILURE            = 3;
    public static final int ATTR_JOBS_TERMINATED         = 4;
    public static final int ATTR_JOBS_ON_HOLD            = 5;
    public static final int ATTR_JOBS_ON_ICE             = 6;
    public static final int ATTR_JOBS_INACTIVE           = 7;
    public static final int ATTR_JOB_RUNS                = 10;
    public static final int ATTR_JOB_FAILURES            = 11;
    public static final int ATTR_JOB_FORCE_STARTS        = 12;
    /**
     * ATTR_JOB_RESTARTS is 9, which is below ATTR_JOB_RUNS at 10, so code order and declaration
     * order differ here.
     */
    public static final int ATTR_JOB_RESTARTS            = 9;
    public static final int ATTR_JOB_KILLS               = 15;
    public static final int ATTR_JOB_OPEN_SVCDESK        = 17;
    public static final int ATTR_ALARM_RESPONSE_TIME_AVG = 18;
    public static final int ATTR_ALARM_TOTAL             = 19;
    public static final int ATTR_ALARMS_UNANSWERED       = 20;
    public static final int ATTR_ALARMS_JOB_FAILURE      = 21;

    /**
     * Alarm counts by kind continue from 22 to 28, after ATTR_ALARMS_JOB_FAILURE at 21.
     */
    public static final int ATTR_ALARMS_START_JOB_FAILURE    = 22;
    public static final int ATTR_ALARMS_MAX_RETRYS           = 23;
    public static final int ATTR_ALARMS_MAX_RUNTIME          = 24;
    public static final int ATTR_ALARMS_MIN_RUNTIME          = 25;
    public static final int ATTR_ALARMS_DATABASE_ROLLOVER    = 26;
    public static final int ATTR_ALARMS_SCHEDULER_ROLLOVER   = 27;
    public static final int ATTR_ALARMS_SCHEDULER_SHUTDOWN   = 28;

    /**
     * The event totals take 13 and 14. They fill the gap between ATTR_JOB_FORCE_STARTS at 12 and
     * ATTR_JOB_KILLS at 15.
     */
    public static final int ATTR_TOTAL_EVENTS = 13;
    public static final int ATTR_TOTAL_EVENT_LATENCY = 14;
    
}
