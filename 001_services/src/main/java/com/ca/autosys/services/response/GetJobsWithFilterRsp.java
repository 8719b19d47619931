/*
 * Wraps one record of a job filter query and exposes its fields by attribute code. Which
 * attributes the record carries, and the type of each, come from the owning
 * GetJobsWithFilterRspSet, while the values come from the wrapped JFilterRsp. Only when debug
 * logging is on, the constructor walks every attribute, reads it with the getter that matches its
 * type, and hands the text and field name to remember before logging the whole record.
 * getAttributeName is the one member answered locally, by a fixed code-to-name table.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.ChkFile;
import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.TimeOfDay;
import com.ca.autosys.services.common.Tools;

import java.util.Date;

import org.apache.log4j.Logger;

public class GetJobsWithFilterRsp
    extends ApiResponse implements IGetJobsWithFilterRsp
{
    /**
     * The raw record that every value getter reads from, and that getResponse hands to the base
     * class.
     */
    private JFilterRsp rsp;
    /**
     * The set this record came from, which supplies the attribute list and the attribute types. It
     * is shared by all records built by the same set.
     */
    private GetJobsWithFilterRspSet rspSet;

    public GetJobsWithFilterRsp(JFilterRsp response, 
                                GetJobsWithFilterRspSet responseSet)
    {
        // Both arguments are required, because rsp backs every value getter and rspSet backs
        // getAttributes and getAttributeType. A null throws a message-less
        // IllegalArgumentException before anything is stored.
        if (null == response || null == responseSet)
        {
            throw new IllegalArgumentException();
        }

        rsp = response;
        rspSet = responseSet;

        // Outside debug level the constructor only stores the two references and reads no values.
        if (log.isDebugEnabled())
        {
            // One buffer variable is reused by the list cases, each of which starts a fresh
            // buffer, so text never carries over between attributes.
            StringBuffer sb = null;
            int[] attributes = getAttributes();
            for (int i=0; i<attributes.length; i++)
            {
                // Two codes can give the same name (for example start_times), and an unmapped code
                // gives null, which is still passed to remember.
                String name = getAttributeName(attributes[i]);
                int type = getAttributeType(attributes[i]);                    
                // Types with no case here hit the empty default, so such attributes are left out
                // of the dump without error.
                switch(type)
                {
                    case TYPE_INT:
                            remember(String.valueOf(getInt(attributes[i])), name);
                        break;
                    case TYPE_STRING:
                            remember(getString(attributes[i]), name);
                        break;
                    case TYPE_DATE:
                            // The date is turned into text by Tools.getStringFromDate rather than
                            // Date.toString.
                            remember(Tools.getStringFromDate(getDate(attributes[i])), name);
                        break;
                    case TYPE_BOOLEAN:
                            remember(String.valueOf(getBoolean(attributes[i])), name);
                        break;
                    case TYPE_INT_LIST:
                        // This builds a comma-separated join with no trailing separator. For
                        // example, {3, 7, 9} gives "3, 7, 9", and an empty array gives "", which
                        // is still remembered under the name.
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
                    case TYPE_TIMEOFDAY_LIST:
                        sb = new StringBuffer("");
                        // Elements are joined through their toString, in the same way as the int
                        // list above.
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
                    case TYPE_CHKFILE_LIST:
                        sb = new StringBuffer("");
                        // Check files are joined the same way, each rendered by its own toString.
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
                    case TYPE_CHAR:
                            remember(String.valueOf(getChar(attributes[i])), name);
                        break;
                    default:
                        break;
                } 
            }                
            // The dump is logged once, after all attributes have been remembered.
            log.debug(toString());
        }
    }

    protected JResponse getResponse() 
    {
        return rsp;
    }

    /**
     * The same array comes from the set for every record, so all records of one set report the
     * same attributes.
     */
    public int[] getAttributes()
    {
        return rspSet.getAttributes(); 
    }

    /**
     * Maps an attribute code to its lowercase field name. Each _STRING code shares the name of its
     * base code (ATTR_DAYS_OF_WEEK and ATTR_DAYS_OF_WEEK_STRING both give "days_of_week"), so
     * names are not unique keys. Any code without a case falls through the empty default and
     * returns null.
     */
    public String getAttributeName(int attr)
    {
        String result = null;
        switch (attr)
        {
            case ATTR_APPLICATION:
                result = "application";
                break;
            case ATTR_BOX_FAILURE:
                result = "box_failure";
                break;
            case ATTR_BOX_NAME:
                result = "box_name";
                break;
            case ATTR_BOX_SUCCESS:
                result = "box_success";
                break;
            case ATTR_CHK_FILES:
                result = "chk_files";
                break;
            case ATTR_CHK_FILES_STRING:
                result = "chk_files";
                break;
            case ATTR_COMMAND:
                result = "command";
                break;
            case ATTR_CONDITION:
                result = "condition";
                break;
            case ATTR_DAYS_OF_WEEK:
                result = "days_of_week";
                break;
            case ATTR_DAYS_OF_WEEK_STRING:
                result = "days_of_week";
                break;
            case ATTR_DESCRIPTION:
                result = "description";
                break;
            case ATTR_EXCLUDE_CALENDAR:
                result = "exclude_calendar";
                break;
            case ATTR_GROUP:
                result = "group";
                break;
            case ATTR_JOB_NAME:
                result = "job_name";
                break;
            case ATTR_JOB_TYPE:
                result = "job_type";
                break;
            case ATTR_JOID:
                result = "joid";
                break;
            case ATTR_BOX_JOID:
                result = "box_joid";
                break;
            case ATTR_MACHINE:
                result = "machine";
                break;
            case ATTR_OWNER:
                result = "owner";
                break;
            case ATTR_PERMISSION:
                result = "permission";
                break;
            case ATTR_PERMISSION_STRING:
                result = "permission";
                break;
            case ATTR_PROFILE:
                result = "profile";
                break;
            case ATTR_RUN_CALENDAR:
                result = "run_calendar";
                break;
            case ATTR_RUN_MACHINE:
                result = "run_machine";
                break;
            case ATTR_RUN_WINDOW:
                result = "run_window";
                break;
            case ATTR_RUN_WINDOW_STRING:
                result = "run_window";
                break;
            case ATTR_START_MINS:
                result = "start_mins";
                break;
            case ATTR_START_MINS_STRING:
                result = "start_mins";
                break;
            case ATTR_START_TIMES:
                result = "start_times";
                break;
            case ATTR_START_TIMES_STRING:
                result = "start_times";
                break;
            case ATTR_STD_ERR_FILE:
                result = "std_err_file";
                break;
            case ATTR_STD_IN_FILE:
                result = "std_in_file";
                break;
            case ATTR_STD_OUT_FILE:
                result = "std_out_file";
                break;
            case ATTR_TIMEZONE:
                result = "timezone";
                break;
            case ATTR_WATCH_FILE:
                result = "watch_file";
                break;
            case ATTR_ALARM_IF_FAIL:
                result = "alarm_if_fail";
                break;
            case ATTR_APPL_NTRY:
                result = "appl_ntry";
                break;
            case ATTR_AUTO_DELETE:
                result = "auto_delete";
                break;
            case ATTR_AUTO_HOLD:
                result = "auto_hold";
                break;
            case ATTR_BOX_TERMINATOR:
                result = "box_terminator";
                break;
            case ATTR_EXIT_CODE:
                result = "exit_code";
                break;
            case ATTR_HEARTBEAT_INTERVAL:
                result = "heartbeat_interval";
                break;
            case ATTR_JC_PID:
                result = "jc_pid";
                break;
            case ATTR_JOB_LOAD:
                result = "job_load";
                break;
            case ATTR_JOB_TERMINATOR:
                result = "job_terminator";
                break;
            case ATTR_LAST_END:
                result = "last_end";
                break;
            case ATTR_LAST_HEARTBEAT:
                result = "last_heartbeat";
                break;
            case ATTR_LAST_START:
                result = "last_start";
                break;
            case ATTR_MAX_EXIT_SUCCESS:
                result = "max_exit_success";
                break;
            case ATTR_MAX_RUN_ALARM:
                result = "max_run_alarm";
                break;
            case ATTR_MIN_RUN_ALARM:
                result = "min_run_alarm";
                break;
            case ATTR_N_RETRYS:
                result = "n_retrys";
                break;
            case ATTR_NEXT_START:
                result = "next_start";
                break;
            case ATTR_NTRY:
                result = "ntry";
                break;
            case ATTR_PID:
                result = "pid";
                break;
            case ATTR_PRIORITY:
                result = "priority";
                break;
            case ATTR_RUN_NUM:
                result = "run_num";
                break;
            case ATTR_RUN_PRIORITY:
                result = "run_priority";
                break;
            case ATTR_STATUS:
                result = "status";
                break;
            case ATTR_STATUS_TIME:
                result = "status_time";
                break;
            case ATTR_TERM_RUN_TIME:
                result = "term_run_time";
                break;
            case ATTR_WATCH_FILE_MIN_SIZE:
                result = "watch_file_min_size";
                break;
            case ATTR_WATCH_INTERVAL:
                result = "watch_interval";
                break;
            case ATTR_QUE_NAME:
                result = "que_name";
                break;
            case ATTR_NEXT_PRIORITY:
                result = "next_priority";
                break;
            case ATTR_DATE_CONDITIONS:
                result = "date_conditions";
                break;
            case ATTR_SERVIC_DESK:
                result = "service_desk";
                break;
            case ATTR_SVCDESK_IMP:
                result = "svcdesk_imp";
                break;
            case ATTR_SVCDESK_SEV:
                result = "svcdesk_sev";
                break;
            case ATTR_SVCDESK_PRI:
                result = "svcdesk_pri";
                break;
            case ATTR_SVCDESK_DESC:
                result = "svcdesk_desc";
                break;
            case ATTR_SVCDESK_ATTR:
                result = "svcdesk_attr";
                break;
            case ATTR_SEND_NOTIFICATION:
                result = "send_notification";
                break;
            case ATTR_NOTIFICATION_ID:
                result = "notification_id";
                break;
            case ATTR_NOTIFICATION_MSG:
                result = "notification_msg";
                break;
            default:
        }

        return result;
     }

    /**
     * The type is taken from the set, not from this record, and it decides which getter below is
     * valid for the code.
     */
    public int getAttributeType(int attr)
    {
        return rspSet.getAttributeType(attr); 
    }

    /**
     * This and the getters below pass the code straight to the record, so callers must pick the
     * one that matches getAttributeType, as the constructor does.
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

    /**
     * Dates, time-of-day lists and check-file lists are read through the record's unprefixed
     * methods, unlike the f_ reads used for the plain types.
     */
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
