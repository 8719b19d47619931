/*
 * Collects job run filters under OR: add records each component for display and adds its raw
 * JFilter to one JFilterOr, which getRawFilter returns to enclosing composites.
 */
package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterOr;

/**
 *
 * Composite job run filter whose components are combined with OR. 
 *
 */
public class JobRunsFilterOr
				extends FilterComposite
				implements IJobRunsFilterComposite, IOrComposite {
	public JobRunsFilterOr() {
		super();

		orFilter = new JFilterOr();
	}

    protected String getOperatorForDisplay()
    {
        return " OR ";
    }

	protected JFilter getRawFilter() {
		return orFilter;
	}

	/**
	 * A component that does not extend Filter fails the cast with ClassCastException.
	 */
	public void add(IJobRunsFilter filter) {
		super.rememberComponent(filter);
		orFilter.add(((Filter) filter).getRawFilter());
	}

	private JFilterOr orFilter = null;
}
