/*
 * Numbers job run attributes from 0 to 26 with no gaps. IGetJobRunsWithFilterReq inherits these
 * codes, and its setRequest takes an int array of them as attrList.
 */
package com.ca.autosys.services.request.cat2;

public interface IJobRunAttributes {

    /**
     * Parameter for identifying which attribute has been requested or
     * retrieved from the response set.
     */
    public static final int ATTR_EVENT = 0;
    /**
     * Each code after ATTR_EVENT is one more than the one before it. Adding a code in the middle
     * of the list would mean renumbering every code below it.
     */
    public static final int ATTR_JOB_NAME = 1;
    public static final int ATTR_GROUP = 2;
    public static final int ATTR_APPLICATION = 3;
    public static final int ATTR_JOB_TYPE = 4;
    public static final int ATTR_TIME_ZONE = 5;
    public static final int ATTR_TARGET_MACHINE = 6;
    public static final int ATTR_JOID = 7;
    public static final int ATTR_RUN_NUM = 8;
    public static final int ATTR_NTRY = 9;
    public static final int ATTR_START_TIME = 10;
    public static final int ATTR_END_TIME = 11;
    public static final int ATTR_STATUS = 12;
    public static final int ATTR_EXIT_CODE = 13;
    public static final int ATTR_RUN_MACHINE = 14;
    public static final int ATTR_SVC_DESK_STATUS = 15;
    public static final int ATTR_SVC_DESK_HANDLE = 16;
    public static final int ATTR_OVERRIDE_NUM = 17;
    public static final int ATTR_BOX_JOID = 18;
    public static final int ATTR_BOX_NAME = 19;
    public static final int ATTR_EVENT_TIME = 20;
    public static final int ATTR_QUE_STATUS = 21;
    public static final int ATTR_EVENT_TEXT = 22;
    public static final int ATTR_EVENT_STATUS = 23;
    public static final int ATTR_OWNER = 24;
    public static final int ATTR_DESCRIPTION = 25;
    /**
     * The highest code is 26, so a table indexed by these codes needs 27 slots.
     */
    public static final int ATTR_EVENT_QUE_STAMP = 26;
}
