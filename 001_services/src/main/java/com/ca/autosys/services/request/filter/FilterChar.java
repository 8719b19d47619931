/*
 * Char filter leaf with one value or an array of values, tested for equality. createFilter accepts
 * only EQUAL and NOT_EQUAL and keeps NOT_EQUAL as a negation flag rather than an operator. It
 * builds a JFilterChar from the array when that is non-null, otherwise from the single value, and
 * getOperator rebuilds the operator from the flag.
 */
package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterChar;

/**
 * This class is the char filter.
 */
public class FilterChar extends Filter implements IFilterLeaf {
    public FilterChar(int id, char value, char[] values, int operator) {
        createFilter(id, value, values, operator);
    } // FilterChar()

    private void createFilter(int id, char value, char[] values, int operator) {
        this.id = id;
        this.value = value;
        this.values = values;

        switch (operator) {
        case IFilterLeaf.EQUAL:
            isNegative = false;
            break;
        case IFilterLeaf.NOT_EQUAL:
            isNegative = true;
            break;
        default:
            // Thrown before the raw filter exists, so a GREATER or LESS comparison on chars is
            // rejected at construction.
            throw new IllegalArgumentException("Invalid operator: " +
                operator);
        }

        if (null == values) {
            charFilter = new JFilterChar(id, value);
        }
        else {
            // With a non-null array, the single value is still returned by getValue but is not
            // passed to the raw filter.
            charFilter = new JFilterChar(id, values);
        }

        if (isNegative) {
            charFilter.setNegative();
        }
    } // createFilter()

    public int getFilterId() {
        return id;
    } // getFilterId()

    public char getValue() {
        return value;
    } // getValue()

    protected JFilter getRawFilter() {
        return charFilter;
    } // getRawFilter()

    public char[] getValues() {
        return values;
    } // getValues()
    
    public int getOperator() {
    	if(isNegative)
    		return IFilterLeaf.NOT_EQUAL;
    	else
    		return IFilterLeaf.EQUAL;
    }

    private int id = -1;
    private char value;
    private char[] values = null;

    /**
     * The only record of the operator; getOperator derives EQUAL or NOT_EQUAL from it.
     */
    boolean isNegative = false;

    private JFilterChar charFilter = null;

} // class FilterChar
