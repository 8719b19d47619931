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
				// Ids are literals here; anything outside 3000 to 3004 prints as !UNDEFINED!.
				case 3000 :
					sb.append("LAST_END");
					break;
				case 3001 :
					sb.append("LAST_HEARTBEAT");
					break;
				case 3002 :
					sb.append("LAST_START");
					break;
				case 3003 :
					sb.append("NEXT_START");
					break;
				case 3004 :
					sb.append("STATUS_TIME");
					break;
				default :
					sb.append("!UNDEFINED!");
					break;
			}

			// Negation prints the complement of each operator: 0 gives = or !=, 1 gives > or <=,
			// and 2 gives < or >=. Any other operator appends nothing, so name and date run
			// together.
			if (this.isNegative()) {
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

			sb.append(this.getDate());
		} else {
			sb.append("Not Configured");
		}

		return sb.toString();
	}
}
