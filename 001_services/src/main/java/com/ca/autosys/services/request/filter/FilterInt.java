/*
 * Base for integer filter leaves holding either one value or an array of values. createFilter
 * reduces the six comparison operators to EQUAL, LESS or GREATER plus a negation flag, which is
 * stored here and also set on the raw JFilterInt. It then builds that filter either from the
 * single value with the reduced operator or from the array when the array is non-null.
 */
package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterInt;

/**
 * This class is the base class for int filters.
 */
abstract class FilterInt extends Filter implements IFilterLeaf {
    protected FilterInt(int id, int value, int[] values, int operator) {
        createFilter(id, value, values, operator);
    } // FilterInt()

    public int getFilterId() {
        return id;
    } // getFilterId()

    public int getOperator() {
        return operator;
    } // getOperator()

    public int getValue() {
        return value;
    } // getValue()

    public int[] getValues() {
        return values;
    } // getValues()

    protected boolean isNegative() {
        return isNegative;
    } // isNegative()

    /**
     * Joins the elements with ", ": {3, 7, 9} gives "3, 7, 9" and an empty array gives an empty
     * string; the array must be non-null.
     */
    protected String intArrayToString(int[] array) {
        StringBuffer sb = new StringBuffer();
        if (0 < array.length) {
            sb.append(array[0]);
            for (int x = 1; x < array.length; x++) {
                sb.append(", " + array[x]);
            }
        }

        return sb.toString();
    } // intArrayToString()

    protected JFilter getRawFilter() {
        return intFilter;
    } // getRawFilter()

    private void createFilter(int id, int value, int[] values, int operator) {
        boolean doNegative = false;
        this.id = id;
        this.value = value;
        this.values = values;

        // Example: LESS_OR_EQUAL with 10 becomes negated GREATER with 10, that is, not above 10.
        switch (operator) {
        case IFilterLeaf.EQUAL:
        case IFilterLeaf.LESS:
        case IFilterLeaf.GREATER:
            this.operator = operator;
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

        if (null == values) {
            intFilter = new JFilterInt(this.id, this.value, this.operator);
        }
        else {
            // Tests the caller's operator, not the reduced one, so an array accepts only EQUAL or
            // NOT_EQUAL; LESS with an array passes the switch but throws here.
            if ((IFilterLeaf.NOT_EQUAL == operator) ||
                (IFilterLeaf.EQUAL == operator)) {
                // The array form passes no operator, so NOT_EQUAL is expressed only through the
                // setNegative call below.
                intFilter = new JFilterInt(this.id, this.values);
            }
            else {
                throw new IllegalArgumentException("Invalid operator: " +
                    operator);
            }
        }

        if (doNegative) {
            isNegative = true;
            intFilter.setNegative();
        }
    } // createFilter()

    private int id = -1;
    private int value;
    private int operator;
    private int[] values = null;

    private boolean isNegative = false;

    private JFilterInt intFilter = null;

} // class FilterInt
