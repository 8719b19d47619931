/*
 * Date-valued job run filter that keeps its state in FilterDate and renders itself as the
 * attribute name, a comparison sign and the date.
 */
package com.ca.autosys.services.request.filter;

import java.util.Date;

/**
 *
 * The implementation of the IJobRunsFilterDate interface. 
 *
 */
public class JobRunsFilterDate
				extends FilterDate
				implements IJobRunsFilterDate {
	public JobRunsFilterDate(
		int id,
		Date value,
		int operator) {
		super(id, value, operator);
	}

	public JobRunsFilterDate(IJobRunsFilterDate filter) {
		super(filter.getFilterId(), filter.getDate(), filter.getOperator());
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();

		if (-1 != this.getFilterId()) {
			switch (this.getFilterId()) {
				case FLT_START_TIME :
					sb.append("START_TIME");
					break;
				case FLT_END_TIME :
					sb.append("END_TIME");
					break;
				case FLT_EVENT_TIME :
					sb.append("EVENT_TIME");
					break;
				default :
					sb.append("!UNDEFINED!");
					break;
			}

			// Negation flips the sign, so a negative LESS filter on START_TIME reads "START_TIME
			// >= <date>". Operators other than EQUAL, GREATER and LESS append nothing.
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

			// Date.toString follows the JVM default time zone, and a null date prints "null".
			sb.append(this.getDate());
		} else {
			sb.append("Not Configured");
		}

		return sb.toString();
	}
}
