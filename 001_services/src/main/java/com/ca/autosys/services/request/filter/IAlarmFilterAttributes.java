/*
 * Ten consecutive integer codes, 0x0000 to 0x0009, naming alarm attributes; JOID sits last at
 * 0x0009 rather than in alphabetical position. These codes are numbered apart from the FLT_ ids
 * the alarm filter leaves use.
 */
package com.ca.autosys.services.request.filter;

/**
 * This interface defines the filter attributes.
 */
public interface IAlarmFilterAttributes {
    public final static int ATTR_ALARM_TIME = 0x0000;

    public final static int ATTR_ALARM_TYPE = 0x0001;

    public final static int ATTR_EOID = 0x0002;

    public final static int ATTR_EVENT_COMMENT = 0x0003;

    public final static int ATTR_JOB_NAME = 0x0004;

    public final static int ATTR_MOD_USER = 0x0005;

    public final static int ATTR_RESPONSE = 0x0006;

    public final static int ATTR_STATE = 0x0007;

    public final static int ATTR_STATE_TIME = 0x0008;

    public final static int ATTR_JOID = 0x0009;
} // class IAlarmFilterAttributes
