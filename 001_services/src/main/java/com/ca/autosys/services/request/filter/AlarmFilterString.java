/*
 * String filter over EOID, job name or modifying user, matched by LIKE or NOT_LIKE. FilterString
 * builds the raw filter and throws for any other operator, so toString needs only two cases.
 * Example: JOB_NAME with NOT_LIKE and value x prints "JOB_NAME is not x".
 */
package com.ca.autosys.services.request.filter;

/**
 * This class is the 'alarm' string filter.
 */
public class AlarmFilterString extends FilterString implements IAlarmFilterString {
    public AlarmFilterString(int id, String value, int operator) {
        super(id, value, operator);
    }  // AlarmFilterString()

    public AlarmFilterString(int id, String value){
        // The two-argument form defaults the operator to LIKE.
        super(id, value);
    }

    public AlarmFilterString(IAlarmFilterString src) {
        super(src.getFilterId(),
              src.getValue(),
              src.getOperator());
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        // An id of -1 prints "Not Configured"; an unknown id prints "!UNDEFINED!" before the
        // operator and value.
        if (-1 != getFilterId()) {
            switch (getFilterId()) {
            case IAlarmFilterString.FLT_EOID:
                sb.append("EOID");
                break;
            case IAlarmFilterString.FLT_JOB_NAME:
                sb.append("JOB_NAME");
                break;
            case IAlarmFilterString.FLT_MOD_USER:
                sb.append("MOD_USER");                
                break;
            default:
                sb.append("!UNDEFINED!"); // internal error
                break;
            }

            if (IFilterLeaf.NOT_LIKE == getOperator()) {
                sb.append(" is not ");
            }
            else {
                sb.append(" is ");
            }

            sb.append(getValue());
        }
        else {
            sb.append("Not Configured");
        }

        return sb.toString();
    } // toString()

} // class AlarmFilterString
