package com.ca.autosys.services.request.filter;

import java.util.Date;

/**
 * This interface defines the methods that must be available in all objects
 * that represent alarm filters for date type attributes.
 */
public interface IAlarmFilterDate extends IAlarmFilter, IFilterLeaf {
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
     * Date ids sit in the 3100 block, apart from the job date ids 3000 to 3004.
     */
    public final static int FLT_ALARM_TIME = 3100;
    public final static int FLT_STATE_TIME = 3101;

} // IAlarmFilterDate
