package com.ca.autosys.services.request.filter;

/**
 * This interface defines the methods that must be available in all objects
 * that represent alarm filters for string type attributes.
 */
public interface IAlarmFilterString extends IAlarmFilter, IFilterLeaf {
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
    public String getValue();

    /**
     * Get the operator for this filter.
     *
     * @return the operator.
     */
    public int getOperator();

    /**
     * String ids sit in the 2100 block. toString names each of these, and any other id prints
     * "!UNDEFINED!".
     */
    public final static int FLT_EOID = 2100;
    public final static int FLT_JOB_NAME = 2101;
    public final static int FLT_MOD_USER = 2102;

} // IAlarmFilterString
