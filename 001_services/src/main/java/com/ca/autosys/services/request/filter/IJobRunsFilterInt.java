package com.ca.autosys.services.request.filter;

/**
 *
 * The interface that defines a filter that operates on a job_run attribute whose
 * value type is int. The following table enumerates the attributes
 * supported by this type of filter.
 * <table>
 * <tr>
 * <td>FLT_JOID</td>
 * <td>indicates the job that is of interest</td>
 * </tr>
 * <tr>
 * <td>FLT_BOX_JOID</td>
 * <td>indicates the box that encloses the job that is of interest</td>
 * </tr>
 * <tr>
 * <td>FLT_RUN_NUM</td>
 * <td>indicates the identifier associated with the instance of the job that is of interest</td>
 * </tr>
 * <tr>
 * <td>FLT_NTRY</td>
 * <td>indicates the attempt execution of the job that is of interest</td>
 * </tr>
 * <tr>
 * <td>FLT_STATUS</td>
 * <td>indicates the current status associated with the job that is of interest</td>
 * </tr>
 * <tr>
 * <td>FLT_EXIT_CODE</td>
 * <td>indicates the exit code retuned by a CMD or FW job upon completion</td>
 * </tr>
 * <tr>
 * <td>FLT_SVC_DESK_STATUS</td>
 * <td>indicates the current status with regard to the ServiceDesk emergency severity</td>
 * </tr>
 * <tr>
 * <td>FLT_EVENT</td>
 * <td>indicates the event of interest</td>
 * </tr>
 * <tr>
 * <td>FLT_QUE_STATUS</td>
 * <td>indicates the job is on hold or off hold</td>
 * </tr>
 * <tr>
 * <td>FLT_EVENT_STATUS</td>
 * <td>indicates the vent has been processed or not</td>
 * </tr>
 * </table><br>
 * IJobRunsFilterInt filters support the following operators: 
 *     IS
 *     IS_NOT
 *     LESS_THEN
 *     GREATER_THAN
 *     LESS_THEN_OR_EQUAL
 *     GREATER_THEN_OR_EQUAL
 *  
 */
public interface IJobRunsFilterInt
        extends IJobRunsFilter, IFilterLeaf {
    /**
     * The ids are declared out of numeric order. They cover 400 through 410 except 409, which
     * IJobRunsFilterString takes for FLT_OVERRIDE_NUM. They must stay distinct because
     * JobRunsFilterInt.toString switches on them, and duplicate case labels do not compile.
     */
    public static final int FLT_EVENT = 407;
    public static final int FLT_JOID = 400;
    public static final int FLT_RUN_NUM = 402;
    public static final int FLT_NTRY = 403;
    public static final int FLT_STATUS = 404;
    public static final int FLT_EXIT_CODE = 405;
    public static final int FLT_SVC_DESK_STATUS = 406;
    public static final int FLT_BOX_JOID = 401;
    public static final int FLT_QUE_STATUS = 408;
    public static final int FLT_EVENT_STATUS = 410;

    int getFilterId();

    int getOperator();

    int getValue();

    /**
     * A non-null array marks the list form. toString then prints the in or not in list and ignores
     * both getValue and getOperator.
     */
    int[] getValues();
}
