/*
 * Builds a request that inserts an extended calendar. The calendar is defined by its workdays,
 * linked holiday and cycle calendars, the actions for holidays and weekends, an adjustment and a
 * condition. The constructor only creates the empty request. setRequest fills each field through
 * its own setter and records each value with a label. It then marks the request ready and logs it.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JExtCalReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.common.ExtendedCalendar;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.InsertExtendedCalendarDaysRsp;

import org.apache.log4j.Logger;

public class InsertExtendedCalendarDaysReq extends Cat1Request implements IInsertExtendedCalendarDaysReq
{
	// Logging object
	private Logger log;

	private JExtCalReq req;


	public InsertExtendedCalendarDaysReq()
	{
		req = new JExtCalReq();
		log = Logger.getLogger(InsertExtendedCalendarDaysReq.class);
	}
	
	protected ApiResponse getApiResponse(JResponse rsp) {
		return new InsertExtendedCalendarDaysRsp(rsp);
	}
	
	protected JRequest getJRequest() {
		return req;
	}

	
	public void setRequest( String calendarName,
							int[] workdays,
							String holidayCalendarName,
							String cycleCalendarName,
							int holidayAction,
							int weekendAction,
							int adjustment,
							String condition )
	{
		// Request ID
		req.setId( AsApiConstants.INSERT_EXT_CALENDAR_DAYS );
		remember( AsApiConstants.INSERT_EXT_CALENDAR_DAYS, "Request ID" );

		// Calendar name
		req.setCalendarName( calendarName );
		remember( calendarName, "Calendar Name" );

		// Work days converted to their string form
		String workDaysStr = ExtendedCalendar.convertWorkdayArrayToString( workdays );
		// The request carries the string made by ExtendedCalendar rather than the int array, and
		// that same string is what gets recorded.
		req.setWorkDays( workDaysStr );
		remember( workDaysStr, "Workdays" );

		// Holiday calendar
		req.setHolidayCalName( holidayCalendarName );
		remember( holidayCalendarName, "Holiday Calendar" );

		// Cycle calendar
		req.setCycleCalName( cycleCalendarName );
		remember( cycleCalendarName, "Cycle Calendar" );

		// Holiday Action
		req.setHolidayAction( holidayAction );
		remember( holidayAction, "Holiday Action" );

		// Weekend Action
		req.setWeekendAction( weekendAction );
		remember( weekendAction, "Weekend Action" );

		// Adjustment
		req.setAdjustment( adjustment );
		remember( adjustment, "Adjustment" );

		// Condition
		req.setCondition( condition );
		remember( condition, "Condition" );


		// Ready is set only after all eight fields are filled, so a request taken before
		// setRequest has been called is not marked ready.
		setReqReady();

		if (log.isDebugEnabled()) {
			log.debug(toString());
		}
	}


}
