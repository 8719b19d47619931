/*
 * Presents one statistics row held in a JFilterRsp. Values are read from the row by attribute
 * code, while the attribute list and each attribute's type come from the GetStatisticsRspSet that
 * built it. Names come from a fixed switch in getAttributeName. When debug logging is on, the
 * constructor walks every attribute, passes int and double values with their names to remember,
 * and then logs toString. getDataType and getTimeStamp read the row's first two integer slots.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.request.cat2.IStatisticsAttributes;

import java.util.Date;

import org.apache.log4j.Logger;

public class GetStatisticsRsp extends ApiResponse implements IGetStatisticsRsp, IStatisticsAttributes
{

    private JFilterRsp rsp;

    private GetStatisticsRspSet rspSet;

    /**
     * Both arguments are required: a null row or a null set throws IllegalArgumentException before
     * either field is assigned.
     */
    public GetStatisticsRsp(JFilterRsp rsp, GetStatisticsRspSet rspSet)
    {
        if (null == rsp || null == rspSet)
        {
            throw new IllegalArgumentException();
        } else
        {
            this.rsp = rsp;
            this.rspSet = rspSet;
        }
        // The logger must be assigned before the debug check below.
        log = Logger.getLogger(GetStatisticsRsp.class);
        // The attribute walk and its value reads happen only when debug is enabled. Each
        // attribute's type is asked of the set, not the row.
        if (log.isDebugEnabled())
        {
            int attrs[] = getAttributes();
            for (int i = 0; i < attrs.length; i++)
            {
                String attrName = getAttributeName(attrs[i]);
                int attrType = getAttributeType(attrs[i]);
                switch (attrType)
                {
                    case TYPE_INT:
                        remember(String.valueOf(getInt(attrs[i])), attrName);
                        break;

                    // IFilterRsp defines no double type, so double attributes are matched by
                    // AsApiConstants.AtDouble instead.
                    case AsApiConstants.AtDouble:
                        remember(String.valueOf(getDouble(attrs[i])), attrName);
                        break;

                    case TYPE_STRING:
                    case TYPE_DATE:
                    case TYPE_BOOLEAN:
                    case TYPE_INT_LIST:
                    case TYPE_TIMEOFDAY_LIST:
                    case TYPE_CHKFILE_LIST:
                    // Every other type, whether listed here or unknown, is skipped and not
                    // recorded.
                    default:
                        break;
                }
            }

            log.debug(toString());
        }
    }

    @Override
    protected JResponse getResponse()
    {
        return rsp;
    }

    @Override
    public int getInt(int attribute)
    {
        // Reads the value for the attribute code from the wrapped row through f_getInt.
        return rsp.f_getInt(attribute);
    }

    @Override
    public double getDouble(int attribute)
    {
        return rsp.getDouble(attribute);
    }

    @Override
    public int getDataType()
    {
        // Returns integer slot 0 of the wrapped row.
        return rsp.getInteger(0);
    }

    @Override
    public Date getTimeStamp()
    {
        // Integer slot 1 is taken as seconds since the epoch and scaled to milliseconds. The 1000L
        // literal keeps the product in long arithmetic, so large values do not wrap. For example,
        // 1000 gives Date(1000000), which is 1000 seconds past the epoch.
        return new Date(rsp.getInteger(1) * 1000L);
    }

    @Override
    public int[] getAttributes()
    {
        // The list comes from the owning set rather than the row.
        return rspSet.getAttributes();
    }

    @Override
    public String getAttributeName(int attribute)
    {
        // Maps each attribute code to a fixed lowercase name. Codes 8, 16 and any code that
        // matches no label leave attrName null.
        String attrName = null;
        switch (attribute)
        {
            case ATTR_JOBS_RUNNING:
                attrName = "jobs_running";
                break;

            case ATTR_JOBS_STARTING:
                attrName = "jobs_starting";
                break;

            case ATTR_JOBS_SUCCESS:
                attrName = "jobs_success";
                break;

            case ATTR_JOBS_FAILURE:
                attrName = "jobs_failure";
                break;

            case ATTR_JOBS_TERMINATED:
                attrName = "jobs_terminated";
                break;

            case ATTR_JOBS_ON_HOLD:
                attrName = "jobs_on_hold";
                break;

            case ATTR_JOBS_ON_ICE:
                attrName = "jobs_on_ice";
                break;

            case ATTR_JOBS_INACTIVE:
                attrName = "jobs_inactive";
                break;

            // Codes 8 and 16 share the default branch and get no name. The labels below it are
            // still matched by value, because a switch chooses a label by its value and not by its
            // position.
            case 8:
            case 16:
            default:
                break;

            case ATTR_JOB_RESTARTS:
                attrName = "job_restarts";
                break;

            case ATTR_JOB_RUNS:
                attrName = "job_runs";
                break;

            case ATTR_JOB_FAILURES:
                attrName = "job_failures";
                break;

            case ATTR_JOB_FORCE_STARTS:
                attrName = "job_force_starts";
                break;

            case ATTR_TOTAL_EVENTS:
                attrName = "total_number_events";
                break;

            case ATTR_TOTAL_EVENT_LATENCY:
                attrName = "total_event_latency";
                break;

            case ATTR_JOB_KILLS:
                attrName = "job_kills";
                break;

            case ATTR_JOB_OPEN_SVCDESK:
                attrName = "job_open_svcdesk";
                break;

            case ATTR_ALARM_RESPONSE_TIME_AVG:
                attrName = "alarm_respose_time_avg";
                break;

            case ATTR_ALARM_TOTAL:
                attrName = "alarm_total";
                break;

            case ATTR_ALARMS_UNANSWERED:
                attrName = "alarms_unanswered";
                break;

            case ATTR_ALARMS_JOB_FAILURE:
                attrName = "alarms_job_failure";
                break;

            case ATTR_ALARMS_START_JOB_FAILURE:
                attrName = "alarms_start_job_failure";
                break;

            case ATTR_ALARMS_MAX_RETRYS:
                attrName = "alarms_max_retrys";
                break;

            case ATTR_ALARMS_MAX_RUNTIME:
                attrName = "alarms_max_runtime";
                break;

            case ATTR_ALARMS_MIN_RUNTIME:
                attrName = "alarms_min_runtime";
                break;

            case ATTR_ALARMS_DATABASE_ROLLOVER:
                attrName = "alarms_database_rollover";
                break;

            case ATTR_ALARMS_SCHEDULER_ROLLOVER:
                attrName = "alarms_scheduler_rollover";
                break;
        }
        return attrName;
    }

    @Override
    public int getAttributeType(int attribute)
    {
        // Types are kept by the owning set, so this delegates to it.
        return rspSet.getAttributeType(attribute);
    }

    /**
     * An instance field with no initializer, so it stays null until the constructor assigns it.
     */
    private Logger log;
}
