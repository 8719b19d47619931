/*
 * Collects job filters under OR: add records each component for display and adds its raw JFilter
 * to one JFilterOr, which getRawFilter returns.
 */
package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterOr;

/**
 *
 * Composite job filter whose components are combined with OR. 
 *
 */
public class JobFilterOr
				extends FilterComposite
				implements IJobFilterComposite, IOrComposite {
	public JobFilterOr() {
		super();

		orFilter = new JFilterOr();
	}

	/**
	 * A component that does not extend Filter fails the cast with ClassCastException.
	 */
	public void add(IJobFilter filter) {
		super.rememberComponent(filter);
		orFilter.add(((Filter) filter).getRawFilter());
	}

	protected String getOperatorForDisplay() {
		return " OR ";
	}

	protected JFilter getRawFilter() {
		return orFilter;
	}

	private JFilterOr orFilter = null;
}
