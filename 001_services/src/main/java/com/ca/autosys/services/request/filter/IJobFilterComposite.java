package com.ca.autosys.services.request.filter;

/**
 * This interface identifies the methods that a 'composite' filter,
 * such as 'and' and 'or' must implement.  An 'or' or an 'and' filter
 * may have another such filter, or a simple (int, string, date) filter
 * as a component.
 */
public interface IJobFilterComposite extends IJobFilter {
    /**
     * Add a component filter.
     *
     * @param filter the component filter.
     */
    public void add(IJobFilter filter);

} // IJobFilterComposite
