/*
 * Base for date filter leaves that reduces six comparison operators to the three the raw
 * JFilterDate takes. NOT_EQUAL, GREATER_OR_EQUAL and LESS_OR_EQUAL become EQUAL, LESS and GREATER,
 * with the negation flag set on both this object and the raw filter. getOperator therefore returns
 * the reduced operator, and subclasses must consult isNegative to recover the requested one.
 */
package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterDate;

import java.util.Date;

/**
 * This class is the base class for date filters.
 */
abstract class FilterDate extends Filter implements IFilterLeaf {
    protected FilterDate(int id, Date date, int operator) {
        createFilter(id, date, operator);
    } // FilterDate()

    public int getFilterId() {
        return id;
    } // getFilterId()

    public Date getDate() {
        return date;
    } // getDate()

    public int getOperator() {
        return operator;
    } // getOperator()

    protected JFilter getRawFilter() {
        return dateFilter;
    } // getRawFilter()

    protected boolean isNegative() {
        return isNegative;
    } // isNegative()

    private void createFilter(int id, Date date, int operator) {
        boolean doNegative = false;
        this.id = id;
        this.date = date;
        this.operator = operator;
    
        // Example: GREATER_OR_EQUAL is stored as LESS plus negation, since not before d means at
        // or after d; LIKE, NOT_LIKE and unknown codes throw.
        switch (operator) {
        case IFilterLeaf.EQUAL:
        case IFilterLeaf.LESS:
        case IFilterLeaf.GREATER:
            break;
        case IFilterLeaf.NOT_EQUAL:
            this.operator = IFilterLeaf.EQUAL;
            doNegative = true;
            break;
        case IFilterLeaf.GREATER_OR_EQUAL:
            this.operator = IFilterLeaf.LESS;
            doNegative = true;
            break;
        case IFilterLeaf.LESS_OR_EQUAL:
            this.operator = IFilterLeaf.GREATER;
            doNegative = true;
            break;
        default:
            throw new IllegalArgumentException("Invalid operator: " +
                operator);
        }

        // The date is sent as whole seconds since the epoch, and integer division drops
        // milliseconds, so 1500 ms becomes 1; a null date throws NullPointerException here.
        dateFilter = new JFilterDate(this.id, this.date.getTime() / 1000, this.operator);
        if (doNegative) {
            isNegative = true;
            dateFilter.setNegative();
        }
    } // createFilter()

    private boolean isNegative = false;

    private int id = -1;
    private int operator;

    private Date date = null;

    private JFilterDate dateFilter = null;

} // class FilterDate
