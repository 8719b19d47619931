/*
 * Char-valued job filter that keeps its state in FilterChar and only adds a readable form. A
 * single value is passed with a null array and a list with a zero char, and toString picks its
 * wording by whether the array is null.
 */
package com.ca.autosys.services.request.filter;

/**
 *
 * Implementation for the IJobFilterChar interface. 
 *
 */
public class JobFilterChar
        extends FilterChar
        implements IFilterLeaf, IJobFilterChar {
    public JobFilterChar(
            int id,
            char value,
            int operator) {
        super(id, value, null, operator);
    }

    public JobFilterChar(
            int id,
            char[] values,
            int operator) {
        super(id, (char) 0, values, operator);
    }

    /**
     * Passes both value and array through, so the copy keeps whichever form the source used.
     */
    public JobFilterChar(IJobFilterChar filter) {
        super(filter.getFilterId(),
                filter.getValue(),
                filter.getValues(),
                filter.getOperator());
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        if (-1 != this.getFilterId()) {
            switch (this.getFilterId()) {
                // Anything but 4000 or 4001 prints as !UNDEFINED!.
                case FLT_JOB_TYPE:
                    sb.append("JOB_TYPE");
                    break;
                case FLT_NOTIFY_CONDITION:
                    sb.append("NOTIFY_CONDITION");
                    break;
                default:
                    sb.append("!UNDEFINED!");
                    break;
            }

            // Example: JOB_TYPE with {'c', 'b'}, not negative, gives "JOB_TYPE is in [c, b]".
            char[] values = this.getValues();

            if (null == values) {
                if (isNegative) {
                    sb.append(" is not ");
                } else {
                    sb.append(" is ");
                }

                sb.append(this.getValue());
            } else {
                if (isNegative) {
                    sb.append(" is not in ");
                } else {
                    sb.append(" is in ");
                }

                sb.append('[');
                // An empty, non-null array throws ArrayIndexOutOfBoundsException here.
                sb.append(values[0]);

                for (int i = 1; i < values.length; i++) {
                    sb.append(", " + values[i]);
                }

                sb.append(']');
            }
        } else {
            sb.append("Not Configured");
        }

        return sb.toString();
    }
}
