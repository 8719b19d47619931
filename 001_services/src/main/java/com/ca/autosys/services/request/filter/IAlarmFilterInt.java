package com.ca.autosys.services.request.filter;

/**
 * This interface defines the methods that must be available in all objects
 * that represent alarm filters for integer type attributes.
 */
public interface IAlarmFilterInt extends IAlarmFilter, IFilterLeaf {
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
     * Get the value of this filter.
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
     * toString names only the ids it lists; any other id prints as "!UNDEFINED!".
     */
    public final static int FLT_ALARM_TYPE = 100;
    public final static int FLT_STATE = 101;
    public final static int FLT_JOID = 102;

} // IAlarmFilterInt
