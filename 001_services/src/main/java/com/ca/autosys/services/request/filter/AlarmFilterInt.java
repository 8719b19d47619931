/*
 * Integer filter over alarm type or state that holds either one value compared by an operator or
 * an array of values tested for membership. FilterInt reduces the operator and builds the raw
 * filter. toString checks the array first, so when values is non-null the single value is never
 * shown. Example: FLT_STATE with values {1, 2} and NOT_EQUAL prints "STATE not in [1, 2]".
 */
package com.ca.autosys.services.request.filter;

/**
 * This class is the 'alarm' int filter.
 */
public class AlarmFilterInt extends FilterInt implements IAlarmFilterInt {
    public AlarmFilterInt(int id, int value, int operator) {
        // A null array selects the single-value form in FilterInt.
        super(id, value, null, operator);
    } // AlarmFilterInt()

    public AlarmFilterInt(int id, int[] values, int operator) {
        // The 0 is neither sent nor displayed once values is non-null; FilterInt accepts only
        // EQUAL or NOT_EQUAL with an array and throws otherwise.
        super(id, 0, values, operator);
    } // AlarmFilterInt()

    public AlarmFilterInt(IAlarmFilterInt src) {
        super(src.getFilterId(),
              src.getValue(),
              src.getValues(),
              src.getOperator());
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        if (-1 != getFilterId()) {
            switch (getFilterId()) {
            case IAlarmFilterInt.FLT_ALARM_TYPE:
                sb.append("ALARM_TYPE");
                break;
            case IAlarmFilterInt.FLT_STATE:
                sb.append("STATE");
                break;
            default:
                sb.append("!UNDEFINED!"); // internal error
                break;
            }

            // Array form: negation can come only from NOT_EQUAL, so membership prints as " in " or
            // " not in " followed by the comma-separated values.
            if (null != getValues()) {
                if (isNegative()) {
                    sb.append(" not in ");
                }
                else {
                    sb.append(" in ");
                }
                sb.append('[');
                sb.append(intArrayToString(getValues()));
                sb.append(']');
            }
            else {
                // Single-value form works like the date filter: LESS_OR_EQUAL is stored as negated
                // GREATER, so STATE with LESS_OR_EQUAL and 5 prints "STATE <= 5".
                if (isNegative()) {
                    switch (getOperator()) {
                    case IFilterLeaf.EQUAL:
                        sb.append(" != ");
                        break;
                    case IFilterLeaf.GREATER:
                        sb.append(" <= ");
                        break;
                    case IFilterLeaf.LESS:
                        sb.append(" >= ");
                        break;
                    default:
                        break;
                    }
                }
                else {
                    switch (getOperator()) {
                    case IFilterLeaf.EQUAL:
                        sb.append(" = ");
                        break;
                    case IFilterLeaf.GREATER:
                        sb.append(" > ");
                        break;
                    case IFilterLeaf.LESS:
                        sb.append(" < ");
                        break;
                    default:
                        break;
                    }
                }
                sb.append(getValue());
            }
        }
        else {
            sb.append("Not Configured");
        }

        return sb.toString();
    } // toString()

} // class AlarmFilterInt
