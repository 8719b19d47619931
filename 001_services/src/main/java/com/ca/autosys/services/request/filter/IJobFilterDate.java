package com.ca.autosys.services.request.filter;

import java.util.Date;

/**
 * This interface defines the methods that must be available in all objects
 * that represent job filters for date type attributes.
 */
public interface IJobFilterDate extends IJobFilter, IFilterLeaf {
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
    public Date getDate();

    /**
     * Get the operator for this filter.
     *
     * @return the operator.
     */
    public int getOperator();

    /**
     * Job date ids occupy 3000 to 3004, next to the alarm date ids in the 3100 block.
     */
    public final static int FLT_LAST_END = 3000;
    public final static int FLT_LAST_HEARTBEAT = 3001;
    public final static int FLT_LAST_START = 3002;
    public final static int FLT_NEXT_START = 3003;
    public final static int FLT_STATUS_TIME = 3004;

} // IJobFilterDate
