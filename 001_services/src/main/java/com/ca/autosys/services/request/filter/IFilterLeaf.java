package com.ca.autosys.services.request.filter;

/**
 * This interface defines the operators that filter leaves can use...all
 * of them.
 */
public interface IFilterLeaf {
    /**
     * Operator: Equal.
     */
    public final static int EQUAL = 0;

    /**
     * Operator: Greater Than.
     */
    public final static int GREATER = 1;

    /**
     * Operator: Less Than.
     */
    public final static int LESS = 2;

    /**
     * Operator: Not Equal.
     */
    public final static int NOT_EQUAL = 3;

    /**
     * Operator: Greater than or Equal.
     */
    public final static int GREATER_OR_EQUAL = 4;

    /**
     * Operator: Less than or Equal.
     */
    public final static int LESS_OR_EQUAL = 5;

    /**
     * Operator: Like
     */
    public final static int LIKE = 6;

    /**
     * Operator: Not Like
     */
    public final static int NOT_LIKE = 7;

} // IFilterLeaf
