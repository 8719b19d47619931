package com.ca.autosys.services.request.filter;

/**
 *
 * The interface that defines a filter that operates on a jon run attribute whose
 * value type is java.lang.String. The following table enumerates the attributes
 * supported by this type of filter.
 * 		<table>
 * 		<tr><td>FLT_JOB_NAME</td><td>indicates the job that is of interest</td></tr>
 * 		<tr><td>FLT_BOX_NAME</td><td>indicates the box name that encloses the job identified by FLT_JOB_NAME filter</td></tr>
 * 		<tr><td>FLT_GROUP</td><td>indicates the group that encloses the job identified by FLT_JOB_NAME filter</td></tr>
 * 		<tr><td>FLT_APPLICATION</td><td>indicates the application name that encloses the job identified by FLT_JOB_NAME filter</td></tr>
 * 		<tr><td>FLT_TIME_ZONE</td><td>indicates the time zone of the environment executing the job that is of interest</td></tr>
 * 		<tr><td>FLT_TARGET_MACHINE</td><td>indicates the machine on which the job is defined to run</td></tr>
 *                    <tr><td>FLT_RUN_MACHINE</td><td>indicates the machine on which an instance of the job ran or is running</td></tr>
 * 		<tr><td>FLT_SVC_DESK_HANDLE</td><td>indicates the ServiceDesk handle string associated with this job event when a ticket is generated</td></tr>
 * 		<tr><td>FLT_OVERRIDE_NUM</td><td>reserved for future use</td></tr>
 * 		<tr><td>FLT_EVENT_TEXT</td><td>contains human-readable information about the event</td></tr>
 * 		<tr><td>FLT_OWNER</td><td>indicates the identifier associated with the owner of the job identified by FLT_JOB_NAME filter</td></tr>
 * 		</table>
 *                                      <p>
 * IJobRunsFilterString filters support the following operators: 
 *     IS
 *     IS_NOT
 *     LIKE
 *     NOT_LIKE
 *     REGEXP   
 *     NOT_REGEXP
 *  
 */
public interface IJobRunsFilterString
        extends IJobRunsFilter, IFilterLeaf {
    /**
     * These are declared out of numeric order. The string ids fill 2400 through 2409 with no gaps
     * and stay apart from the IJobFilterString ids, which start at 2000.
     */
    public static final int FLT_EVENT_TEXT = 2408;
    public static final int FLT_JOB_NAME = 2400;
    public static final int FLT_GROUP = 2402;
    public static final int FLT_APPLICATION = 2403;
    public static final int FLT_TIME_ZONE = 2404;
    public static final int FLT_TARGET_MACHINE = 2405;
    public static final int FLT_RUN_MACHINE = 2406;
    public static final int FLT_SVC_DESK_HANDLE = 2407;
    /**
     * Unlike the other ids here, 409 sits among the IJobRunsFilterInt ids (400 to 410). It fills
     * the one number in that range that interface leaves unused.
     */
    public static final int FLT_OVERRIDE_NUM = 409;
    public static final int FLT_BOX_NAME = 2401;
    public static final int FLT_OWNER = 2409;

    int getFilterId();

    String getValue();

    int getOperator();
}
