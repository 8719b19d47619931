/*
 * Runs the query and update requests of AsApi against the server of ServerTestBase, using its api,
 * server, job and rows members. Before each test, jobs() defines pap1, pap2 and other, in that
 * order. The helpers jobs and names turn a request into a list of names in answer order, so
 * equality checks also fix the order in which the server returns rows, which follows the order of
 * insertion. Events go through event, which always adds the comment "note"; alarm tests read that
 * comment back.
 */
package com.ca.autosys.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.ca.autosys.services.request.cat1.*;
import com.ca.autosys.services.request.cat2.*;
import com.ca.autosys.services.request.filter.*;
import com.ca.autosys.services.response.*;

import com.ca.autosys.services.request.ServerTestBase;

/** The queries of the scheduler stand-in, through the request classes and AsApi. */
public class QueriesTest extends ServerTestBase {

	@Before
	public void jobs() throws Exception {
		// Field values follow the job name as name/value pairs; other gives only an owner, so
		// every other field keeps the server's default.
		job("pap1", "owner", "ann", "start_times", "9:30, 14:05", "alarm_if_fail", "1", "n_retrys", "2");
		job("pap2", "job_type", "f", "owner", "bob", "n_retrys", "5");
		job("other", "owner", "ann");
	}

	/**
	 * Callers pass -1 and empty strings for the parts an event does not use.
	 */
	private void event(String job, int type, int status, int alarm, String global, String value) throws Exception {
		SendEvtReq req = new SendEvtReq();
		req.setJobName(job);
		req.setEventType(type);
		req.setStatus(status);
		req.setAlarmId(alarm);
		req.setComment("note");
		req.setGlobalVariableName(global);
		req.setGlobalVariableValue(value);
		req.setRequest();
		rows(req);
	}

	private List<Object> rows(ICat2Request req) throws Exception {
		return rows(req.execute(api));
	}

	/** The names of the jobs that pass the filter. */
	private List<String> jobs(IJobFilter filter) throws Exception {
		GetJobsWithFilterReq req = new GetJobsWithFilterReq();
		req.setRequest(filter, new int[] { 13 });
		List<String> names = new ArrayList<String>();
		for (Object row : rows(req))
			names.add(((GetJobsWithFilterRsp) row).getString(13));
		return names;
	}

	@Test
	public void jobsWithFilterAnswerEachAttributeWithItsType() throws Exception {
		GetJobsWithFilterReq req = new GetJobsWithFilterReq();
		req.setRequest(new JobFilterString(2004, "pap%"), new int[] { 13, 14, 51, 35, 47, 28 });
		List<Object> rows = rows(req);
		assertEquals(2, rows.size());
		GetJobsWithFilterRsp pap1 = (GetJobsWithFilterRsp) rows.get(0);
		// Attributes come back in the order they were asked for, not sorted.
		assertArrayEquals(new int[] { 13, 14, 51, 35, 47, 28 }, pap1.getAttributes());
		assertEquals(1, pap1.getAttributeType(14));
		assertEquals(5, pap1.getAttributeType(28));
		assertEquals("pap1", pap1.getString(13));
		assertEquals("c", pap1.getString(14));
		assertEquals(2, pap1.getInt(51));
		assertTrue(pap1.getBoolean(35));
		// The stored "9:30, 14:05" is parsed into two TimeOfDay values. TimeOfDay pads only the
		// minute, so 9:30 prints without a leading zero and 14:05 keeps its zero.
		assertEquals("[9:30, 14:05]", Arrays.toString(pap1.getTimesOfDay(28)));
		assertEquals("pap2", ((GetJobsWithFilterRsp) rows.get(1)).getString(13));
		// hasNext asked twice keeps the row that next then takes
		req = new GetJobsWithFilterReq();
		req.setRequest(new JobFilterString(2004, "pap%"), new int[] { 13 });
		IApiResponseSet set = req.execute(api);
		// hasNext called twice in a row must not use up a row; next still returns the first one,
		// pap1.
		assertTrue(set.hasNext() && set.hasNext());
		assertEquals("pap1", ((GetJobsWithFilterRsp) set.next()).getString(13));
		assertEquals(0, jobs(new JobFilterString(2004, "nothing%")).size());
		try {
			req = new GetJobsWithFilterReq();
			// A null filter passes every job. Attribute 13 is accepted, and the unknown 8 and 99
			// are reported together in the order asked.
			req.setRequest(null, new int[] { 13, 8, 99 });
			rows(req);
			fail();
		} catch (AsBadAttributesException e) {
			assertArrayEquals(new int[] { 8, 99 }, e.getBadAttributes());
		}
	}

	@Test
	public void filterRules() throws Exception {
		// The % wildcard matches any run of characters, so %ap% matches both pap1 and pap2 but not
		// other.
		assertEquals(Arrays.asList("pap1", "pap2"), jobs(new JobFilterString(2004, "%ap%")));
		assertEquals(Arrays.asList("other"), jobs(new JobFilterString(2004, "pap%", IFilterLeaf.NOT_LIKE)));
		assertEquals(Arrays.asList("pap2"), jobs(new JobFilterInt(8, 2, IFilterLeaf.GREATER)));
		assertEquals(Arrays.asList("pap1", "other"), jobs(new JobFilterInt(8, 2, IFilterLeaf.LESS_OR_EQUAL)));
		// With an array of values, EQUAL matches a job whose value is any of them, and NOT_EQUAL
		// matches only a job whose value is none of them.
		assertEquals(Arrays.asList("pap1", "pap2"), jobs(new JobFilterInt(8, new int[] { 2, 5 }, IFilterLeaf.EQUAL)));
		assertEquals(Arrays.asList("other"), jobs(new JobFilterInt(8, new int[] { 2, 5 }, IFilterLeaf.NOT_EQUAL)));
		assertEquals(Arrays.asList("pap2"), jobs(new JobFilterChar(4000, 'f', IFilterLeaf.EQUAL)));
		assertEquals(Arrays.asList("pap1"), jobs(new JobFilterBool(1000, true)));
		JobFilterAnd and = new JobFilterAnd();
		and.add(new JobFilterString(2006, "ann"));
		and.add(new JobFilterString(2004, "pap%"));
		assertEquals(Arrays.asList("pap1"), jobs(and));
		JobFilterOr or = new JobFilterOr();
		or.add(new JobFilterString(2006, "bob"));
		or.add(new JobFilterString(2004, "oth%"));
		// The OR answer keeps store order, pap2 before other, rather than the order the two leaves
		// were added.
		assertEquals(Arrays.asList("pap2", "other"), jobs(or));
		event("pap1", 107, -1, -1, "", "");
		Date now = new Date();
		// Only pap1 was started, so only its field 3002 is later than one minute ago. Jobs never
		// started land on the LESS_OR_EQUAL side.
		assertEquals(Arrays.asList("pap1"), jobs(new JobFilterDate(3002, new Date(now.getTime() - 60000), IFilterLeaf.GREATER)));
		assertEquals(Arrays.asList("pap2", "other"), jobs(new JobFilterDate(3002, new Date(now.getTime() - 60000), IFilterLeaf.LESS_OR_EQUAL)));
		try {
			// An unknown field is refused with AsBadFilterFieldsException, which names it.
			jobs(new JobFilterInt(77, 1, IFilterLeaf.EQUAL));
			fail();
		} catch (AsBadFilterFieldsException e) {
			assertArrayEquals(new int[] { 77 }, e.getBadFilterFields());
		}
	}

	@Test
	public void jobRunsWithFilterAsTheWrapperAsks() throws Exception {
		// Each pap gets a start followed by event 101 with status 4. other gets event 101 too but
		// fails the pap% leaf, so two runs match.
		event("pap1", 107, -1, -1, "", "");
		event("pap1", 101, 4, -1, "", "");
		event("pap2", 107, -1, -1, "", "");
		event("pap2", 101, 4, -1, "", "");
		event("other", 101, 4, -1, "", "");
		JobRunsFilterAnd filter = new JobRunsFilterAnd();
		filter.add(new JobRunsFilterString(2400, "pap%"));
		filter.add(new JobRunsFilterInt(410, 4, 0));
		GetJobRunsWithFilterReq req = new GetJobRunsWithFilterReq();
		req.setRequest(filter, new int[] { 1, 0, 23, 8, 20 });
		List<Object> rows = rows(req);
		assertEquals(2, rows.size());
		GetJobRunsWithFilterRsp run = (GetJobRunsWithFilterRsp) rows.get(1);
		assertEquals("pap2", run.getString(1));
		// Attribute 0 comes back as the event code in string form, "101", even though it was sent
		// as an integer.
		assertEquals("101", run.getString(0));
		assertEquals(4, run.getInt(23));
		assertEquals(1, run.getInt(8));
		assertEquals(2, run.getAttributeType(20));
		assertTrue(Math.abs(run.getDate(20).getTime() - System.currentTimeMillis()) < 5000);
		filter = new JobRunsFilterAnd();
		filter.add(new JobRunsFilterString(2400, "pap%"));
		// With status 5 in place of 4, no run matches and the answer is empty.
		filter.add(new JobRunsFilterInt(410, 5, 0));
		req = new GetJobRunsWithFilterReq();
		req.setRequest(filter, new int[] { 1 });
		assertEquals(0, rows(req).size());
	}

	@Test
	public void alarmsRaisedByEventsAndUpdatedByTheUser() throws Exception {
		// The first alarm comes from an event carrying alarm id 502. The second comes from a
		// status event with no alarm id, and it is expected to read 503.
		event("pap1", 106, -1, 502, "", "");
		event("pap2", 101, 5, -1, "", "");
		GetAlarmsWithFilterReq req = new GetAlarmsWithFilterReq();
		req.setRequest(null, new int[] { 2, 1, 4, 3, 7 });
		List<Object> rows = rows(req);
		assertEquals(2, rows.size());
		GetAlarmsWithFilterRsp first = (GetAlarmsWithFilterRsp) rows.get(0);
		assertEquals("502", first.getString(1));
		assertEquals("note", first.getString(3));
		assertEquals("503", ((GetAlarmsWithFilterRsp) rows.get(1)).getString(1));
		UserUpdateAlarmReq update = new UserUpdateAlarmReq();
		// The alarm's number is read as an integer and passed back as a string, with the text
		// "seen" and the value 44 that the next filter matches.
		update.setRequest(String.valueOf(first.getInt(2)), "seen", 44);
		update.execute(api);
		req = new GetAlarmsWithFilterReq();
		req.setRequest(new AlarmFilterInt(101, 44, IFilterLeaf.EQUAL), new int[] { 4, 5, 6 });
		rows = rows(req);
		assertEquals(1, rows.size());
		assertEquals("pap1", ((GetAlarmsWithFilterRsp) rows.get(0)).getString(4));
		// The updating user comes back as u, the user the session signed in as.
		assertEquals("u", ((GetAlarmsWithFilterRsp) rows.get(0)).getString(5));
		assertEquals("seen", ((GetAlarmsWithFilterRsp) rows.get(0)).getString(6));
		req = new GetAlarmsWithFilterReq();
		req.setRequest(new AlarmFilterString(2101, "other"), new int[] { 4 });
		assertEquals(0, rows(req).size());
		try {
			update = new UserUpdateAlarmReq();
			// Updating alarm number 999, which no event created, must raise
			// AsObjectDoesNotExistException.
			update.setRequest("999", "", 45);
			update.execute(api);
			fail();
		} catch (AsObjectDoesNotExistException e) {
			// no such alarm
		}
	}

	@Test
	public void statisticsCountRunsAndAlarmsPerInterval() throws Exception {
		long now = System.currentTimeMillis();
		event("pap1", 107, -1, -1, "", "");
		event("pap1", 101, 5, -1, "", "");
		event("pap1", 107, -1, -1, "", "");
		GetStatisticsReq req = new GetStatisticsReq();
		// The window runs from one hour before the test's start to one minute after it. Two rows
		// are expected: an empty interval, then the interval stamped with the second the test
		// started, which counts the three events.
		req.setRequest(0, new Date(now - 3600 * 1000), new Date(now + 60000), new int[] { 0, 10, 11, 19, 18 });
		List<Object> rows = rows(req);
		assertEquals(2, rows.size());
		GetStatisticsRsp empty = (GetStatisticsRsp) rows.get(0), last = (GetStatisticsRsp) rows.get(1);
		assertEquals(0, empty.getDataType());
		assertEquals(0, empty.getInt(10));
		assertEquals(now / 1000, last.getTimeStamp().getTime() / 1000);
		assertEquals(1, last.getInt(0));
		assertEquals(2, last.getInt(10));
		assertEquals(1, last.getInt(11));
		assertEquals(1, last.getInt(19));
		// Attribute 18 has type 7 and is read with getDouble; here it is 0.0.
		assertEquals(7, last.getAttributeType(18));
		assertEquals(0.0, last.getDouble(18), 0);
	}

	@Test
	public void globalsAndObjectNames() throws Exception {
		// Event 125 with no job name sets a global variable; gv1 and gv2 are set in that order, so
		// gv2 is the second row.
		event("", 125, -1, -1, "gv1", "one");
		event("", 125, -1, -1, "gv2", "two");
		GetGlobalsReq globals = new GetGlobalsReq();
		globals.setRequest("gv%");
		List<Object> rows = rows(globals);
		assertEquals(2, rows.size());
		assertEquals("two", ((GetGlobalsRsp) rows.get(1)).getValue());
		// the modification time comes in seconds
		assertTrue(Math.abs(((GetGlobalsRsp) rows.get(1)).getModTime().getTime() - System.currentTimeMillis()) < 60000);
		globals = new GetGlobalsReq();
		globals.setRequest("none");
		assertEquals(0, rows(globals).size());
		// Type 0 answers job names and type 3 answers global variable names, so pap% finds no
		// globals.
		assertEquals(Arrays.asList("pap1", "pap2"), names("pap%", 0));
		assertEquals(Arrays.asList("gv1", "gv2"), names("%", 3));
		assertEquals(0, names("pap%", 3).size());
	}

	private List<String> names(String pattern, int type) throws Exception {
		GetObjectNamesReq req = new GetObjectNamesReq();
		req.setRequest(pattern, type);
		List<String> names = new ArrayList<String>();
		for (Object row : rows(req))
			names.add(((GetObjectNamesRsp) row).getName());
		return names;
	}

	@Test
	public void calendarDatesInsertedAndModified() throws Exception {
		// No calendar exists before the first insert.
		assertEquals(0, rows(new GetCalendarNamesReq()).size());
		InsertCalendarDateReq insert = new InsertCalendarDateReq();
		insert.setRequest("hol", new Date[] { new Date(1767225600000L) }); // 01/01/2026
		insert.execute(api);
		insert = new InsertCalendarDateReq();
		// A calendar inserted with no dates still counts, so two names are listed later.
		insert.setRequest("work", new Date[0]);
		insert.execute(api);
		ModifyCalendarDateReq modify = new ModifyCalendarDateReq();
		// Modify adds the date to hol rather than replacing it: the stored set holds both years.
		modify.setRequest("hol", new Date[] { new Date(1735689600000L) }); // 01/01/2025
		modify.execute(api);
		List<Object> rows = rows(new GetCalendarNamesReq());
		assertEquals(2, rows.size());
		assertEquals("hol", ((GetCalendarNamesRsp) rows.get(0)).getCalendarName());
		// Dates are kept as MM/dd/yyyy HH:mm strings in a sorted set, so 2025 sorts before 2026.
		assertEquals("[01/01/2025 00:00, 01/01/2026 00:00]", server.store.calendars.get("hol").toString());
		try {
			modify = new ModifyCalendarDateReq();
			modify.setRequest("none", new Date[] { new Date() });
			modify.execute(api);
			fail();
		} catch (AsObjectDoesNotExistException e) {
			// no such calendar
		}
	}

	@Test
	public void deleteBoxDeletesItsJobsAndNamesTheirDependents() throws Exception {
		job("box", "job_type", "b");
		job("inner", "box_name", "box");
		job("after", "condition", "s(inner)");
		DeleteBoxReq req = new DeleteBoxReq();
		// The first answer row has no dependents. The second names the deleted inner job and lists
		// after, whose condition pointed at it; after itself is kept.
		req.setRequest("box", false, false, false);
		List<Object> rows = rows(req);
		assertEquals(2, rows.size());
		assertFalse(((DeleteBoxRsp) rows.get(0)).hasDependentJobs());
		assertEquals("inner", ((DeleteBoxRsp) rows.get(1)).getDeletedJobName());
		assertArrayEquals(new String[] { "after" }, ((DeleteBoxRsp) rows.get(1)).getDependentJobs());
		assertEquals(Arrays.asList("pap1", "pap2", "other", "after"), names("%", 0));
		try {
			req = new DeleteBoxReq();
			// pap1 is not a box, so deleting it as one raises AsFieldValidationException.
			req.setRequest("pap1", false, false, false);
			rows(req);
			fail();
		} catch (AsFieldValidationException e) {
			// not a box
		}
	}

	@Test
	public void globalAndJobBlobs() throws Exception {
		InsertGblobReq gblob = new InsertGblobReq();
		gblob.setRequest("b1", new byte[] { 1 });
		gblob.execute(api);
		gblob = new InsertGblobReq();
		gblob.setRequest("b2", new byte[] { 2 });
		gblob.execute(api);
		GetGblobListReq list = new GetGblobListReq();
		list.setRequest("b%");
		List<Object> rows = rows(list);
		assertEquals(2, rows.size());
		assertEquals("b2", ((GetGblobListRsp) rows.get(1)).getGblobName());
		// The creation user is the signed-in user u.
		assertEquals("u", ((GetGblobListRsp) rows.get(1)).getCreationUser());
		list = new GetGblobListReq();
		list.setRequest("x%");
		assertEquals(0, rows(list).size());
		// Each job blob insert for the same job raises its version by one: 1 on the first pass, 2
		// on the second.
		for (int version = 1; version <= 2; version++) {
			InsertJblobReq jblob = new InsertJblobReq();
			jblob.setRequest("pap1", new byte[] { 3 });
			assertEquals(version, ((InsertJblobRsp) jblob.execute(api)).getBlobVersion());
		}
	}
}
