package com.ca.autosys.services.request.filter;

/**
 *
 * The interface that defines a filter that operates on a job run attribute whose
 * value type is char. The following table enumerates the attributes
 * supported by this type of filter.
 * <table>
 * <tr>
 * <td>FLT_JOB_TYPE</td>
 * <td>indicates the job that is specified in the object_name filter field is a CMD, BOX, or FW job.</td>
 * </tr>
 * </table><br>
 * IJobRunsFilterChar filters support the following operators: 
 *     IS
 *     IS_NOT
 *     IS_IN
 *     IS_NOT_IN  
 *  
 */
public interface IJobRunsFilterChar
        extends IJobRunsFilter, IFilterLeaf {
    /**
     * JobRunsFilterChar.toString shows this id as JOB_TYPE; any other id prints as !UNDEFINED!.
     */
    public static final int FLT_JOB_TYPE = 4400;

    int getFilterId();

    int getOperator();

    char getValue();

    /**
     * A non-null array marks the list form, in which the single value is ignored.
     */
    char[] getValues();
}
