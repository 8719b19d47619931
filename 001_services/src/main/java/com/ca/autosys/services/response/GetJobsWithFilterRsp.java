package com.ca.autosys.services.response;

import com.ca.autosys.services.ChkFile;
import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.TimeOfDay;
import com.ca.autosys.services.common.Tools;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * One job record from a filtered job query. Which attributes it holds, and the type of each, come
 * from the owning response set. The values are read from the wrapped response by attribute code.
 */
public class GetJobsWithFilterRsp
    extends ApiResponse implements IGetJobsWithFilterRsp
{
    private JFilterRsp rsp;
    private GetJobsWithFilterRspSet rspSet;

    /**
     * Both arguments are required. A null for either one is rejected before anything is stored.
     */
    public GetJobsWithFilterRsp(JFilterRsp response, 
                                GetJobsWithFilterRspSet responseSet)
    {
        if (null == response || null == responseSet)
        {
            throw new IllegalArgumentException();
        }

        // Both fields must be set before the debug block, since the attribute list and types are
        // read through rspSet and the values through rsp.
        rsp = response;
        rspSet = responseSet;

        // Values are read and recorded only when debug logging is on, so otherwise no accessor is
        // called here.
        if (log.isDebugEnabled())
        {
            StringBuffer sb = null;
            int[] attributes = getAttributes();
            for (int i=0; i<attributes.length; i++)
            {
                String name = getAttributeName(attributes[i]);
                int type = getAttributeType(attributes[i]);                    
                // Handled type codes are 0 int, 1 string, 2 date, 3 boolean, 4 int list, 5
                // time-of-day list, 6 check-file list and 8 char. Any other code, 7 included, is
                // skipped and leaves no entry.
                switch(type)
                {
                    case 0:
                            remember(String.valueOf(getInt(attributes[i])), name);
                        break;
                    case 1:
                            remember(getString(attributes[i]), name);
                        break;
                    case 2:
                            remember(Tools.getStringFromDate(getDate(attributes[i])), name);
                        break;
                    case 3:
                            remember(String.valueOf(getBoolean(attributes[i])), name);
                        break;
                    case 4:
                        // Each list attribute gets a fresh buffer so earlier values do not carry
                        // over. Elements are joined with ", ", so {3, 5, 9} is recorded as "3, 5,
                        // 9" and an empty array as "".
                        sb = new StringBuffer("");
                        int[] ints = getInts(attributes[i]);
                        if (ints.length > 0)
                        {
                            sb.append(ints[0]);
                            for (int j=1; j<ints.length; j++)
                            {
                                sb.append(", " + ints[j]);
                            }
                        }
                        remember(sb.toString(), name);
                        break;
                    case 5:
                        sb = new StringBuffer("");
                        TimeOfDay[] times = getTimesOfDay(attributes[i]);
                        if (times.length > 0)
                        {
                            sb.append(times[0]);
                            for (int j=1; j<times.length; j++)
                            {
                                sb.append(", " + times[j]);
                            }
                        }
                        remember(sb.toString(), name);
                        break;
                    case 6:
                        sb = new StringBuffer("");
                        ChkFile[] files = getChkFiles(attributes[i]);
                        if (files.length > 0)
                        {
                            sb.append(files[0]);
                            for (int j=1; j<files.length; j++)
                            {
                                sb.append(", " + files[j]);
                            }
                        }
                        remember(sb.toString(), name);
                        break;
                    case 8:
                            remember(String.valueOf(getChar(attributes[i])), name);
                        break;
                    default:
                        break;
                } 
            }                
            // Everything recorded above goes out in a single debug statement.
            log.debug(toString());
        }
    }

    protected JResponse getResponse() 
    {
        return rsp;
    }

    /**
     * The attribute codes come from the response set, so every record packaged by the same set
     * reports the same list.
     */
    public int[] getAttributes()
    {
        return rspSet.getAttributes(); 
    }

    /**
     * Maps an attribute code to its field name for the debug record. Codes outside 0 to 74 give
     * null. The pairs 4/5, 8/9, 19/20, 24/25, 26/27 and 28/29 share a name, so a name does not
     * lead back to a single code.
     */
    public String getAttributeName(int attr)
    {
        String result = null;
        switch (attr)
        {
            case 0:
                result = "application";
                break;
            case 1:
                result = "box_failure";
                break;
            case 2:
                result = "box_name";
                break;
            case 3:
                result = "box_success";
                break;
            case 4:
                result = "chk_files";
                break;
            case 5:
                result = "chk_files";
                break;
            case 6:
                result = "command";
                break;
            case 7:
                result = "condition";
                break;
            case 8:
                result = "days_of_week";
                break;
            case 9:
                result = "days_of_week";
                break;
            case 10:
                result = "description";
                break;
            case 11:
                result = "exclude_calendar";
                break;
            case 12:
                result = "group";
                break;
            case 13:
                result = "job_name";
                break;
            case 14:
                result = "job_type";
                break;
            case 15:
                result = "joid";
                break;
            case 16:
                result = "box_joid";
                break;
            case 17:
                result = "machine";
                break;
            case 18:
                result = "owner";
                break;
            case 19:
                result = "permission";
                break;
            case 20:
                result = "permission";
                break;
            case 21:
                result = "profile";
                break;
            case 22:
                result = "run_calendar";
                break;
            case 23:
                result = "run_machine";
                break;
            case 24:
                result = "run_window";
                break;
            case 25:
                result = "run_window";
                break;
            case 26:
                result = "start_mins";
                break;
            case 27:
                result = "start_mins";
                break;
            case 28:
                result = "start_times";
                break;
            case 29:
                result = "start_times";
                break;
            case 30:
                result = "std_err_file";
                break;
            case 31:
                result = "std_in_file";
                break;
            case 32:
                result = "std_out_file";
                break;
            case 33:
                result = "timezone";
                break;
            case 34:
                result = "watch_file";
                break;
            case 35:
                result = "alarm_if_fail";
                break;
            case 36:
                result = "appl_ntry";
                break;
            case 37:
                result = "auto_delete";
                break;
            case 38:
                result = "auto_hold";
                break;
            case 39:
                result = "box_terminator";
                break;
            case 40:
                result = "exit_code";
                break;
            case 41:
                result = "heartbeat_interval";
                break;
            case 42:
                result = "jc_pid";
                break;
            case 43:
                result = "job_load";
                break;
            case 44:
                result = "job_terminator";
                break;
            case 45:
                result = "last_end";
                break;
            case 46:
                result = "last_heartbeat";
                break;
            case 47:
                result = "last_start";
                break;
            case 48:
                result = "max_exit_success";
                break;
            case 49:
                result = "max_run_alarm";
                break;
            case 50:
                result = "min_run_alarm";
                break;
            case 51:
                result = "n_retrys";
                break;
            case 52:
                result = "next_start";
                break;
            case 53:
                result = "ntry";
                break;
            case 54:
                result = "pid";
                break;
            case 55:
                result = "priority";
                break;
            case 56:
                result = "run_num";
                break;
            case 57:
                result = "run_priority";
                break;
            case 58:
                result = "status";
                break;
            case 59:
                result = "status_time";
                break;
            case 60:
                result = "term_run_time";
                break;
            case 61:
                result = "watch_file_min_size";
                break;
            case 62:
                result = "watch_interval";
                break;
            case 63:
                result = "que_name";
                break;
            case 64:
                result = "next_priority";
                break;
            case 65:
                result = "date_conditions";
                break;
            case 66:
                result = "service_desk";
                break;
            case 67:
                result = "svcdesk_imp";
                break;
            case 68:
                result = "svcdesk_sev";
                break;
            case 69:
                result = "svcdesk_pri";
                break;
            case 70:
                result = "svcdesk_desc";
                break;
            case 71:
                result = "svcdesk_attr";
                break;
            case 72:
                result = "send_notification";
                break;
            case 73:
                result = "notification_id";
                break;
            case 74:
                result = "notification_msg";
                break;
            default:
        }

        return result;
     }

    /**
     * This is the type code the constructor switches on. It is taken from the response set, not
     * from this record.
     */
    public int getAttributeType(int attr)
    {
        return rspSet.getAttributeType(attr); 
    }

    /**
     * Each typed getter reads the value stored under attr. The constructor picks the getter that
     * matches getAttributeType, and other callers are expected to do the same.
     */
    public int getInt(int attr) 
    {
        return rsp.f_getInt(attr);
    }

    public String getString(int attr) 
    {
        return rsp.f_getString(attr);
    }

    public boolean getBoolean(int attr)
    {
        return rsp.f_getBool(attr);
    }

    public Date getDate(int attr)
    {
        return rsp.getDate(attr);
    }

    public int[] getInts(int attr)
    {
        return rsp.f_getInts(attr);
    }

    public TimeOfDay[] getTimesOfDay(int attr)
    {
        return rsp.getTimesOfDay(attr);
    }

    public ChkFile[] getChkFiles(int attr)
    {
        return rsp.getChkFiles(attr);
    }

    public char getChar(int attr)
    {
        return rsp.f_getChar(attr);
    }
        /**
     * Facility for logging statements  
     */
    private static Logger log = Logger.getLogger(com.ca.autosys.services.response.GetJobsWithFilterRsp.class); 

}
