package com.ca.autosys.services;

/**
 * A convenient response class for job definition requests, including job
 * template and job instance definition requests. The response object is used to
 * pass information from the job agent back to the client application
 * in response to a JJobDefReq request.
 * The response object defines a number of methods for
 * retrieving information about a job. Various APIs may
 * return subsets of the information that a job agent provides about a
 * job. The methods will return zero or blank values, depending on the type,
 * if information is
 * not available. The getXXXOverride() methods will return null if
 * the information is not available, or the override information.
 *
 * @see JJobDefReq
 */
public class JJobDefRsp extends JOverJobstRsp
{
    /** A signal value indicating that the response data object is not populated. */
    public static final int NOT_SET = 0;
    /** A signal value indicating that the response data object contains all the available values. */
    public static final int FULL = 1;
    /** A signal value indicating that the values pertaining to overrides are not present. */
    public static final int EMPTY_OVER_NUM = 2;

    /**
     * Returns the job number of a response object, which is a unique identifier
     * of the job, the <tt>JJobDefRsp</tt> refers to.
     *
     * @return Job number.
     */
    public native int getJoid();
    /**
     * Returns the job number of the box the job belongs to.
     *
     * @return Box job number.
     */
    public native int getBoxJoid();
    /**
     * Returns the name of a job, or a job template, referred by a response object.
     *
     * @return Job name.
     */
    public native String getJobName();
    /**
     * Returns the name of the owner (the user who created the job or job
     * template) of a job or a job template.
     *
     * @return User name.
     */
    public native String getJobOwner();
    /**
     * Returns the permissions string (UNIX style chmod permissions)
     * of a job or a job template.
     *
     * @return Permissions.
     */
    public native String getPermission();
    /**
     * Returns the name of a parent job of a job.
     *
     * @return Job name.
     */
    public native String getBoxName();
    /**
     * Returns the name of the agent machine on which the job runs.
     *
     * @return Machine name.
     */
    public native String getMachine();
    /**
     * Returns the name of the agent machine
     * on which the job runs, or null, if the override information is not returned,
     * or blank, is the machine name no not overridden.
     *
     * @return name of the agent machine.
     */
    public native String getMachineOverride();
    /**
     * Returns the template a job is used to create,
     * or a job is using to create a job instance, or
     * job days of the week setting. The value is represented in
     * by three-letter abbreviations separated
     * by a comma; for example, Mon,Tue,Fri.
     *
     * @return Days of the week.
     */
    public native String getDaysOfWeek();
    /**
     * Returns the job days of the week override setting. The value is represented in
     * by three-letter abbreviations separated
     * by a comma; for example, Mon,Tue,Fri.
     *
     * @return Days of the week.
     */
    public native String getDaysOfWeekOverride();
    /**
     * Returns a Boolean value (true or false) which reflects if run
     * days are set by weekday or date. If this value is true, then
     * run days are set by date, otherwise by weekday.
     *
     * @return Value of the <tt>DateCondition</tt> attribute.
     */
    public native boolean getDateCondition();
    /**
     * Returns the job date condition override setting, which is represented by Boolean
     * value (true or false).
     *
     * @return Date condition.
     */
    public native Boolean getDateConditionOverride();
    /**
     * Returns the name of the calendar on which the run days of the month are built.
     * If more than one calendar is defined, they are separated by a comma.
     *
     * @return The name of the calendar.
     */
    public native String getRunCalendar();
    /**
     * Returns the name of the calendar on which the run days of the month are built.
     * If more than one calendar is defined, they are separated by a comma.
     * Returns null, if the override information is not set, is blank, if
     * calendar name is no not overridden.
     *
     * @return Name of the calendar.
     */
    public native String getRunCalendarOverride();
    /**
     * Returns the name of calendar.
     *
     * @return Name of calendar.
     */
    public native String getExcludeCalendar();
    /**
     * Returns the name of calendar.
     * Returns null, if the override information is not set, is blank, if
     * calendar name is no not overridden.
     *
     * @return Name of calendar.
     */
    public native String getExcludeCalendarOverride();
    /**
     * Returns the string consisting of the job start times in the following format
     * using 24 hours notation: HH:MM, separated
     * by a comma. Padded with '0' where necessary. For example:
     * <p>
     * :  20:30,21:30<br>
     * 
     *
     * @return Start times.
     */
    public native String getStartTimes();
    /**
     * Returns the string consisting of the job start times in the following format
     * using 24 hours notation: HH:MM, separated
     * by a comma. Padded with '0' where necessary. For example:
     * <p>
     * :  20:30,21:30<br>
     * 
     * Returns null, if the override information is not set, is blank, if the start
     * times are not overridden.
     * 
     * @return Start times.
     */
    public native String getStartTimesOverride();
    /**
     * Returns the string consisting of start times minutes.
     *
     * @return Start times minutes.
     */
    public native String getStartMins();
    /**
     * Returns the string consisting of start times minutes.
     * Returns null, if the override information is not set, is blank, if the
     * start times minutes are not overridden.
     *
     * @return Start times minutes.
     */
    public native String getStartMinsOverride();
    /**
     * Returns the string consisting of two times
     * separated by a question mark in the following format
     * using 24 hours notation: HH:MM?HH:MM. Padded
     * with '0' where necessary; for example:
     * <p>
     * :  20:30?22:30<br>
     * 
     *
     * @return Run window.
     */
    public native String getRunWindow();
    /**
     * Returns the override string consisting of two times
     * separated by a question mark in the following format
     * using 24 hours notation: HH:MM?HH:MM. Padded
     * with '0' where necessary; for example:
     * <p>
     * :  20:30?22:30<br>
     * 
     *
     * Returns null, if the override information is not set, is blank, if the
     * the run window is not overridden.
     * 
     * @return Run window.
     */
    public native String getRunWindowOverride();
    /**
     * Returns the command line fragment used to start the job.
     *
     * @return Command line.
     */
    public native String getCommand();
    /**
     * Returns the command line fragment used to start the job.
     * Returns null, if the override information is not set, is blank, if the
     * the command is not overridden.
     * 
     * @return Command line.
     */
    public native String getCommandOverride();
    /**
     * Returns the job dependencies, expressed as logical conditions using syntax
     * defined by JIL (Job Information Language).
     *
     * @return Logical condition.
     */
    public native String getCondition();
    /**
     * Returns the job dependencies, expressed as logical conditions using syntax
     * defined by JIL (Job Information Language) Returns null, if the override 
     * information is not set, is blank, if the  dependencies are not overridden.
     *
     * @return Logical condition.
     */
    public native String getConditionOverride();
    /**
     * Returns the job description.
     *
     * @return Job description.
     */
    public native String getDescription();
    /**
     * Returns the file name to use as the job's standard input.
     *
     * @return File name.
     */
    public native String getStdInFile();
    /**
     * Returns the file name to use as the job's standard input. Returns null, if 
     * the override information is not set, is blank, if the name of the standard 
     * input file is not overridden.
     * 
     * @return File name.
     */
    public native String getStdInFileOverride();
    /**
     * Returns the file name to use as the job's standard output.
     *
     * @return File name.
     */
    public native String getStdOutFile();
    /**
     * Returns the file name to use as the job's standard output. Returns null, if 
     * the override information is not set, is blank, if the name of the standard 
     * output is not overridden.
     * 
     * @return File name.
     */
    public native String getStdOutFileOverride();
    /**
     * Returns the file name to use as the job's standard error.
     *
     * @return File name.
     */
    public native String getStdErrFile();
    /**
     * Returns the file name to use as job's standard error. Returns null, if 
     * the override information is not set, is blank, if the name of the standard 
     * error is not overridden.
     * 
     * @return File name.
     */
    public native String getStdErrFileOverride();
    /**
     * Returns the name of the watch file,
     * which is meant to be monitored by the agent. Once the file
     * appears and meets certain criteria, the job will be considered as successful.
     *
     * @return Watch file name.
     */
    public native String getWatchFile();
    /**
     * Returns the name of the watch file,
     * which is meant to be monitored by the agent. Once the file
     * appears and meets certain criteria, the job will be considered as successful.
     * Returns null, if
     * the override information is not set, is blank, if the name
     * of the file is not overridden.
     * 
     * @return Watch file name.
     */
    public native String getWatchFileOverride();
    /**
     * Returns the time zone in which the job times should be interpreted.
     *
     * @return Time zone name.
     */
    public native String getTimeZone();
    /**
     * Returns true if the job is on hold. If the job is on hold, it will not be started.
     * The job may be released from hold.
     *
     * @return <tt>true</tt> if the job is on hold.
     */
    public native boolean getAutoHold();
    /**
     * Returns true if the job is on hold. If the job is on hold, it will not be started.
     * The job may be released from hold. Returns null, if
     * the override information is not set, is blank, or if the
     * status of the job is not overridden.
     *
     * @return <tt>true</tt> if the job is on hold.
     */
    public native Boolean getAutoHoldOverride();
    /**
     * Returns the value that represents the number of jobs the agent will run
     * concurrently.
     *
     * @return The job load.
     */
    public native int getJobLoad();
    /**
     * Returns the job priority number used to determine which requests
     * wait in the input/ready queue, if the <tt>jc</tt> system
     * is too busy to accept a request when it is issued.
     *
     * @return Priority number.
     */
    public native int getPriority();
    /**
     * Returns the description indicating content of a response object.
     *
     * @return Content indicator value, which can be one of three static
     * constants defined by this class.
     * @see JJobDefRsp#NOT_SET
     * @see JJobDefRsp#FULL
     * @see JJobDefRsp#EMPTY_OVER_NUM
     */
    public native int getContent_Status();
    /**
     * Returns the flag indicating content of the response object.
     *
     * @return An indicator value can be: 1 is set - response contains all the values;
     * 2 is set - all values pertaining to overrides are excluded or empty (or not set).
     */
    public native int getLevel();
    /**
     * Returns the job average run time.
     *
     * @return Run time value.
     */
    public native int getAvgRuntime();
    /**
     * Returns a box-failure name of a job, or a job template.
     *
     * @return String.
     */
    public native String getBoxFailure();
    /**
     * Returns a signal value indicating if a state change event of a job causes a change in the
     * state of the parent box.
     *
     * @return Value of signal: received.
     */
    public native String getBoxSuccess();
    /**
     * Returns a Boolean value (true or false) indicating, if it is allowed to
     * start the other children of the same box if a job fails.
     *
     * @return Job terminator signal value.
     */
    public native boolean getBoxTerminator();
    /**
     * Returns a command line that invokes file existence checks on which job dependencies are based.
     *
     * @return Check file criteria.
     */
    public native String getChkFiles();
    /**
     * Returns the amount of time the agent should wait to get a heart-beat from
     * the agent before it decides the agent is dead.
     *
     * @return Number of seconds.
     */
    public native int getHeartbeatInterval();
    /**
     * Returns a Boolean value (true or false) indicating,
     * if it is allowed to kill a job that is in running state.
     *
     * @return Terminating signal.
     */
    public native boolean getJobTerminator();
    /**
     * Returns 'c' for CMD, 'b' for BOX, 'f' for a FW
     * watch-and-transfer job, and 'cond' for a conditional
     * JIL entry. The values are char.
     *
     * @return Type of job.
     */
    public native char getJobType();
    /**
     * Returns a signal indicating if a job with exit code = 0 is reported as a failure.
     *
     * @return Integer - a number to reach.
     */
    public native int getMaxExitSuccess();
    /**
     * Returns the maximum amount of time (in seconds) the job or
     * xchk is expected to run.
     *
     * @return Maximum time.
     */
    public native int getMaxRunAlarm();
    /**
     * Returns the maximum amount of time (in seconds) the job is expected to run.
     * Returns null, if the override information is not set, is blank, or if
     * the maximum times is not overridden. Can return 0.
     *
     * @return Maximum time.
     */
    public native Integer getMaxRunAlarmOverride();
    /**
     * Returns the minimum amount of time (in seconds) the xchk
     * is expected to run.
     *
     * @return Minimum time.
     */
    public native int getMinRunAlarm();
    /**
     * Returns the minimum amount of time (in seconds) the job is expected to run.
     * Returns null, if the override information is not set, is blank, or if
     * the minimum time is not overridden. Can return 0.
     *
     * @return Minimum time.
     */
    public native Integer getMinRunAlarmOverride();
    /**
     * Returns the number of attempts the agent will make to start the job if there is
     * a failure to start the process in the operating system. The value should range
     * between 0 and 99.
     *
     * @return Number of retries.
     */
    public native int getNRetrys();
    /**
     * Returns the number of attempts the agent will make to start the job if there is
     * a failure to start the process in the operating system. The value should range
     * between 0 and 99.
     * Returns null, if the override information is not set, is blank, if the
     * last known information is not overridden.
     *
     * @return Number of retries.
     */
    public native Integer getNRetrysOverride();
    /**
     * Returns the name of a script used to set up the running environment
     * for the job.
     *
     * @return Script name.
     */
    public native String getProfile();
    /**
     * Returns the name of a script used to set up the running environment
     * for the job. Returns null, if
     * the override information is not set, is blank, if the script name
     * is not overridden.
     * 
     * @return Script name.
     */
    public native String getProfileOverride();
    /**
     * Returns the number of minutes for which a job or xchk
     * can run before a triggered agent alarm will terminate it.
     *
     * @return Number of minutes.
     */
    public native int getTermRunTime();
    /**
     * Returns the number of minutes for which a job or xchk
     * can run before a triggered agent alarm will terminate it.
     * Returns null, if the override information is not set, is blank, or if
     * the termination time is not overridden. Can return 0.
     *
     * @return Number of minutes.
     */
    public native Integer getTermRunTimeOverride();
    /**
     * Returns the minimum file size for the file to be considered as valid.
     *
     * @return File size.
     */
    public native int getWatchFileMinSize();
    /**
     * Returns the minimum file size for the file to be considered as valid.
     * Returns null, if the override information is not set, is blank, if the
     * file size is not overridden.
     *
     * @return File size.
     */
    public native Integer getWatchFileMinSizeOverride();
    /**
     * Returns the time interval, expressed in seconds, at which
     * the file is checked against the conditions for
     * validity.
     *
     * @return Time interval.
     */
    public native int getWatchInterval();
    /**
     * Returns the time interval, expressed in seconds, at which
     * the file is checked against the conditions for
     * validity. Returns null, if the override information is not set, is blank, 
     * if this value is not overridden.
     *
     * @return Time interval.
     */
    public native Integer getWatchIntervalOverride();
    /**
     * Returns the job group name. The job group is used not only
     * as an alias for a named list of jobs, but also for
     * holding the named set of default attribute values that will
     * be used when new jobs are added.
     *
     * @return Group name.
     */
    public native String getGroup();
    /**
     * Returns the job Application name. Job can be associated
     * with one or more Applications. The Application is a group
     * of jobs, grouped together for organizational purpose.
     *
     * @return Application name.
     */
    public native String getApplication();
    /**
     * Obtains a Boolean value indicating if a job that failed will generate an alarm.
     *
     * @return Boolean.
     */
    public native boolean getAlarmIfFail();
    /**
     * Returns a signal value indicating if overrides to job definitions are used.
     *
     * @return Number.
     */
    public native int getOverNum();
    /**
     * Returns a value indicating that a job has been defined with auto delete
     * properties. The job is automatically deleted as response to a certain number
     * of runs or certain number of days since last run.
     *
     * @return AutoDelete value.
     */
    public native int getAutoDelete();
    /**
     * Returns the service desk alarm state, TRUE means generate the alarm.
     *
     * @return boolean flag.
     */
    public native boolean getSvcDeskEnabled();
    /**
     * Returns the service desk alarm description.
     *
     * @return String description.
     */
    public native String getSvcDeskDescription();
    /**
     * Returns the service desk alarm attribute.
     *
     * @return String attribute.
     */
    public native String getSvcDeskAttribute();
    /**
     * Returns the service desk impact.
     *
     * @return String impact.
     */
    public native String getSvcDeskImpact();
    /**
     * Returns the service desk alarm severity.
     *
     * @return the String severity name.
     */
    public native String getSvcDeskSeverity();
    /**
     * Returns the service desk alarm priority.
     *
     * @return String priority name.
     */
    public native String getSvcDeskPriority();
    /**
     * Returns the notification condition to be used for notification jobs.
     *
     * @return Notification condition.
     */
    public native char getNotificationCondition();
    /**
     * Returns the notification ID.
     *
     * @return String notification ID.
     */
    public native String getNotificationId();
    /**
     * Returns the notification message. For information purpose only.
     *
     * @return Notification message.
     */
    public native String getNotificationMsg();
    /**
     * Private, so not inherited. JJobDefRsp, JOverJobstRsp, JJobstRsp and JResponse each declare
     * and call their own initIDs, and apijni must provide a native body for each one. The getters
     * below are native too; the Override variants return Integer or Boolean so that null can mean
     * no override information, while the plain getters fall back to zero or blank.
     */
    private static native void initIDs();
    static {
        // Runs once per class loader, on first use of the class. Java initializes JResponse,
        // JJobstRsp and JOverJobstRsp first, so JResponse has already loaded apijni even though
        // this class never loads it. If this call throws an Error, class initialization fails, and
        // later uses of the class in the same loader fail with NoClassDefFoundError.
        initIDs();
    }
}
