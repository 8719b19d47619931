/*
 * Collects job run filters under AND: add records each component through rememberComponent and
 * adds its raw JFilter to one JFilterAnd, which getRawFilter returns.
 */
package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterAnd;

/**
 *
 * Composite job run filter whose components are combined with AND. 
 *
 */
public class JobRunsFilterAnd
				extends FilterComposite
				implements IJobRunsFilterComposite, IAndComposite {
	public JobRunsFilterAnd() {
		super();
		
		andFilter = new JFilterAnd();
	}
	
    protected String getOperatorForDisplay()
    {
        return " AND ";
    }

	protected JFilter getRawFilter() {
		return andFilter;
	}

	/**
	 * Components must extend Filter, or the cast throws ClassCastException.
	 */
	public void add(IJobRunsFilter filter) {
		super.rememberComponent(filter);
		andFilter.add(((Filter) filter).getRawFilter());
	}

	private JFilterAnd andFilter = null;

}
