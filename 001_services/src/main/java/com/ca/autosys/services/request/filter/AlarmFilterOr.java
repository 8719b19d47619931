/*
 * Groups alarm filters under OR: each added child is recorded for display, joined by " OR ", and
 * its wrapped JFilter is appended to one JFilterOr that getRawFilter returns.
 */
package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterOr;

/**
 * This class is the 'alarm' 'or' filter.
 */
public class AlarmFilterOr extends FilterComposite
implements IAlarmFilterComposite, IOrComposite
{
    public AlarmFilterOr() {
        orFilter = new JFilterOr();
    } // AlarmFilterOr()

    public void add(IAlarmFilter filter) {
        rememberComponent(filter);
        // The cast requires the child to extend Filter.
        orFilter.add(((Filter)filter).getRawFilter());
    } // add()

    protected String getOperatorForDisplay() {
        return " OR ";
    } // getOperatorForDisplay()

    protected JFilter getRawFilter() {
        return orFilter;
    } // getRawFilter()

    private JFilterOr orFilter = null;

} // class AlarmFilterOr
