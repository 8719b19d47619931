/*
 * Exercises the three kinds of calendar: standard date lists, extended calendars kept as a rule
 * and regenerated into days, and cycle calendars made of start and end pairs. Some tests seed
 * server.store.calendars directly with MM/dd/yyyy HH:mm strings and compare answers against Dates
 * from the base's date helper. days lists a calendar's dates in answer order. A deleted calendar
 * of any kind is checked through assertUnknown on its get request.
 */
package com.ca.autosys.services.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeSet;

import org.junit.Test;

import com.ca.autosys.services.AsObjectDoesNotExistException;
import com.ca.autosys.services.request.cat1.DeleteCalendarDateReq;
import com.ca.autosys.services.request.cat1.DeleteCycleCalendarDaysReq;
import com.ca.autosys.services.request.cat1.DeleteEntireCalendarDateReq;
import com.ca.autosys.services.request.cat1.DeleteExtendedCalendarDaysReq;
import com.ca.autosys.services.request.cat1.GetExtendedCalendarDaysReq;
import com.ca.autosys.services.request.cat1.InsertCycleCalendarDaysReq;
import com.ca.autosys.services.request.cat1.InsertExtendedCalendarDaysReq;
import com.ca.autosys.services.request.cat1.ModifyCycleCalendarDaysReq;
import com.ca.autosys.services.request.cat1.ModifyExtendedCalendarDaysReq;
import com.ca.autosys.services.request.cat1.RegenerateExtendedCalendarReq;
import com.ca.autosys.services.request.cat2.GetCalendarDaysReq;
import com.ca.autosys.services.request.cat2.GetCycleCalendarDaysReq;
import com.ca.autosys.services.request.cat2.GetGeneratedExtendedCalendarDaysReq;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.GetCalendarDaysRsp;
import com.ca.autosys.services.response.GetCycleCalendarDaysRsp;
import com.ca.autosys.services.response.GetExtendedCalendarDaysRsp;
import com.ca.autosys.services.response.GetGeneratedExtendedCalendarDaysRsp;

/** Standard, extended and cycle calendars. */
public class CalendarRequestsTest extends ServerTestBase {
	private List<Date> days(String calendar) throws Exception {
		GetCalendarDaysReq req = new GetCalendarDaysReq();
		req.setRequest(calendar);
		List<Date> days = new ArrayList<Date>();
		for (Object rsp : rows(req.execute(api)))
			days.add(((GetCalendarDaysRsp) rsp).getCalendarDate());
		return days;
	}

	@Test
	public void standardCalendarDaysAndDeletes() throws Exception {
		// Seeded straight into the store, without going through an insert request.
		server.store.calendars.put("c", new TreeSet<String>(Arrays.asList("01/02/2030 00:00", "01/03/2030 00:00", "01/04/2030 00:00")));
		DeleteCalendarDateReq delete = new DeleteCalendarDateReq();
		// 01/05/2030 is not in the calendar. The request fails naming only that date, yet
		// 01/03/2030 is still removed, as the next check shows.
		delete.setRequest("c", new Date[] { date("01/03/2030 00:00"), date("01/05/2030 00:00") });
		try {
			delete.execute(api);
			fail();
		} catch (AsObjectDoesNotExistException e) {
			assertArrayEquals(new String[] { "01/05/2030 00:00" }, e.getBadObjects());
		}
		assertEquals(Arrays.asList(date("01/02/2030 00:00"), date("01/04/2030 00:00")), days("c"));
		DeleteEntireCalendarDateReq all = new DeleteEntireCalendarDateReq();
		all.setRequest("c");
		all.execute(api);
		GetCalendarDaysReq get = new GetCalendarDaysReq();
		get.setRequest("c");
		assertUnknown(get);
	}

	@Test
	public void generatedDaysAreTheWorkDaysOfTheComingYearLessTheHolidays() throws Exception {
		Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		// Integer division drops the time of day in GMT; for example, 86400000 * 3 + 5000 becomes
		// 86400000 * 3, which is midnight.
		day.setTimeInMillis(System.currentTimeMillis() / 86400000 * 86400000);
		List<Date> expected = new ArrayList<Date>();
		// Over the next 365 days, the second Monday is put alone into holiday calendar h; each
		// later put would replace the set, but only one Monday ever counts as second. Every other
		// Monday and every Wednesday is expected.
		for (int i = 0, mondays = 0; i < 365; i++, day.add(Calendar.DATE, 1))
			if (day.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY && ++mondays == 2) // a holiday
				server.store.calendars.put("h", new TreeSet<String>(Arrays.asList(ApiResponse.getStringFromDate(day.getTime()))));
			else if (day.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY)
				expected.add(day.getTime());
		GetGeneratedExtendedCalendarDaysReq req = new GetGeneratedExtendedCalendarDaysReq();
		// Work days 1 and 3 give Mondays and Wednesdays, as the expected list shows; the calendar
		// name x is never stored.
		req.setRequest("x", new int[] { 1, 3 }, "h", null, 0, 0, 0, null);
		List<Date> days = new ArrayList<Date>();
		for (Object rsp : rows(req.execute(api)))
			days.add(((GetGeneratedExtendedCalendarDaysRsp) rsp).getCalendarDate());
		assertEquals(expected, days);
	}

	@Test
	public void extendedCalendarIsKeptAndItsDaysRegenerated() throws Exception {
		server.store.calendars.put("h", new TreeSet<String>());
		InsertExtendedCalendarDaysReq insert = new InsertExtendedCalendarDaysReq();
		// The arguments are read back below in the same order: holiday calendar, cycle calendar,
		// holiday action, weekend action, adjustment and condition.
		insert.setRequest("e", new int[] { 1 }, "h", "cy", 2, 3, 1, "cond");
		insert.execute(api);
		GetExtendedCalendarDaysReq get = new GetExtendedCalendarDaysReq();
		get.setRequest("e");
		GetExtendedCalendarDaysRsp cal = run(get);
		assertEquals("e", cal.getCalendarName());
		assertArrayEquals(new int[] { 1 }, cal.getWorkDays());
		assertEquals("h cy 2 3 1 cond", cal.getHolidayCalName() + " " + cal.getCycleCalName() + " " + cal.getHolidayAction() + " "
				+ cal.getWeekendAction() + " " + cal.getAdjustment() + " " + cal.getCondition());
		List<Date> mondays = days("e");
		// Any year from the first Monday on holds at least 52 Mondays.
		assertTrue(mondays.size() >= 52);
		// a holiday comes later: the days change when regenerated
		server.store.calendars.get("h").add(ApiResponse.getStringFromDate(mondays.get(0)));
		// Changing the holiday calendar leaves the kept days as they are until a regenerate
		// request.
		assertEquals(mondays, days("e"));
		RegenerateExtendedCalendarReq regenerate = new RegenerateExtendedCalendarReq();
		regenerate.setRequest("e");
		regenerate.execute(api);
		// After regenerating, the first Monday is a holiday and drops out.
		assertEquals(mondays.subList(1, mondays.size()), days("e"));
		ModifyExtendedCalendarDaysReq modify = new ModifyExtendedCalendarDaysReq();
		modify.setRequest("e", new int[] { 1, 3 }, null, null, 0, 0, 0, null);
		modify.execute(api);
		cal = run(get);
		assertArrayEquals(new int[] { 1, 3 }, cal.getWorkDays());
		// Nulls clear both calendar names to empty strings. Without the holiday calendar the first
		// Monday returns, so every earlier Monday is among the new days.
		assertEquals("", cal.getHolidayCalName() + cal.getCycleCalName());
		assertTrue(days("e").containsAll(mondays));
		DeleteExtendedCalendarDaysReq delete = new DeleteExtendedCalendarDaysReq();
		delete.setRequest("e");
		delete.execute(api);
		assertUnknown(get);
	}

	@Test
	public void cycleCalendarIsKeptModifiedAndDeleted() throws Exception {
		// A cycle request takes its calendar name in the constructor; each appendCycle adds one
		// start and end pair.
		InsertCycleCalendarDaysReq insert = new InsertCycleCalendarDaysReq("cy");
		insert.appendCycle(date("01/01/2030 00:00"), date("01/31/2030 00:00"));
		insert.appendCycle(date("03/01/2030 00:00"), date("03/31/2030 00:00"));
		insert.execute(api);
		GetCycleCalendarDaysReq get = new GetCycleCalendarDaysReq();
		get.setRequest("cy");
		List<GetCycleCalendarDaysRsp> cycles = rows(get.execute(api));
		assertEquals(2, cycles.size());
		assertEquals("cy", cycles.get(1).getCycCalName());
		assertEquals(date("03/01/2030 00:00"), cycles.get(1).getStartDate());
		assertEquals(date("03/31/2030 00:00"), cycles.get(1).getEndDate());
		ModifyCycleCalendarDaysReq modify = new ModifyCycleCalendarDaysReq("cy");
		modify.appendCycle(date("05/01/2030 00:00"), date("05/31/2030 00:00"));
		modify.execute(api);
		cycles = rows(get.execute(api));
		// Modify replaces all cycles rather than adding to them, so only the May cycle is left.
		assertEquals(1, cycles.size());
		assertEquals(date("05/01/2030 00:00"), cycles.get(0).getStartDate());
		DeleteCycleCalendarDaysReq delete = new DeleteCycleCalendarDaysReq();
		delete.setRequest("cy");
		delete.execute(api);
		assertUnknown(get);
	}
}
