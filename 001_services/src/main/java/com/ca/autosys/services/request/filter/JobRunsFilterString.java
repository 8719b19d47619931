package com.ca.autosys.services.request.filter;

/**
 * An String filter for use with search arguments related to
 * job runs.
 * 
 *
 */
public class JobRunsFilterString extends FilterString implements IJobRunsFilterString {
	
	/**
	 * Constructs a JobRunsFilterString with the provided information
	 * @param filterId the field to filter on
	 * @param value the value to filter on
	 * @param op the operator to utilize for comparison
	 */
	public JobRunsFilterString(int filterId, String value, int op) {
		// The filter id, value and operator are passed through to FilterString unchanged.
		super(filterId,value,op);
	}
	
	/**
	 * Creates a filter string using an equality operator
	 * @param filterId the field to filter on
	 * @param value the value to filter on	
	 */
	public JobRunsFilterString(int filterId, String value) {
		super(filterId,value);
	}
	
	/**
	 * Constructs a copy of the provided JobRunsFilterString 
	 * @param filter the filter to copy
	 */
	public JobRunsFilterString(IJobRunsFilterString filter) {
		// Copies the id, value and operator of any IJobRunsFilterString, not only instances of
		// this class.
		super(filter.getFilterId(), filter.getValue(),filter.getOperator());
	}

	/** 
	 * Describes the filter in readable form; a filter id of -1 means not configured.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		if (getFilterId() != -1){
			// Ids with no case here still print, as "!UNDEFINED!", so the operator and value
			// always follow the field name.
			switch (getFilterId()) {

			case FLT_APPLICATION:
				buffer.append("APPLICATION");
				break;
			case FLT_BOX_NAME:
				buffer.append("BOX_NAME");
				break;
			case FLT_GROUP:
				buffer.append("GROUP");
				break;
			case FLT_JOB_NAME:
				buffer.append("JOB_NAME");
				break;
			case FLT_OWNER:
				buffer.append("OWNER");
				break;
			case FLT_RUN_MACHINE:
				buffer.append("RUN_MACHINE");
				break;
			case FLT_SVC_DESK_HANDLE:
				buffer.append("SVC_DESK_HANDLE");
				break;
			case FLT_TARGET_MACHINE:
				buffer.append("TARGET_MACHINE");
				break;
			case FLT_TIME_ZONE:
				buffer.append("TIME_ZONE");
				break;
			case FLT_OVERRIDE_NUM:
				buffer.append("OVERRIDE_NUM");
				break;
			case FLT_EVENT_TEXT:
				buffer.append("EVENT_TEXT");
				break;

			default:
				buffer.append("!UNDEFINED!");
			}
			// operator 7 is the negated comparison
			if (IFilterLeaf.NOT_LIKE == getOperator()) {
				buffer.append(" is not ");
			}else {
				buffer.append(" is ");
			}
			buffer.append(getValue());
		}else {
			buffer.append("Not Configured");
		}
		return buffer.toString();
	}
}
