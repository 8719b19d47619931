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
		// 0 fills the unused single value; the non-null array selects the list form.
		super(id, 0, values, operator);
	}

	public JobFilterInt(IJobFilterInt filter) {
		super(filter.getFilterId(), filter.getValue(), filter.getValues(), filter.getOperator());
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();

		if (-1 != this.getFilterId()) {
			switch (this.getFilterId()) {
				// Ids are literals from 0 to 16; any other id except -1 prints as !UNDEFINED!.
				case 0 :
					sb.append("EXIT_CODE");
					break;
				case 1 :
					sb.append("HEARTBEAT_INTERVAL");
					break;
				case 2 :
					sb.append("JOB_LOAD");
					break;
				case 3 :
					sb.append("JOID");
					break;
				case 4 :
					sb.append("BOX_JOID");
					break;
				case 5 :
					sb.append("MAX_EXIT_SUCCESS");
					break;
				case 6 :
					sb.append("MAX_RUN_ALARM");
					break;
				case 7 :
					sb.append("MIN_RUN_ALARM");
					break;
				case 8 :
					sb.append("N_RETRYS");
					break;
				case 9 :
					sb.append("NTRY");
					break;
				case 10 :
					sb.append("PRIORITY");
					break;
				case 11 :
					sb.append("RUN_NUM");
					break;
				case 12 :
					sb.append("RUN_PRIORITY");
					break;
				case 13 :
					sb.append("STATUS");
					break;
				case 14 :
					sb.append("TERM_RUN_TIME");
					break;
				case 15 :
					sb.append("WATCH_FILE_MIN_SIZE");
					break;
				case 16 :
					sb.append("WATCH_INTERVAL");
					break;
				default :
					sb.append("!UNDEFINED!");
					break;
			}

			// The list form does not show the operator, only whether the filter is negated.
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
				if (this.isNegative()) {
					// Negation prints the complement: 0 gives = or !=, 1 gives > or <=, and 2
					// gives < or >=. Other operators print nothing between name and value.
					switch (this.getOperator()) {
						case 0 :
							sb.append(" != ");
							break;
						case 1 :
							sb.append(" <= ");
							break;
						case 2 :
							sb.append(" >= ");
							break;
					}
				} else {
					switch (this.getOperator()) {
						case 0 :
							sb.append(" = ");
							break;
						case 1 :
							sb.append(" > ");
							break;
						case 2 :
							sb.append(" < ");
							break;
					}
				}

				sb.append(this.getValue());
			}
		} else {
			sb.append("Not Configured");
		}

		return sb.toString();
	}
}
