/*
 * Int-valued job filter that keeps its state in FilterInt and renders either a set test or a
 * single comparison. The single-value constructor passes a null array and the list constructor
 * passes a zero value. toString uses whether the array is present to choose between " in [...]"
 * and a comparison sign.
 */
package com.ca.autosys.services.request.filter;

/**
 *
 * An implementation of the IJobFilterInt interface. 
 *
 */
public class JobFilterInt
				extends FilterInt
				implements IJobFilterInt {
	public JobFilterInt(
		int id,
		int value,
		int operator)
		{
		super(id, value, null, operator);
	}

	public JobFilterInt(
		int id,
		int[] values,
		int operator)
		{
		super(id, 0, values, operator);
	}

	/**
	 * Copies value and array together, so the copy keeps the source's form.
	 */
	public JobFilterInt(IJobFilterInt filter) {
		super(filter.getFilterId(), filter.getValue(), filter.getValues(), filter.getOperator());
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();

		if (-1 != this.getFilterId()) {
			switch (this.getFilterId()) {
				// Ids run from 0 to 16; any other id except -1 prints as !UNDEFINED!.
				case FLT_EXIT_CODE :
					sb.append("EXIT_CODE");
					break;
				case FLT_HEARTBEAT_INTERVAL :
					sb.append("HEARTBEAT_INTERVAL");
					break;
				case FLT_JOB_LOAD :
					sb.append("JOB_LOAD");
					break;
				case FLT_JOID :
					sb.append("JOID");
					break;
				case FLT_BOX_JOID :
					sb.append("BOX_JOID");
					break;
				case FLT_MAX_EXIT_SUCCESS :
					sb.append("MAX_EXIT_SUCCESS");
					break;
				case FLT_MAX_RUN_ALARM :
					sb.append("MAX_RUN_ALARM");
					break;
				case FLT_MIN_RUN_ALARM :
					sb.append("MIN_RUN_ALARM");
					break;
				case FLT_N_RETRYS :
					sb.append("N_RETRYS");
					break;
				case FLT_NTRY :
					sb.append("NTRY");
					break;
				case FLT_PRIORITY :
					sb.append("PRIORITY");
					break;
				case FLT_RUN_NUM :
					sb.append("RUN_NUM");
					break;
				case FLT_RUN_PRIORITY :
					sb.append("RUN_PRIORITY");
					break;
				case FLT_STATUS :
					sb.append("STATUS");
					break;
				case FLT_TERM_RUN_TIME :
					sb.append("TERM_RUN_TIME");
					break;
				case FLT_WATCH_FILE_MIN_SIZE :
					sb.append("WATCH_FILE_MIN_SIZE");
					break;
				case FLT_WATCH_INTERVAL :
					sb.append("WATCH_INTERVAL");
					break;
				default :
					sb.append("!UNDEFINED!");
					break;
			}

			// A non-null array takes precedence over the single value, and the operator is not
			// consulted; negation turns " in " into " not in ". intArrayToString builds the list
			// text.
			if (null != this.getValues()) {
				if (this.isNegative()) {
					sb.append(" not in ");
				} else {
					sb.append(" in ");
				}

				sb.append('[');
				sb.append(intArrayToString(this.getValues()));
				sb.append(']');
			} else {
				// Negation inverts the sign, so a negative GREATER filter on PRIORITY with 5 reads
				// "PRIORITY <= 5". Operators other than EQUAL, GREATER and LESS add no text.
				if (this.isNegative()) {
					switch (this.getOperator()) {
						case IFilterLeaf.EQUAL :
							sb.append(" != ");
							break;
						case IFilterLeaf.GREATER :
							sb.append(" <= ");
							break;
						case IFilterLeaf.LESS :
							sb.append(" >= ");
							break;
					}
				} else {
					switch (this.getOperator()) {
						case IFilterLeaf.EQUAL :
							sb.append(" = ");
							break;
						case IFilterLeaf.GREATER :
							sb.append(" > ");
							break;
						case IFilterLeaf.LESS :
							sb.append(" < ");
							break;
					}
				}

				// If the list constructor was given a null array, this branch runs and prints the
				// 0 it stored.
				sb.append(this.getValue());
			}
		} else {
			sb.append("Not Configured");
		}

		return sb.toString();
	}
}
