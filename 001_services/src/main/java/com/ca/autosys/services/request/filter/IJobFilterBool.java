package com.ca.autosys.services.request.filter;

/**
 * This interface defines the methods that must be available in all objects
 * that represent job filters for boolean type attributes.
 */
public interface IJobFilterBool extends IJobFilter, IFilterLeaf {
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
    public boolean getValue();

    /**
     * Boolean ids occupy 1000 to 1005. This interface declares no operator, only the value to
     * match.
     */
    public final static int FLT_ALARM_IF_FAIL = 1000;
    public final static int FLT_AUTO_HOLD = 1001;
    public final static int FLT_BOX_TERMINATOR = 1002;
    public final static int FLT_JOB_TERMINATOR = 1003;
    public final static int FLT_DATE_CONDITIONS = 1004;
    public final static int FLT_SVCDESK_ENABLE = 1005;

} // class IJobFilterBool
