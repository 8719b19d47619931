/*
 * Collects job filters under AND: add records each component through rememberComponent for display
 * and adds its raw JFilter to one JFilterAnd, which getRawFilter returns to callers or enclosing
 * composites.
 */
package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterAnd;

/**
 *
 * Composite job filter whose components are combined with AND. 
 *
 */
public class JobFilterAnd
        extends FilterComposite
        implements IJobFilterComposite, IAndComposite {
    public JobFilterAnd() {
        super();

        andFilter = new JFilterAnd();
    }

    /**
     * Components must extend Filter, or the cast throws ClassCastException.
     */
    public void add(IJobFilter filter) {
        super.rememberComponent(filter);
        andFilter.add(((Filter) filter).getRawFilter());
    }

    protected String getOperatorForDisplay() {
        return " AND ";
    }

    protected JFilter getRawFilter() {
        return andFilter;
    }

    private JFilterAnd andFilter = null;
}
