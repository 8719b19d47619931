package com.ca.autosys.services.request.filter;

/**
 * This interface defines the methods that must be available in all objects
 * that represent job filters for integer type attributes.
 */
public interface IJobFilterInt extends IJobFilter, IFilterLeaf {
    /**
     * Get the filter ID.
     *
     * @return the filter id.
     */
    public int getFilterId();

    /**
     * Get the value of this filter.
     *
     * @return the value.
     */
    public int getValue();

    /**
     * Get the values of this filter.
     *
     * @return the values.
     */
    public int[] getValues();

    /**
     * Get the operator for this filter.
     *
     * @return the operator.
     */
    public int getOperator();

    /**
     * Ids run from 0 to 16, so 0 is a real id. The alarm filters' toString treats -1, not 0, as
     * the not-configured marker. The shown id blocks never overlap: 0 to 16, 100s, 1000s, 2100s,
     * 3000s, 3100s and 4000s.
     */
    public final static int FLT_EXIT_CODE = 0;
    public final static int FLT_HEARTBEAT_INTERVAL = 1;
    public final static int FLT_JOB_LOAD = 2;
    public final static int FLT_JOID = 3;
    public final static int FLT_BOX_JOID = 4;
    public final static int FLT_MAX_EXIT_SUCCESS = 5;
    public final static int FLT_MAX_RUN_ALARM = 6;
    public final static int FLT_MIN_RUN_ALARM = 7;
    public final static int FLT_N_RETRYS = 8;
    public final static int FLT_NTRY = 9;
    public final static int FLT_PRIORITY = 10;
    public final static int FLT_RUN_NUM = 11;
    public final static int FLT_RUN_PRIORITY = 12;
    public final static int FLT_STATUS = 13;
    public final static int FLT_TERM_RUN_TIME = 14;
    public final static int FLT_WATCH_FILE_MIN_SIZE = 15;
    public final static int FLT_WATCH_INTERVAL = 16;

} // IJobFilterInt
