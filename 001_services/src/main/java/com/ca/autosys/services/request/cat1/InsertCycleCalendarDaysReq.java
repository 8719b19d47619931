/*
 * Builds a request that adds cycle date ranges to a named calendar. The constructor writes the
 * request ID, the calendar name and a calendar check value of 0 into the underlying request. Each
 * appendCycle call then adds one start and end pair, tagged with the same calendar name and
 * period. The request is marked ready only inside appendCycle, so at least one cycle must be
 * appended before it is ready.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JCycCalReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.common.Tools;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.InsertCycleCalendarDaysRsp;

import java.util.Date;

import org.apache.log4j.Logger;

public class InsertCycleCalendarDaysReq extends Cat1Request implements IInsertCycleCalendarDaysReq
{

	// Underlying request
	private JCycCalReq req;

	// Logging object
	private Logger log;

	// Name of the calendar to insert the cycle information into.
	private String calendarName;

	// Cycle Period.
	private int cyclePeriod;

	// Number of appendCycle() calls.
	private int appendCounter;

	public InsertCycleCalendarDaysReq(String calendarName)
	{
		req = new JCycCalReq();
		log = Logger.getLogger(InsertCycleCalendarDaysReq.class);
		// cyclePeriod is set to 0 here and is sent unchanged with every appended cycle.
		cyclePeriod = 0;
		appendCounter = 0;
		
		this.calendarName = calendarName;

		//Request ID
		req.setId( AsApiConstants.INSERT_CYC_CALENDAR_DAYS );
		remember( AsApiConstants.INSERT_CYC_CALENDAR_DAYS, "Request ID");

		// Calendar Name
		req.appendString( this.calendarName );
		remember( this.calendarName, "Calendar Name");

		// Cycle Period
		remember( this.cyclePeriod, "Cycle Period");

		// Calendar Check
		req.appendInteger(0);
		remember( 0, "Calendar Check");

		if (log.isDebugEnabled()) {
			log.debug(toString());
		}
	}
	
	protected ApiResponse getApiResponse(JResponse rsp) {
		return new InsertCycleCalendarDaysRsp(rsp);
	}
	
	protected JRequest getJRequest() {
		return req;
	}


	public void appendCycle( Date startDate, Date endDate )
	{
		// Both dates are turned into strings by Tools before being sent, and the same strings are
		// recorded.
		String startDateStr = Tools.getStringFromDate( startDate );
		String endDateStr = Tools.getStringFromDate( endDate );

		// The counter numbers the recorded labels from 1, so the first call records "Cycle 1 Start
		// Date" and the second records "Cycle 2 Start Date".
		appendCounter++;
		req.appendCycle( this.calendarName, this.cyclePeriod, startDateStr, endDateStr );

		// Cycle #[1] Date Time
		remember( startDateStr , "Cycle "+ String.valueOf( appendCounter ) +" Start Date");
		remember( endDateStr , "Cycle "+ String.valueOf( appendCounter ) +" End Date  ");

		if (log.isDebugEnabled()) {
			log.debug(toString());
		}

		// Every call marks the request ready again, so more cycles can be added after the first.
		setReqReady();
	}

}
