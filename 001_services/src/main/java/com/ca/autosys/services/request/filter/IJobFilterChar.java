package com.ca.autosys.services.request.filter;

/**
 * This interface defines the methods that must be available in all objects
 * that represent job filters for char type attributes.
 */
public interface IJobFilterChar extends IJobFilter, IFilterLeaf {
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
    public char getValue();

    /**
     * Get the value of this filter.
     *
     * @return the values.
     */
    public char[] getValues();
    
    
    /**
     * Get the operator of this filter.
     *
     * @return equal or not_equal
     */
    public int getOperator();

    /**
     * Char ids occupy 4000 and 4001; the operator is always EQUAL or NOT_EQUAL, as FilterChar
     * enforces.
     */
    public final static int FLT_JOB_TYPE = 4000;
    public final static int FLT_NOTIFY_CONDITION = 4001;
} // IJobFilterChar
