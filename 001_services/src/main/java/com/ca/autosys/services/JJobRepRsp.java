package com.ca.autosys.services;

/**
 * A convenient response class for job report requests. The
 * response object is used to pass information from the job agent back
 * to the client application in response to a JJobRepReq.
 * The response 
 * object defines a number of methods for retrieving information about 
 * a job. For the job status query the response object might return a 
 * set of records representing runs of the jobs; the getDetail_XXX()
 * methods take the index of the run.
 * <p>
 * The methods return zero or blank values, depending on the type, if some
 * information is not available, based on the value of the signal.
 *
 * @see JJobRepReq
 */
public class JJobRepRsp extends JResponse
{
    /** A signal value indicating that the response data object is not populated. */
    public static final int NOT_SET = 0;
    /** A signal value indicating that the response data object contains all the available values. */
    public static final int FULL = 1;
    /** A signal value indicating that the values pertaining to security are not present. */
    public static final int EMPTY_SECURITY = 2;
    /** A signal value indicating that the values pertaining to run number are not present. */
    public static final int EMPTY_RUN_NUM = 3;

    /**
     * Returns the description indicating the overall content of the response.
     *
     * @return Content indicator value that indicates what information 
     * is missing from the response. Possible values are represented by the 
     * four public constants defined above. Client applications
     * should use these values for comparison instead of magic numbers.
     */
    public native int getContent_Status();
    /**
     * Returns the indicator value showing the whole picture 
     * of the response content.
     *
     * @return An indicator value. 0 is set - response contains
     * no values; 1 is set - all possible values are present; 2 is set - values that pertain to security are missing.
     */
    public native int getLevel();
    /**
     * Returns the job name as it was last run the Autosys (<tt>jc</tt>).
     *
     * @return Job name.
     */
    public native String getRuninfo_JobName();
    /**
     * Returns the job ID associated with the response data object.
     *
     * @return Job ID.
     */
    public native int getRuninfo_Joid();
    /**
     * Returns the expected job type: 'c' for command job, 'b' for box job, 
     * 'f' for FileWatcher job.
     *
     * @return Job type.
     */
    public native char getRuninfo_Jobtype();
    /** 
     * Returns the job status: 0 - inactive, 1 - running, 
     * 2 - terminated, 3 - starting, 4 - restart, 5 - suspended, 
     * 6 - failure, 7 - success.
     *
     * @return Job status.
     */
    public native int getRuninfo_Status();
    /**
     * Returns the job last starting time.
     *
     * @return Start time in seconds, since January 1, 1970, UTC.
     */
    public native long getRuninfo_LastStart();
    /**
     * Returns the job last end time.
     *
     * @return End time in seconds, since January 1, 1970, UTC.
     */
    public native long getRuninfo_LastEnd();
    /**
     * Returns the job unique run number (identifies the run).
     *
     * @return Job RunNumber.
     */
    public native int getRuninfo_RunNum();
    /**
     * Returns the job number of tries.
     *
     * @return Job Ntry.
     */
    public native int getRuninfo_Ntry();
    /**
     * Returns the job last exit code.
     *
     * @return Job last known ExitCode.
     */
    public native int getRuninfo_ExitCode();
    /**
     * Returns the job system priority.
     *
     * @return Job SystemPriority.
     */
    public native int getRuninfo_RunPriority();
    /**
     * Returns the job service desk request number.
     *
     * @return Service desk handle value.
     */
    public native String getRuninfo_SvcDeskHandle();
    /**
     * Returns the job time zone name.
     *
     * @return String name.
     */
    public native String getJobTimeZone();
    /**
     * Returns the job time zone name.
     *
     * @return String name.
     */
    public native String getTimeZone();
    /**
     * Returns the number of override records.
     *
     * @return Number of override records.
     */
    public native int getOverride_num();
    /**
     * Returns the number of runs of a job returned
     * by the response object.
     *
     * @return An integer.
     */
    public native int getDetail_Size();
    /**
     * Returns the job status identifier of the given run.
     *
     * @param index Job instance.
     * @return Job status.
     */
    public native int getDetail_Event(int index);
    /**
     * Returns the job status pertaining to the given run.
     *
     * @param index Job instance.
     * @return Job status.
     */
    public native int getDetail_Status(int index);
    /**
     * Returns the job event year corresponding to the given run.
     *
     * @param index Job instance.
     * @return Year (starting with 1900).
     */
    public native int getDetail_event_year(int index);
    /**
     * Returns the job event month corresponding to the given run.
     *
     * @param index Job instance.
     * @return Month (0-11).
     */
    public native int getDetail_event_month(int index);
    /**
     * Returns the job event day corresponding to the given run.
     *
     * @param index Job instance.
     * @return Day (1-31).
     */
    public native int getDetail_event_day(int index);
    /**
     * Returns the job event hours corresponding to the given run.
     *
     * @param index Job instance.
     * @return Hours (0-23).
     */
    public native int getDetail_event_hours(int index);
    /**
     * Returns the job event minutes corresponding to the given run.
     *
     * @param index Job instance.
     * @return Minutes (0-59).
     */
    public native int getDetail_event_minuts(int index);
    /**
     * Returns the job event seconds corresponding to the given run.
     *
     * @param index Job instance.
     * @return Seconds (0-61).
     */
    public native int getDetail_event_seconds(int index);
    /**
     * Returns the job machine name corresponding to the given run.
     *
     * @param index Job instance.
     * @return Machine name.
     */
    public native String getDetail_runMachine(int index);
    /**
     * Only JResponse is initialized before this class, so this runs right after JResponse has
     * loaded apijni and run its own initIDs.
     */
    private static native void initIDs();
    static {
        // Runs once, before any constructor or native getter of this class can be used.
        initIDs();
    }
}
