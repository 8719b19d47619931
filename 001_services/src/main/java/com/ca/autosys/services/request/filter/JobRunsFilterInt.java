/*
 * Int-valued job run filter that keeps its state in FilterInt and renders either a set test or a
 * single comparison. The single-value constructor passes a null array and the list constructor
 * passes a zero value, and toString branches on whether the array is present.
 */
package com.ca.autosys.services.request.filter;

/**
 *
 * The implementation of the IJobRunsFilterInt interface. 
 *
 */
public class JobRunsFilterInt
				extends FilterInt
				implements IJobRunsFilterInt {
	public JobRunsFilterInt(
		int id,
		int value,
		int operator)
		{
		super(id, value, null, operator);
	}

	public JobRunsFilterInt(
		int id,
		int[] values,
		int operator)
		{
		super(id, 0, values, operator);
	}

	public JobRunsFilterInt(IJobRunsFilterInt filter) {
		super(filter.getFilterId(), filter.getValue(), filter.getValues(), filter.getOperator());
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();

		if (-1 != this.getFilterId())
			{
			// For example, 410 prints "EVENT_STATUS", while 409 has no case here and prints
			// "!UNDEFINED!".
			switch (this.getFilterId())
				{
				case FLT_JOID:
					sb.append("JOID");
					break;

				case FLT_BOX_JOID:
					sb.append("BOX_JOID");
					break;

				case FLT_RUN_NUM:
					sb.append("RUN_NUM");
					break;

				case FLT_NTRY:
					sb.append("NTRY");
					break;

				case FLT_STATUS:
					sb.append("STATUS");
					break;

				case FLT_EXIT_CODE:
					sb.append("EXIT_CODE");
					break;

				case FLT_SVC_DESK_STATUS:
					sb.append("SVC_DESK_STATUS");
					break;

				case FLT_EVENT:
					sb.append("EVENT");
					break;

				case FLT_QUE_STATUS:
					sb.append("QUE_STATUS");
					break;
					
				case FLT_EVENT_STATUS:
					sb.append("EVENT_STATUS");
					break;

				default:
					sb.append("!UNDEFINED!");
					break;
				}

			// A non-null array takes precedence, and the operator is ignored; negation gives " not
			// in ". intArrayToString builds the list text.
			if (null != this.getValues())
				{
				if (this.isNegative())
					{
					sb.append(" not in ");
					}
				else
					{
					sb.append(" in ");
					}

				sb.append('[');
				sb.append( intArrayToString(this.getValues()) );
				sb.append(']');
				}
			else
				{
				// Negation inverts the sign, so a negative GREATER filter on EXIT_CODE with 0
				// reads "EXIT_CODE <= 0". Other operators add no text.
				if (this.isNegative())
					{
					switch (this.getOperator())
						{
						case IFilterLeaf.EQUAL:
							sb.append(" != ");
							break;
	
						case IFilterLeaf.GREATER:
							sb.append(" <= ");
							break;
	
						case IFilterLeaf.LESS:
							sb.append(" >= ");
							break;
						}
					}
				else
					{
					switch (this.getOperator())
						{
						case IFilterLeaf.EQUAL:
							sb.append(" = ");
							break;
	
						case IFilterLeaf.GREATER:
							sb.append(" > ");
							break;
	
						case IFilterLeaf.LESS:
							sb.append(" < ");
							break;
						}
					}

				sb.append( this.getValue() );
				}
			}
		else
			{
			sb.append("Not Configured");
			}

		return sb.toString();
	}
}
