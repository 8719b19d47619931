/*
 * Copies the job attributes shared by the job request subclasses from a Properties map onto a
 * JJobstReq, and records each raw value with remember under its property key. Text attributes pass
 * through unchanged, so a missing key hands null to the request. Numeric, flag and
 * single-character attributes are converted and set only when the value is non-blank.
 * OverrideJobReq calls setCommonJobProperties after setting its request id and calling init on its
 * request, then marks the request ready.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.JJobstReq;

import java.util.Properties;

/**
* This class contains methods shared among all Jobst Request classes
*
*@see com.ca.autosys.services.request.cat1.IJobReq
*
*/
public abstract class JobReq extends Cat1Request implements IJobReq
{
    protected JobReq()
    {
    }

    /**
     * Fills req from jobInfo in a fixed order, calling a put or set method and then remember for
     * each key. The keys are the lowercase attribute names such as "box_name" or "n_retrys". An
     * exception from a numeric parse stops the method, leaving the earlier attributes set and the
     * later ones unset.
     */
    protected void setCommonJobProperties(Properties jobInfo, JJobstReq req)
    {
        // Text attributes are not checked here, so an absent key passes null to the request and to
        // remember.
        req.putApplication(jobInfo.getProperty("application"));
        remember(jobInfo.getProperty("application"), "application");
        req.putBoxFailure(jobInfo.getProperty("box_failure"));
        remember(jobInfo.getProperty("box_failure"), "box_failure");
        req.putBoxName(jobInfo.getProperty("box_name"));
        remember(jobInfo.getProperty("box_name"), "box_name");
        req.putBoxSuccess(jobInfo.getProperty("box_success"));
        remember(jobInfo.getProperty("box_success"), "box_success");
        req.putChkFiles(jobInfo.getProperty("chk_files"));
        remember(jobInfo.getProperty("chk_files"), "chk_files");
        req.putCommand(jobInfo.getProperty("command"));
        remember(jobInfo.getProperty("command"), "command");
        req.putCondition(jobInfo.getProperty("condition"));
        remember(jobInfo.getProperty("condition"), "condition");
        req.putDescription(jobInfo.getProperty("description"));
        remember(jobInfo.getProperty("description"), "description");
        req.putExcludeCalendar(jobInfo.getProperty("exclude_calendar"));
        remember(jobInfo.getProperty("exclude_calendar"), "exclude_calendar");
        req.putGroup(jobInfo.getProperty("group"));
        remember(jobInfo.getProperty("group"), "group");
        req.setJobName(jobInfo.getProperty("job_name"));
        remember(jobInfo.getProperty("job_name"),"job_name");
        req.setOwner(jobInfo.getProperty("owner"));
        remember(jobInfo.getProperty("owner"), "owner");
        req.putMachine(jobInfo.getProperty("machine"));
        remember(jobInfo.getProperty("machine"), "machine");
        req.putPermission(jobInfo.getProperty("permission"));
        remember(jobInfo.getProperty("permission"), "permission");
        req.putProfile(jobInfo.getProperty("profile"));
        remember(jobInfo.getProperty("profile"), "profile");
        req.putRunCalendar(jobInfo.getProperty("run_calendar"));
        remember(jobInfo.getProperty("run_calendar"), "run_calendar");
        req.putRunWindow(jobInfo.getProperty("run_window"));
        remember(jobInfo.getProperty("run_window"), "run_window");
        req.putStaring_mins(jobInfo.getProperty("start_mins"));
        remember(jobInfo.getProperty("start_mins"), "start_mins");
        req.putStartTimes(jobInfo.getProperty("start_times"));
        remember(jobInfo.getProperty("start_times"), "start_times");
        req.putStdErrFile(jobInfo.getProperty("std_err_file"));
        remember(jobInfo.getProperty("std_err_file"), "std_err_file");
        req.putStdInFile(jobInfo.getProperty("std_in_file"));
        remember(jobInfo.getProperty("std_in_file"), "std_in_file");
        req.putStdOutFile(jobInfo.getProperty("std_out_file"));
        remember(jobInfo.getProperty("std_out_file"), "std_out_file");
        req.putTimeZone(jobInfo.getProperty("timezone"));
        remember(jobInfo.getProperty("timezone"), "timezone");
        req.putWatchFile(jobInfo.getProperty("watch_file"));
        remember(jobInfo.getProperty("watch_file"), "watch_file");

        // The value is trimmed as the blank check trims it, so " 5 " gives 5. Anything else that is
        // not a decimal integer throws NumberFormatException, which leaves this method part way
        // through.
        if (isNotNullAndNotEmpty(jobInfo.getProperty("auto_delete")))
        {
            req.SetAutoDelete(new Integer(jobInfo.getProperty("auto_delete").trim()));
        }
        // remember sits outside the if, so it records the raw string, including null or blank,
        // even when no value was set on req. For " 5 " it records " 5 " while the request holds 5.
        remember(jobInfo.getProperty("auto_delete"), "auto_delete");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("avg_runtime")))
        {
            req.SetAvgRunTime(new Integer(jobInfo.getProperty("avg_runtime").trim()));
        }
        remember(jobInfo.getProperty("avg_runtime"), "avg_runtime");
        req.setDaysOfWeek(jobInfo.getProperty("days_of_week"));
        remember(jobInfo.getProperty("days_of_week"), "days_of_week");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("heartbeat_interval")))
        {
            req.SetHeartbeatInterval(new Integer(jobInfo.getProperty("heartbeat_interval").trim()));
        }
        remember(jobInfo.getProperty("heartbeat_interval"), "heartbeat_interval");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("job_load")))
        {
            req.SetJobLoad(new Integer(jobInfo.getProperty("job_load").trim()));
        }
        remember(jobInfo.getProperty("job_load"), "job_load");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("alarm_if_fail")))
        {
            // Flags go through extractBooleanVal, so "1", "y" and "true" set true, while "0", "no"
            // or "yes" set false. A blank value leaves the request's flag unset.
            req.SetAlarmIfFail(extractBooleanVal(jobInfo.getProperty("alarm_if_fail")));
        }
        remember(jobInfo.getProperty("alarm_if_fail"), "alarm_if_fail");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("auto_hold")))
        {
            req.SetAutoHold(extractBooleanVal(jobInfo.getProperty("auto_hold")));
        }
        remember(jobInfo.getProperty("auto_hold"), "auto_hold");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("box_terminator")))
        {
            req.SetBoxTerminator(extractBooleanVal(jobInfo.getProperty("box_terminator")));
        }
        remember(jobInfo.getProperty("box_terminator"), "box_terminator");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("date_conditions")))
        {
            // Unlike the other flags, remember is called inside each branch, so the recorded value
            // always matches what was set on the request.
            req.SetDateCondition(extractBooleanVal(jobInfo.getProperty("date_conditions")));
            remember(jobInfo.getProperty("date_conditions"), "date_conditions");
        }
        else
        {
            // date_conditions defaults to false when not supplied
        	req.SetDateCondition(false);
            // The literal "false" is recorded rather than the absent or blank raw value, so the
            // remembered text reflects the value actually sent.
            remember("false", "date_conditions");
        }
        if (isNotNullAndNotEmpty(jobInfo.getProperty("job_terminator")))
        {
            req.SetJobTerminator(extractBooleanVal(jobInfo.getProperty("job_terminator")));
        }
        remember(jobInfo.getProperty("job_terminator"), "job_terminator");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("job_type")))
        {
            // Only the first character of the untrimmed value is used, so "cmd" sets 'c' and the
            // rest is dropped. The blank check trims, but charAt does not, so a leading space
            // would become the character itself.
            char jobType = jobInfo.getProperty("job_type").charAt(0);
            req.SetJobType(jobType);
        }
        remember(jobInfo.getProperty("job_type"), "job_type");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("max_exit_success")))
        {
            req.SetMaxExitSuccess(new Integer(jobInfo.getProperty("max_exit_success").trim()));
        }
        remember(jobInfo.getProperty("max_exit_success"), "max_exit_success");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("max_run_alarm")))
        {
            req.SetMaxRunAlarm(new Integer(jobInfo.getProperty("max_run_alarm").trim()));
        }
        remember(jobInfo.getProperty("max_run_alarm"), "max_run_alarm");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("min_run_alarm")))
        {
            req.SetMinRunAlarm(new Integer(jobInfo.getProperty("min_run_alarm").trim()));
        }
        remember(jobInfo.getProperty("min_run_alarm"), "min_run_alarm");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("n_retrys")))
        {
        	req.SetNtrys(new Integer(jobInfo.getProperty("n_retrys").trim()));
        }
        remember(jobInfo.getProperty("n_retrys"), "n_retrys");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("priority")))
        {
        	req.SetPriority(new Integer(jobInfo.getProperty("priority").trim()));
        }
        remember(jobInfo.getProperty("priority"), "priority");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("term_run_time")))
        {
            req.SetTermRunTime(new Integer(jobInfo.getProperty("term_run_time").trim()));
        }
        remember(jobInfo.getProperty("term_run_time"), "term_run_time");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("watch_file_min_size")))
        {
            req.SetWatchFileMinSize(new Integer(jobInfo.getProperty("watch_file_min_size").trim()));
        }
        remember(jobInfo.getProperty("watch_file_min_size"), "watch_file_min_size");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("watch_interval")))
        {
            req.SetWatchInterval(new Integer(jobInfo.getProperty("watch_interval").trim()));
        }
        remember(jobInfo.getProperty("watch_interval"), "watch_interval");

        req.putStaring_mins(jobInfo.getProperty("start_mins"));
        remember(jobInfo.getProperty("start_mins"), "start_mins");
        // service_desk follows the same flag rules as alarm_if_fail, while the svcdesk_*
        // attributes after it are passed through as text without checks.
        if (isNotNullAndNotEmpty(jobInfo.getProperty("service_desk")))
        {
            req.setSvcDeskEnabled(extractBooleanVal(jobInfo.getProperty("service_desk")));
        }
        remember(jobInfo.getProperty("service_desk"),"service_desk");
        req.setSvcDeskDescription(jobInfo.getProperty("svcdesk_desc"));
        remember(jobInfo.getProperty("svcdesk_desc"), "svcdesk_desc");
        req.setSvcDeskImpact(jobInfo.getProperty("svcdesk_imp"));
        remember(jobInfo.getProperty("svcdesk_imp"), "svcdesk_imp");
        req.setSvcDeskSeverity(jobInfo.getProperty("svcdesk_sev"));
        remember(jobInfo.getProperty("svcdesk_sev"), "svcdesk_sev");
        req.setSvcDeskAttribute(jobInfo.getProperty("svcdesk_attr"));
        remember(jobInfo.getProperty("svcdesk_attr"), "svcdesk_attr");
        req.setSvcDeskPriority(jobInfo.getProperty("svcdesk_pri"));
        remember(jobInfo.getProperty("svcdesk_pri"), "svcdesk_pri");
        if (isNotNullAndNotEmpty(jobInfo.getProperty("send_notification")))
        {
            // Like job_type, the notification condition is reduced to the first character of the
            // untrimmed value.
            char notification = jobInfo.getProperty("send_notification").charAt(0);
            req.setNotificationCondition(notification);
        }
        remember(jobInfo.getProperty("send_notification"), "send_notification");
        req.setNotificationId(jobInfo.getProperty("notification_id"));
        remember(jobInfo.getProperty("notification_id"), "notification_id");
        req.setNotificationMsg(jobInfo.getProperty("notification_msg"));
        remember(jobInfo.getProperty("notification_msg"), "notification_msg");
    }

    /**
     * Returns false for null or for a value made only of whitespace, so "", " " and null all count
     * as absent, while " 0 " counts as present.
     */
    private boolean isNotNullAndNotEmpty(String theString)
    {
        if (null == theString)
        {
            return false;
        }
        else
        {
            // Trimming here is why the integer parses above also trim, so a value that passes this
            // check never reaches new Integer as an empty string.
            return !theString.trim().equals("");
        }
    }

    /**
     * Converts a non-blank flag value to a boolean. The caller has already ruled out null, which
     * would otherwise throw at trim.
     */
    private boolean extractBooleanVal(String s)
    {
        // The trimmed value is compared, so " 1 " and " Y " both give true.
        if (s.trim().equals("1") || s.trim().toLowerCase().equals("y"))
        {
            return true;
        }
        else
        {
            // new Boolean(s) is true only when s equals "true" ignoring case, with no trimming. So
            // "TRUE" gives true, while " true ", "yes" and "0" give false.
            return new Boolean(s).booleanValue();
        }

    }



}
