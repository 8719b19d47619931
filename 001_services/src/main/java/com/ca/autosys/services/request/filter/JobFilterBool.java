/*
 * Holds one boolean test on a job attribute, chosen by filter id. It builds the matching
 * JFilterBool once, at construction, and getRawFilter hands it to composites. toString renders the
 * test as the attribute name, " is " and the value.
 */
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
    /**
     * -1 marks an unconfigured filter, which toString prints as "Not Configured"; both
     * constructors overwrite it with the given id.
     */
    private int id = -1;
    private boolean value;

    public JobFilterBool(
            int id,
            boolean value) {
        this.id = id;
        this.value = value;

        createFilter();
    }

    /**
     * Copies id and value from any IJobFilterBool, then builds a new raw filter owned by this
     * object.
     */
    public JobFilterBool(IJobFilterBool filter) {
        this.id = filter.getFilterId();
        this.value = filter.getValue();

        createFilter();
    }

    /**
     * For example, FLT_AUTO_HOLD with false renders as "AUTO_HOLD is false".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();

        if (-1 != id) {
            switch (id) {
                // Anything outside 1000 to 1005 prints !UNDEFINED! followed by the value, e.g.
                // "!UNDEFINED! is true".
                case FLT_ALARM_IF_FAIL:
                    sb.append("ALARM_IF_FAIL");
                    break;
                case FLT_AUTO_HOLD:
                    sb.append("AUTO_HOLD");
                    break;
                case FLT_BOX_TERMINATOR:
                    sb.append("BOX_TERMINATOR");
                    break;
                case FLT_JOB_TERMINATOR:
                    sb.append("JOB_TERMINATOR");
                    break;
                case FLT_DATE_CONDITIONS:
                    sb.append("DATE_CONDITIONS");
                    break;
                case FLT_SVCDESK_ENABLE:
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

    /**
     * Must run after id and value are assigned; the class has no setters, so the raw filter always
     * matches them.
     */
    private void createFilter() {
        booleanFilter = new JFilterBool(id, value);
    }

    private JFilterBool booleanFilter = null;
}
