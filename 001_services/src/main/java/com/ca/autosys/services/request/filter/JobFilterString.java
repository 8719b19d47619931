/*
 * String-valued job filter that keeps its state in FilterString and adds a readable form, "NAME is
 * value" or "NAME is not value". The two-argument constructor passes no operator, so FilterString
 * decides it. The copy constructor carries the id, value and operator across.
 */
package com.ca.autosys.services.request.filter;

/**
 * 
 * An implementation of the IJobFilterString interface. 
 * 
 */
public class JobFilterString
				extends FilterString
				implements IJobFilterString {
	public JobFilterString(
		int filterId,
		java.lang.String value,
		int operator) {
		super(filterId, value, operator);
	}

	public JobFilterString(
		int filterId,
		java.lang.String value) {
		super(filterId, value);
	}

	public JobFilterString(IJobFilterString filter) {
		super(filter.getFilterId(), filter.getValue(), filter.getOperator());
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();

		if (-1 != this.getFilterId()) {
			// Any id other than -1 without a case prints "!UNDEFINED!"; for example, 2005 prints
			// "MACHINE" and 2015 prints "!UNDEFINED!".
			switch (this.getFilterId()) {
				case FLT_APPLICATION :
					sb.append("APPLICATION");
					break;
				case FLT_BOX_NAME :
					sb.append("BOX_NAME");
					break;
				case FLT_EXCLUDE_CALENDAR :
					sb.append("EXCLUDE_CALENDAR");
					break;
				case FLT_GROUP :
					sb.append("GROUP");
					break;
				case FLT_JOB_NAME :
					sb.append("JOB_NAME");
					break;
				case FLT_MACHINE :
					sb.append("MACHINE");
					break;
				case FLT_OWNER :
					sb.append("OWNER");
					break;
				case FLT_RUN_CALENDAR :
					sb.append("RUN_CALENDAR");
					break;
				case FLT_RUN_MACHINE :
					sb.append("RUN_MACHINE");
					break;
				case FLT_TIMEZONE :
					sb.append("TIMEZONE");
					break;
				case FLT_SVCDESK_IMPACT :
					sb.append("SVCDESK_IMPACT");
					break;
				case FLT_SVCDESK_SEVERITY :
					sb.append("SVCDESK_SEVERITY");
					break;
				case FLT_SVCDESK_PRIORITY :
					sb.append("SVCDESK_PRIORITY");
					break;
				case FLT_SVCDESK_ATTRIBUTE :
					sb.append("SVCDESK_ATTRIBUTE");
					break;
				case FLT_NOTIFY_ID :
					sb.append("NOTIFY_ID");
					break;
				default :
					sb.append("!UNDEFINED!");
					break;
			}

			// operator 7 is the negated "is" comparison
			if (IFilterLeaf.NOT_LIKE == this.getOperator()) {
				sb.append(" is not ");
			} else {
				sb.append(" is ");
			}

			// Every operator other than NOT_LIKE prints " is ", so LIKE and IS render alike.
			// JOB_NAME "abc%" under NOT_LIKE reads "JOB_NAME is not abc%", and a null value prints
			// "null".
			sb.append(this.getValue());
		} else {
			sb.append("Not Configured");
		}

		return sb.toString();
	}
}
