package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterBool;

/**
 *
 * Implementation of the IJobFilterBool interface. 
 *
 */
public class JobFilterBool
        extends Filter
        implements IFilterLeaf, IJobFilterBool {
    private int id = -1;
    private boolean value;

    public JobFilterBool(
            int id,
            boolean value) {
        this.id = id;
        this.value = value;

        // The raw filter is built once from id and value. Nothing here changes them later, so it
        // stays consistent with what toString shows.
        createFilter();
    }

    public JobFilterBool(IJobFilterBool filter) {
        this.id = filter.getFilterId();
        this.value = filter.getValue();

        createFilter();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        // An id of -1 prints "Not Configured" in place of a name and value.
        if (-1 != id) {
            switch (id) {
                // Ids are literals here. Anything outside 1000 to 1005 prints !UNDEFINED! followed
                // by the value, e.g. "!UNDEFINED! is true".
                case 1000:
                    sb.append("ALARM_IF_FAIL");
                    break;
                case 1001:
                    sb.append("AUTO_HOLD");
                    break;
                case 1002:
                    sb.append("BOX_TERMINATOR");
                    break;
                case 1003:
                    sb.append("JOB_TERMINATOR");
                    break;
                case 1004:
                    sb.append("DATE_CONDITIONS");
                    break;
                case 1005:
                    sb.append("SVCDESK_ENABLE");
                    break;
                default:
                    sb.append("!UNDEFINED!");
                    break;
            }

            sb.append(" is ");
            sb.append(value);
        } else {
            sb.append("Not Configured");
        }

        return sb.toString();
    }

    public int getFilterId() {
        return id;
    }

    public boolean getValue() {
        return value;
    }

    protected JFilter getRawFilter() {
        return booleanFilter;
    }

    private void createFilter() {
        booleanFilter = new JFilterBool(id, value);
    }

    private JFilterBool booleanFilter = null;
}
