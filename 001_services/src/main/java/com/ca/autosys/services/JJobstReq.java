package com.ca.autosys.services;

/**
    * A convenient request class for job status requests. The
    * JJobstReq object defines a number of methods for 
    * defining definition or action request settings. A <tt>JJobstReq</tt>
    * will typically be submitted to a JC by using
    * {@link com.ca.autosys.services.AutoSysApi AutoSysApi}.
    * Responses are returned in a separate
    * {@link com.ca.autosys.services.JJobstRsp JJobstRsp}
    * object. The response data are defined by methods of the
    * {@link com.ca.autosys.services.JResponse JResponse}
    * object.
    *
    * @see com.ca.autosys.services.JJobstRsp
    * @see com.ca.autosys.services.JResponse
    * @see com.ca.autosys.services.AutoSysApi
    */

public class JJobstReq extends JRequest
{

    /**
        * Creates an empty request, which can be used repeatedly with calls to
        * initXXX() methods  such as initForInsert(), initForUpdate(),
        * etc. This will make it so that the same request does not have to be 
        * re-created.
        *
        * @see com.ca.autosys.services.JJobstReq#initForInsert(String)
        * @see com.ca.autosys.services.JJobstReq#initForUpdate(String)
        */
    public JJobstReq()
        {
        // The explicit super() runs JRequest(), which calls create(). The native request therefore
        // already exists before initForInsert(), initForUpdate() or any setter is called on the
        // new object.
        super();
    }

    /**
        * Initializes an existing <tt>JJobstReq</tt> object for inserting a job.
        * <b>It is required to initialize
        * all object's attributes, including string value for type and explicitly
        * initialize all other (non String) data as well.</b> To allow
        * defining various job types generic methods are used.
        * The same <tt>JJobstReq</tt> can be used for inserting various
        * jobs. However, if some set methods have been called before and not
        * reset, the previous values will be inserted.
        *
        * @param name The name of a job.
        * @see com.ca.autosys.services.JOverJobstReq#init(String)
        */
    public native void initForInsert(String name);

    /**
        * Initializes an existing object for updating to modify job
        * information.
        *
        * @param name The job name.
        */
    public native void initForUpdate(String name);

    /**
        * Sets the name of the job.
        *
        * @param name Job name.
        */
    public native void setJobName(String name);

    /**
    * Sets the name of the Autosys job owner. The job owner is the user (ID)
    * who "owns" the job.
    *
    * @param name String reference.
    */
    public native void setOwner(String name);

    /**
    * Used to specify the command line fragment used to start the job.
    * This method is applicable only to <tt>JJobstReq</tt> objects with
    * <tt>CMD</tt> type.
    *
    * @param command String reference.
    */
    public native void putCommand(String command);

    /**
    * Identifies on which agent machine the job can run.
    *
    * @param machine String reference.
    */
    public native void putMachine(String machine);

    /**
    * Used to set the days of the week on which the job can run.
    * Use three-letter abbreviations of day names separated
    * by a comma; for example, "Mon,Tue,Fri".
    *
    * @param days String reference.
    */
    public native void setDaysOfWeek(String days);

    /**
    * String consisting of the job start times minutes.
    *
    * @param minutes The string consisting of comma separated list of start times minutes.
    */
    public native void putStaring_mins(String minutes);

    /**
    * Used to specify the job dependencies as logical conditions using syntax
    * defined by JIL (Job Information Language) in a way similar to that used in
    * the <tt>jil</tt> command.
    * <p>
    * For example:
    * <p>
    *      !s(something) | (s(somethingelse) & !s(something_other))
    * <p>
    * The following logical operators can be used: the logical or '|',
    * the logical and '&', negation '!', and brackets '(...)' to group
    * expressions.
    *
    * @param conditionExpression The string consisting of a logical condition expression.
    */
    public native void putCondition(String conditionExpression);

    /**
    * Sets the following attributes for a job which status is <tt>FAILURE</tt>
    * or <tt>TERMINATED</tt>. If <tt>alarm_if_fail</tt> is set to true
    * the job that fails causes alarms sent to the system defined by the
    * <tt>ALARMS</tt> statement (see <i>Using Autosys</i>
    * for details).
    *
    * @param alarm True or false.
    */
    public native void SetAlarmIfFail(boolean alarm);

    /**
    * Sets the auto delete value of the job.
    *
    * @param number Integer value.
    */
    public native void SetAutoDelete(int number);

    /**
    * Used to define whether the job should be automatically put on hold.
    * Boolean value.
    *
    * @param hold True or false.
    */
    public native void SetAutoHold(boolean hold);

    /**
    * Used with boxes to specify a job that will be allowed
    * to run after any other failed job (see <i>Using Autosys</i>
    * for details). The value is a job
    * name.
    *
    * @param name The name of the failure box.
    */
    public native void putBoxFailure(String name);

    /**
    * The name of a box to which this job belongs.
    *
    * @param name The box name.
    */
    public native void putBoxName(String name);

    /**
    * Used for jobs in a box. It specifies a job that is allowed
    * to run only if every job fails in the parent box. (See <tt>box_failure</tt>.)
    *
    * @param name String reference.
    */
    public native void putBoxSuccess(String name);

    /**
    * Specifies if it is allowed to start the other children of
    * the same box if the job fails. Boolean value.
    *
    * @param terminator True or false.
    */
    public native void SetBoxTerminator(boolean terminator);

    /**
    * Specifies a command line invoking file existence checks on which job
    * dependencies are based.
    *
    * @param checkFiles  String reference.
    */
    public native void putChkFiles(String checkFiles);

    /**
    * Used to set the job description.
    *
    * @param desc The string with the text of the description.
    */
    public native void putDescription(String desc);

    /**
    * Defines calendar on which the run days of the week are not built. The
    * calendar must be defined in the database.
    *
    * @param calendar String reference.
    */
    public native void putExcludeCalendar(String calendar);

    /**
    * Specifies the amount of time in seconds that the Client considers an
    * agent dead if it does not get a heart-beat from the agent.
    *
    * @param interval Interval.
    */
    public native void SetHeartbeatInterval(int interval);

    /**
    * Represents the number of jobs the agent will run concurrently.
    *
    * @param jobload Integer.
    */
    public native void SetJobLoad(int jobload);

    /**
    * Specifies whether an agent should kill a job that is on hold.
    *
    * @param terminator Boolean kill signal.
    */
    public native void SetJobTerminator(boolean terminator);

    /**
    * Defines the method the job is run by the agent.
    * Possible job type values are:
    * <p>
    * <tt>c</tt> - command job<br>
    * <tt>b</tt> - box job<br>
    * <tt>f</tt> - file watcher job
    *
    * @param type  Job type.
    */
    public native void SetJobType(char type);

    /**
    * Used to define a maximum exit code to be interpreted as success.
    *
    * @param exitcode  Maximum success exit code.
    */
    public native void SetMaxExitSuccess(int exitcode);

    /**
    * Specifies the maximum amount of time (in minutes) the job or command
    * is expected to run.
    *
    * @param time  Maximum runtime alarm.
    */
    public native void SetMaxRunAlarm(int time);

    /**
    * Specifies the minimum amount of time (in minutes) the job or command
    * is expected to run.
    *
    * @param time  minimum runtime alarm.
    */
    public native void SetMinRunAlarm(int time);

    /**
    * Specifies how many attempts the agent will make to start the job or
    * command if there is a failure to start the process in the operating
    * system.
    * The <tt>n_retrys</tt> can range between 0 and 99.
    *
    * @param retries Number of retries.
    */
    public native void SetNtrys(int retries);

    /**
    * Specifies the permission string.
    *
    * @param perm String reference.
    */
    public native void putPermission(String perm);

    /**
    * Used to set job <tt>priority</tt> number.
    *
    * @param number Priority number.
    */
    public native void SetPriority(int number);

    /**
    * Identifies a file that defines the environment to be set before the
    * job runs.
    *
    * @param profiletype String reference.
    */
    public native void putProfile(String profiletype);

    /**
    * Used to define calendar on which the run days of the month are built.
    *
    * @param calendar String reference.
    */
    public native void putRunCalendar(String calendar);

    /**
    * Defines a certain period of time within which job can start its run
    * without error.
    *
    * @param window String consisting of two times
    * separated by a question mark in the following format
    * using 24 hours notation: <tt>HH:MM?HH:MM</tt>. Padded
    * with '0' where necessary; for example:
    * <p>
    *      20:30?22:30<br>
    */
    public native void putRunWindow(String window);

    /**
    * String consisting of job start times in the following format
    * using 24 hours notation: <tt>HH:MM</tt>, separated
    * by a comma. Padded with '0' where necessary. For example:
    * <p>
    *      20:30,21:30<br>
    *
    * @param times The string consisting of comma separated list of start times.
    */
    public native void putStartTimes(String times);

    /**
    * Attribute <tt>standard_err_file</tt> specifies the name of the
    * file to use as the job's standard error.
    *
    * @param name The name of the file.
    */
    public native void putStdErrFile(String name);

    /**
    * Defines a file name to use as the job's standard input.
    *
    * @param name The name of the file.
    */
    public native void putStdInFile(String name);

    /**
    * Defines a name of the file to use as the job's standard output.
    *
    * @param name The name of the file.
    */
    public native void putStdOutFile(String name);

    /**
    * Represents the maximum amount of time (in minutes) the job or
    * command is expected to run.
    *
    * @param time Number of minutes.
    */
    public native void SetTermRunTime(int time);

    /**
    * Defines a time zone in which job is expected to run.
    *
    * @param timezone Time zone.
    */
    public native void putTimeZone(String timezone);

    /**
    * Specifies the name of the file meant to be monitored by the agent.
    * Once the file appears and meets certain criteria, the job will be
    * considered as successfully started.
    *
    * @param filename Watch file name.
    */
    public native void putWatchFile(String filename);

    /**
    * Allows to specify job group.
    *
    * @param group Group name.
    */
    public native void putGroup(String group);

    /**
    * Defines application name.
    *
    * @param application Name of application.
    */
    public native void putApplication(String application);

    /**
    * Specifies the minimum file size for the file to be considered as valid.
    *
    * @param size  File size.
    */
    public native void SetWatchFileMinSize(int size);

    /**
    * Defines the time interval, expressed in seconds, at which
    * the file is checked against the conditions for
    * validity. This option is used only for jobs of <tt>f</tt> type
    *
    * @param interval Time interval.
    */
    public native void SetWatchInterval(int interval);

    /**
    * Defines if run days should be set by weekday or date. The value
    * is Boolean (true or false). If this value is true, then
    * run days are set by date, otherwise by weekday.
    *
    * @param condition The boolean value.
    */
    public native void SetDateCondition(boolean condition);

    /**
    * Sets the job average run time.
    *
    * @param runtime The integer average run time value.
    */
    public native void SetAvgRunTime(int runtime);

    /**
    * Sets the service desk alarm state, TRUE means generate the alarm
    *
    * @param svc boolean flag.
    */
    public native void setSvcDeskEnabled(boolean svc);

    /**
    * Sets the service desk alarm description.
    *
    * @param description String of description.
    */
    public native void setSvcDeskDescription(String description);

    /**
    * Sets the service desk alarm attribute.
    *
    * @param attribute String attribute.
    */
    public native void setSvcDeskAttribute(String attribute);

    /**
    * Sets the service desk impact.
    *
    * @param impact String impact.
    */
    public native void setSvcDeskImpact(String impact);

    /**
    * Sets the service desk alarm severity.
    *
    * @param severity the String severity name.
    */
    public native void setSvcDeskSeverity(String severity);

    /**
    * Sets the service desk alarm priority.
    *
    * @param priority String priority name.
    */
    public native void setSvcDeskPriority(String priority);

    /**
    * Sets the notification condition to be used for notification jobs.
    *
    * @param condition  Notification condition.
    */
    public native void setNotificationCondition(char condition);

    /**
    * Sets the notification ID.
    *
    * @param id String notification ID.
    */
    public native void setNotificationId(String id);

    /**
    * Sets the notification message. For information purpose only.
    *
    * @param msg Notification message.
    */
    public native void setNotificationMsg(String msg);

    /**
     * Private and static, so this is JJobstReq's own native symbol. It is distinct from the
     * initIDs of JRequest and of the subclass JOverJobstReq.
     */
    private static native void initIDs();

    static {
        // JRequest's static block has already loaded apijni by the time this runs; this block only
        // runs this class's own initIDs.
        initIDs();
    }
}
