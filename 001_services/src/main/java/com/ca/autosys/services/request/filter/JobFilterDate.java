/*
 * Date-valued job filter that keeps its state in FilterDate and renders itself as the attribute
 * name, a comparison sign and the date.
 */
package com.ca.autosys.services.request.filter;

import java.util.Date;

/**
 *
 * Implementation for the IJobFilterDate interface. 
 *
 */
public class JobFilterDate
				extends FilterDate
				implements IJobFilterDate {
	public JobFilterDate(
		int id,
		Date value,
		int operator) {
		super(id, value, operator);
	}

	public JobFilterDate(IJobFilterDate filter) {
		super(filter.getFilterId(), filter.getDate(), filter.getOperator());
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();

		if (-1 != this.getFilterId()) {
			switch (this.getFilterId()) {
				// Anything outside 3000 to 3004 prints as !UNDEFINED!.
				case FLT_LAST_END :
					sb.append("LAST_END");
					break;
				case FLT_LAST_HEARTBEAT :
					sb.append("LAST_HEARTBEAT");
					break;
				case FLT_LAST_START :
					sb.append("LAST_START");
					break;
				case FLT_NEXT_START :
					sb.append("NEXT_START");
					break;
				case FLT_STATUS_TIME :
					sb.append("STATUS_TIME");
					break;
				default :
					sb.append("!UNDEFINED!");
					break;
			}

			// Negation flips each comparison: EQUAL gives " != ", GREATER gives " <= " and LESS
			// gives " >= ". Any other operator appends nothing, so the name and the date run
			// together.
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
