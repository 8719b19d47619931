/*
 * Groups alarm filters under AND: add records each child for the parenthesised display and appends
 * its wrapped JFilter to one JFilterAnd, which getRawFilter returns for the request.
 */
package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterAnd;

/**
 * This class is the 'alarm' 'and' filter.
 */
public class AlarmFilterAnd extends FilterComposite
implements IAlarmFilterComposite, IAndComposite
{
    public AlarmFilterAnd() {
        andFilter = new JFilterAnd();
    } // AlarmFilterAnd

    public void add(IAlarmFilter filter) {
        rememberComponent(filter);
        // The cast requires every added child to extend Filter, otherwise ClassCastException is
        // thrown here.
        andFilter.add(((Filter)filter).getRawFilter());
    } // add()

    protected String getOperatorForDisplay() {
        return " AND ";
    } // getOperatorForDisplay()

    protected JFilter getRawFilter() {
        return andFilter;
    } // getRawFilter()

    private JFilterAnd andFilter = null;

} // class AlarmFilterAnd
