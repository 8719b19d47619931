package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterString;

/**
 * This class is the base class for string filters.
 */
abstract class FilterString extends Filter implements IFilterLeaf {
    protected FilterString(int id, String value, int operator) {
        createFilter(id, value, operator);
    }  // FilterString()

    /**
     * Defaults to LIKE.
     */
    protected FilterString(int id, String value){
        createFilter(id, value, IFilterLeaf.LIKE);
    }

    public int getFilterId() {
        return id;
    } // getFilterId()

    public int getOperator() {
        return operator;
    } // getOperator()

    public String getValue() {
        return value;
    } // getValue()

    protected JFilter getRawFilter() {
        return stringFilter;
    } // getRawFilter()

    /**
     * Only LIKE and NOT_LIKE are valid; any other operator throws IllegalArgumentException. The
     * operator is stored as given, with no folding as in date and int filters.
     */
    private void createFilter(int id, String value, int operator) {
        this.id = id;
        this.value = value;
        this.operator = operator;
    
        // The string filter is created with 'LIKE' semantics; for the
        // 'NOT LIKE' operator it is negated afterwards by means of
        // setNegative().
        stringFilter = new JFilterString(this.id, this.value);

        if (IFilterLeaf.NOT_LIKE == operator) {
            stringFilter.setNegative();
        }

        if ((IFilterLeaf.LIKE != operator) && (IFilterLeaf.NOT_LIKE != operator)) {
            throw new IllegalArgumentException("Invalid operator: " +
            operator);
        }
    } // createFilter()

    private int id = -1;
    private int operator;
    private String value = null;

    private JFilterString stringFilter = null;

} // class FilterString
