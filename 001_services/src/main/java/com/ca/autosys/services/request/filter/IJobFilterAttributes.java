/*
 * Seventy-five consecutive integer codes, 0x0000 through 0x004a, naming job attributes, with no
 * gaps or repeats. They are numbered apart from the FLT_ ids of the job filter leaf interfaces:
 * ATTR_EXIT_CODE is 0x0028, that is 40, while IJobFilterInt.FLT_EXIT_CODE is 0. A code from one
 * set therefore cannot stand in where the other is expected.
 */
package com.ca.autosys.services.request.filter;

/**
 * This interface defines the job filter attributes.
 */
public interface IJobFilterAttributes {
    public final static int ATTR_APPLICATION = 0x0000;

    public final static int ATTR_BOX_FAILURE = 0x0001;

    public final static int ATTR_BOX_NAME = 0x0002;

    public final static int ATTR_BOX_SUCCESS = 0x0003;

    public final static int ATTR_CHK_FILES = 0x0004;

    /**
     * Several attributes come in pairs, a base code followed at the next code by a _STRING
     * variant, here 0x0004 and 0x0005; the same holds for days of week, permission, run window,
     * start minutes and start times.
     */
    public final static int ATTR_CHK_FILES_STRING = 0x0005;

    public final static int ATTR_COMMAND = 0x0006;

    public final static int ATTR_CONDITION = 0x0007;

    public final static int ATTR_DAYS_OF_WEEK = 0x0008;

    public final static int ATTR_DAYS_OF_WEEK_STRING = 0x0009;

    public final static int ATTR_DESCRIPTION = 0x000a;

    public final static int ATTR_EXCLUDE_CALENDAR = 0x000b;

    public final static int ATTR_GROUP = 0x000c;

    public final static int ATTR_JOB_NAME = 0x000d;

    public final static int ATTR_JOB_TYPE = 0x000e;

    /**
     * JOID is 0x000f and BOX_JOID directly follows at 0x0010, outside alphabetical order.
     */
    public final static int ATTR_JOID = 0x000f;

    public final static int ATTR_BOX_JOID = 0x0010;

    public final static int ATTR_MACHINE = 0x0011;

    public final static int ATTR_OWNER = 0x0012;

    public final static int ATTR_PERMISSION = 0x0013;

    public final static int ATTR_PERMISSION_STRING = 0x0014;

    public final static int ATTR_PROFILE = 0x0015;

    public final static int ATTR_RUN_CALENDAR = 0x0016;

    public final static int ATTR_RUN_MACHINE = 0x0017;

    public final static int ATTR_RUN_WINDOW = 0x0018;

    public final static int ATTR_RUN_WINDOW_STRING = 0x0019;

    public final static int ATTR_START_MINS = 0x001a;

    public final static int ATTR_START_MINS_STRING = 0x001b;

    public final static int ATTR_START_TIMES = 0x001c;

    public final static int ATTR_START_TIMES_STRING = 0x001d;

    public final static int ATTR_STD_ERR_FILE = 0x001e;

    public final static int ATTR_STD_IN_FILE = 0x001f;

    public final static int ATTR_STD_OUT_FILE = 0x0020;

    public final static int ATTR_TIMEZONE = 0x0021;

    public final static int ATTR_WATCH_FILE = 0x0022;

    /**
     * Alphabetical order restarts here at 0x0023 with a second run of attributes, from
     * ALARM_IF_FAIL up to WATCH_INTERVAL at 0x003e.
     */
    public final static int ATTR_ALARM_IF_FAIL = 0x0023;

    public final static int ATTR_APPL_NTRY = 0x0024;

    public final static int ATTR_AUTO_DELETE = 0x0025;

    public final static int ATTR_AUTO_HOLD = 0x0026;

    public final static int ATTR_BOX_TERMINATOR = 0x0027;

    public final static int ATTR_EXIT_CODE = 0x0028;

    public final static int ATTR_HEARTBEAT_INTERVAL = 0x0029;

    public final static int ATTR_JC_PID = 0x002a;

    public final static int ATTR_JOB_LOAD = 0x002b;

    public final static int ATTR_JOB_TERMINATOR = 0x002c;

    public final static int ATTR_LAST_END = 0x002d;

    public final static int ATTR_LAST_HEARTBEAT = 0x002e;

    public final static int ATTR_LAST_START = 0x002f;

    public final static int ATTR_MAX_EXIT_SUCCESS = 0x0030;

    public final static int ATTR_MAX_RUN_ALARM = 0x0031;

    public final static int ATTR_MIN_RUN_ALARM = 0x0032;

    public final static int ATTR_N_RETRYS = 0x0033;

    public final static int ATTR_NEXT_START = 0x0034;

    public final static int ATTR_NTRY = 0x0035;

    public final static int ATTR_PID = 0x0036;

    public final static int ATTR_PRIORITY = 0x0037;

    public final static int ATTR_RUN_NUM = 0x0038;

    public final static int ATTR_RUN_PRIORITY = 0x0039;

    public final static int ATTR_STATUS = 0x003a;

    public final static int ATTR_STATUS_TIME = 0x003b;

    public final static int ATTR_TERM_RUN_TIME = 0x003c;

    public final static int ATTR_WATCH_FILE_MIN_SIZE = 0x003d;

    public final static int ATTR_WATCH_INTERVAL = 0x003e;
    
    /**
     * From here on, codes take the next free number in sequence rather than following the
     * alphabet, and a further entry at 0x004b would keep the range gap-free.
     */
    public final static int ATTR_QUE_NAME = 0x003f;
    
    public final static int ATTR_NEXT_PRIORITY = 0x0040;
    
    public final static int ATTR_DATE_CONDITIONS = 0x0041;
    
    public final static int ATTR_SERVIC_DESK = 0x0042;
    
    /**
     * The SVCDESK codes run contiguously from 0x0043 to 0x0047, right after ATTR_SERVIC_DESK at
     * 0x0042.
     */
    public final static int ATTR_SVCDESK_IMP = 0x0043;

    public final static int ATTR_SVCDESK_SEV = 0x0044;

    public final static int ATTR_SVCDESK_PRI = 0x0045;
    
    public final static int ATTR_SVCDESK_DESC = 0x0046;    

    public final static int ATTR_SVCDESK_ATTR = 0x0047;   
    
    public final static int ATTR_SEND_NOTIFICATION = 0x0048;  
    
    public final static int ATTR_NOTIFICATION_ID = 0x0049;
    
    /**
     * 0x004a, decimal 74, is the highest code, which gives 75 codes when counting from zero.
     */
    public final static int ATTR_NOTIFICATION_MSG = 0x004a;

} // class IJobFilterAttributes
