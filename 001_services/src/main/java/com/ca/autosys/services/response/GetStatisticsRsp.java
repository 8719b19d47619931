package com.ca.autosys.services.response;

import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.request.cat2.IStatisticsAttributes;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * One statistics row; the attribute list and types come from the owning set, and the values come
 * from the filter response.
 */
public class GetStatisticsRsp extends ApiResponse implements IGetStatisticsRsp, IStatisticsAttributes
{

    private JFilterRsp rsp;

    private GetStatisticsRspSet rspSet;

    public GetStatisticsRsp(JFilterRsp rsp, GetStatisticsRspSet rspSet)
    {
        // Both arguments are required, because every value accessor and every attribute lookup
        // goes through one of them.
        if (null == rsp || null == rspSet)
        {
            throw new IllegalArgumentException();
        } else
        {
            this.rsp = rsp;
            this.rspSet = rspSet;
        }
        // The logger must be assigned before the debug check below; the class object is cached in
        // a static field after the first construction.
        log = Logger.getLogger(statisticsRspClass == null ? statisticsRspClass = loadClass("com.ca.autosys.services.response.GetStatisticsRsp") : statisticsRspClass);
        if (log.isDebugEnabled())
        {
            // Only type 0 is read as an int and type 7 as a double; other types are skipped, so
            // they never reach remember.
            int attrs[] = getAttributes();
            for (int i = 0; i < attrs.length; i++)
            {
                String attrName = getAttributeName(attrs[i]);
                int attrType = getAttributeType(attrs[i]);
                switch (attrType)
                {
                    case 0:
                        remember(String.valueOf(getInt(attrs[i])), attrName);
                        break;

                    case 7:
                        remember(String.valueOf(getDouble(attrs[i])), attrName);
                        break;

                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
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
        // Integer slot 0 holds the data type and slot 1 the timestamp, apart from the attribute
        // values.
        return rsp.getInteger(0);
    }

    @Override
    public Date getTimeStamp()
    {
        // The seconds value is multiplied as a long so the result does not overflow int;
        // 1,000,000,000 s becomes 1,000,000,000,000 ms.
        return new Date(rsp.getInteger(1) * 1000L);
    }

    @Override
    public int[] getAttributes()
    {
        // All rows of a set return the same attribute list, because it comes from the set.
        return rspSet.getAttributes();
    }

    @Override
    public String getAttributeName(int attribute)
    {
        // Returns null for codes 8 and 16 and for any code not listed.
        String attrName = null;
        switch (attribute)
        {
            case 0:
                attrName = "jobs_running";
                break;

            case 1:
                attrName = "jobs_starting";
                break;

            case 2:
                attrName = "jobs_success";
                break;

            case 3:
                attrName = "jobs_failure";
                break;

            case 4:
                attrName = "jobs_terminated";
                break;

            case 5:
                attrName = "jobs_on_hold";
                break;

            case 6:
                attrName = "jobs_on_ice";
                break;

            case 7:
                attrName = "jobs_inactive";
                break;

            case 8:
            case 16:
            default:
                break;

            case 9:
                attrName = "job_restarts";
                break;

            case 10:
                attrName = "job_runs";
                break;

            case 11:
                attrName = "job_failures";
                break;

            case 12:
                attrName = "job_force_starts";
                break;

            case 13:
                attrName = "total_number_events";
                break;

            case 14:
                attrName = "total_event_latency";
                break;

            case 15:
                attrName = "job_kills";
                break;

            case 17:
                attrName = "job_open_svcdesk";
                break;

            case 18:
                attrName = "alarm_respose_time_avg";
                break;

            case 19:
                attrName = "alarm_total";
                break;

            case 20:
                attrName = "alarms_unanswered";
                break;

            case 21:
                attrName = "alarms_job_failure";
                break;

            case 22:
                attrName = "alarms_start_job_failure";
                break;

            case 23:
                attrName = "alarms_max_retrys";
                break;

            case 24:
                attrName = "alarms_max_runtime";
                break;

            case 25:
                attrName = "alarms_min_runtime";
                break;

            case 26:
                attrName = "alarms_database_rollover";
                break;

            case 27:
                attrName = "alarms_scheduler_rollover";
                break;
        }
        return attrName;
    }

    @Override
    public int getAttributeType(int attribute)
    {
        return rspSet.getAttributeType(attribute);
    }

    private Logger log;

    static Class statisticsRspClass;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
