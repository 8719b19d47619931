/*
 * Date filter over alarm time or state time that also renders itself as text. FilterDate stores a
 * reduced operator plus a negation flag, and toString turns that pair back into one comparison
 * symbol, so a filter built with GREATER_OR_EQUAL is stored as negated LESS and printed as " >= ".
 */
package com.ca.autosys.services.request.filter;

import java.util.Date;

/**
 * This class is the 'alarm' date filter.
 */
public class AlarmFilterDate extends FilterDate implements IAlarmFilterDate {
    public AlarmFilterDate(int id, Date value, int operator) {
        super(id, value, operator);
    } // AlarmFilterDate()

    public AlarmFilterDate(IAlarmFilterDate src) {
        super(src.getFilterId(),
              src.getDate(),
              src.getOperator());
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        // An id of -1 prints "Not Configured"; any other id not listed prints "!UNDEFINED!" but
        // still shows the operator and date.
        if (-1 != getFilterId()) {
            switch (getFilterId()) {
            case IAlarmFilterDate.FLT_ALARM_TIME:
                sb.append("ALARM_TIME");
                break;
            case IAlarmFilterDate.FLT_STATE_TIME:
                sb.append("STATE_TIME");
                break;
            default:
                sb.append("!UNDEFINED!"); // internal error
                break;
            }

            // Negation inverts the stored operator: negated GREATER means not after and shows " <=
            // ", and negated EQUAL, built from NOT_EQUAL, shows " != ".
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
            
            // Appends the Date's own text form, not the whole-second value handed to the raw
            // filter.
            sb.append(getDate());
        }
        else {
            sb.append("Not Configured");
        }

        return sb.toString();
    } // toString()

} // class AlarmFilterDate
