package com.ca.autosys.services.request.filter;

import java.util.Date;

/**
 *
 * The interface that defines a filter that operates on a job run attribute whose
 * value type is java.util.Date. 
 * The following table enumerates the attributes
 * supported by this type of filter.
 * <table>
 * <tr>
 * <td>FLT_START_TIME</td>
 * <td>indicated when the job started running.</td>
 * </tr>
 * <tr>
 * <td>FLT_END_TIME</td>
 * <td>indicated when the job stopped running.</td>
 * </tr>
 * <tr>
 * <td>FLT_EVENT_TIME</td>
 * <td>indicated when the event associated with this run occured.</td>
 * </tr>
 * </table><br>
 * IJobRunsFilterDate filters support the following operators: 
 *     IS
 *     IS_NOT
 *     LESS_THEN
 *     GREATER_THAN
 *     LESS_THEN_OR_EQUAL
 *     GREATER_THEN_OR_EQUAL
 *  
 */
public interface IJobRunsFilterDate
        extends IJobRunsFilter, IFilterLeaf {
    /**
     * JobRunsFilterDate.toString matches ids 3400 to 3402 by name. Any other id prints as
     * !UNDEFINED!, but the operator and date still print.
     */
    public static final int FLT_START_TIME = 3400;
    public static final int FLT_END_TIME = 3401;
    public static final int FLT_EVENT_TIME = 3402;

    int getFilterId();

    /**
     * toString appends this Date in its own toString format.
     */
    Date getDate();

    int getOperator();
}
