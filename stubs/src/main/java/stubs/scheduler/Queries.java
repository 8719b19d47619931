// Stand-in for the job-scheduler server, which cannot be had.
package stubs.scheduler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.scheduler.SchedulerServer.Answer;
import stubs.scheduler.SchedulerServer.Failure;
import stubs.scheduler.SchedulerServer.Handler;
import stubs.scheduler.SchedulerServer.Req;

/**
 * Part of the scheduler stand-in: queries with filters, globals, object names, calendars, box deletion and blobs.
 */
class Queries {
	/**
	 * A filter set: the store's name of each attribute code (Ja*, Aa*, Jra*), the type of each
	 * (AsApiConstants' AS_* comments as type codes, '-' where none is given), and the store's name
	 * of each filter field id (J_*, A_*, JR_*), from the first id of each band.
	 */
	static class Family {
		final String[] attrs;
		final String types;
		final Map<Integer, String> fields = new HashMap<Integer, String>();

		Family(String attrs, String types, Object... bands) {
			this.attrs = attrs.split(" ");
			this.types = types;
			for (int b = 0; b < bands.length; b += 2) {
				String[] names = ((String) bands[b + 1]).split(" ");
				for (int i = 0; i < names.length; i++)
					fields.put((Integer) bands[b] + i, names[i]);
			}
		}
	}

	static final Family JOBS = new Family("application box_failure box_name box_success chk_files chk_files command condition "
			+ "days_of_week days_of_week description exclude_calendar group job_name job_type joid box_joid machine owner permission "
			+ "permission profile run_calendar run_machine run_window run_window start_mins start_mins start_times start_times "
			+ "std_err_file std_in_file std_out_file timezone watch_file alarm_if_fail appl_ntry auto_delete auto_hold box_terminator "
			+ "exit_code heartbeat_interval jc_pid job_load job_terminator last_end last_heartbeat last_start max_exit_success "
			+ "max_run_alarm min_run_alarm n_retrys next_start ntry pid priority run_num run_priority status status_time term_run_time "
			+ "watch_file_min_size watch_interval que_name next_priority date_conditions service_desk svcdesk_imp svcdesk_sev "
			+ "svcdesk_pri svcdesk_desc svcdesk_attr send_notification notification_id notification_msg",
			"12126111-1111110011-1111514151111113033300-03222000020000002000103300010101",
			0, "exit_code heartbeat_interval job_load joid box_joid max_exit_success max_run_alarm min_run_alarm n_retrys ntry "
					+ "priority run_num run_priority status term_run_time watch_file_min_size watch_interval",
			1000, "alarm_if_fail auto_hold box_terminator job_terminator date_conditions service_desk",
			2000, "application box_name exclude_calendar group job_name machine owner run_calendar run_machine timezone "
					+ "svcdesk_imp svcdesk_sev svcdesk_pri svcdesk_attr notification_id",
			3000, "last_end last_heartbeat last_start next_start status_time", 4000, "job_type send_notification");

	static final Family ALARMS = new Family("alarm_time alarm eoid event_comment job_name mod_user response state state_time joid",
			"2101111120", 100, "alarm state joid", 2100, "eoid job_name mod_user", 3100, "alarm_time state_time");

	/** Job runs: time_zone and target_machine are the job's timezone and machine. */
	static final Family RUNS = new Family("event job_name group application job_type timezone machine joid run_num ntry "
			+ "start_time end_time status exit_code run_machine svc_desk_status svc_desk_handle override_num box_joid box_name "
			+ "event_time que_status event_text event_status owner description que_status_stamp",
			"111111100022001110012010110",
			400, "joid box_joid run_num ntry status exit_code svc_desk_status event que_status override_num event_status",
			2400, "job_name box_name group application timezone machine run_machine svc_desk_handle event_text owner description",
			3400, "start_time end_time event_time", 4400, "job_type");

	/** The JFilterRsp getter that reads each type code's values. */
	static final String[] GETTERS = { "f_getInt", "f_getString", "getTime", "f_getBool", "f_getInts", "getTimesOfDayString",
			"getChkFilesString", "getDouble", "f_getChar" };

	/** What list types 4, 5, 6 read off a stored string: numbers, times "H:MM", checked files "name size". */
	static final String[] LISTS = { "\\d+", "(\\d+):(\\d+)", "(\\S+)\\s+(\\d+)" };

	/** Statistics 0-7 (distinct jobs) and 9-11 (runs) by the status their runs reached. */
	static final String[] STAT_STATUS = { "RUNNING", "STARTING", "SUCCESS", "FAILURE", "TERMINATED", "ON_HOLD", "ON_ICE",
			"INACTIVE", null, "RESTART", "RUNNING", "FAILURE" };

	/** Statistics 21-28: alarms of these types. */
	static final String[] STAT_ALARMS = { "JOBFAILURE", "STARTJOBFAIL", "MAX_RETRYS", "MAXRUNALARM", "MINRUNALARM",
			"DB_ROLLOVER", "EP_ROLLOVER", "EP_SHUTDOWN" };

	/** Calendar fields of the statistics intervals: hourly, daily, weekly, monthly. */
	static final int[] INTERVALS = { Calendar.HOUR_OF_DAY, Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH };

	static void register(final SchedulerServer server) {
		final Store store = server.store;

		server.on(299, filtered(store, JOBS)); // jobs with filter
		server.on(300, filtered(store, ALARMS)); // alarms with filter
		server.on(323, filtered(store, RUNS)); // job runs with filter

		server.on(259, new Handler() { // global variables matching a name
			public void handle(Req req, Answer answer) {
				for (Map.Entry<String, Object[]> g : store.globals.entrySet())
					if (Store.like(g.getKey(), req.string(0)))
						answer.row(new String[] { g.getKey(), (String) g.getValue()[0] }, Jobs.number(g.getValue()[1]));
			}
		});

		server.on(279, new Handler() { // object names matching a name, of one object type
			public void handle(Req req, Answer answer) throws Failure {
				Collection<String> names = new TreeSet<String>();
				int type = req.integer(1);
				if (type == 0)
					names = store.jobs.keySet();
				else if (type == 1)
					names = store.machines.keySet();
				else if (type == 2)
					names = store.calendars.keySet();
				else if (type == 3)
					names = store.globals.keySet();
				else if (type == 4)
					names = store.extCalendars.keySet();
				else if (type == 5)
					names = store.cycleCalendars.keySet();
				else if (type == 6)
					names = store.gblobs.keySet();
				else if (type == 7 || type == 8) {
					for (Map<String, Object> job : store.jobs.values())
						if (job.get(type == 7 ? "application" : "group") != null)
							names.add((String) job.get(type == 7 ? "application" : "group"));
				} else
					throw new Failure(4, "E_OBJECT_TYPE object type " + type + " is not served");
				for (String name : names)
					if (Store.like(name, req.string(0)))
						answer.row(new String[] { name });
			}
		});

		server.on(289, new Handler() { // standard calendar names
			public void handle(Req req, Answer answer) {
				for (String name : store.calendars.keySet())
					answer.row(new String[] { name });
			}
		});

		Handler dates = new Handler() { // standard calendar dates: insert (276) makes the calendar, modify (296) adds to it
			public void handle(Req req, Answer answer) throws Failure {
				List<Object> values = req.values();
				SortedSet<String> dates = store.calendars.get(req.string(0));
				if (dates == null && req.id() == 296)
					throw new Failure(8, "E_NO_OBJECT calendar " + req.string(0) + " does not exist");
				if (dates == null)
					store.calendars.put(req.string(0), dates = new TreeSet<String>(Store.BY_DATE));
				for (Object date : values.subList(req.id() == 276 ? 2 : 1, values.size()))
					dates.add((String) date);
			}
		};
		server.on(276, dates);
		server.on(296, dates);

		server.on(265, new Handler() { // delete box: the box and the jobs in it; each row a deleted job and the jobs depending on it
			public void handle(Req req, Answer answer) throws Failure {
				String name = req.string(0);
				if (!"b".equals(String.valueOf(store.job(name).get("job_type"))))
					throw new Failure(4, "E_NOT_BOX job " + name + " is not a box");
				List<String> deleted = new ArrayList<String>();
				deleted.add(name);
				for (int i = 0; i < deleted.size(); i++)
					for (Map.Entry<String, Map<String, Object>> job : store.jobs.entrySet())
						if (deleted.get(i).equals(job.getValue().get("box_name")) && !deleted.contains(job.getKey()))
							deleted.add(job.getKey());
				store.jobs.keySet().removeAll(deleted);
				for (String gone : deleted) {
					List<String> row = new ArrayList<String>();
					row.add(gone);
					for (Map.Entry<String, Map<String, Object>> job : store.jobs.entrySet())
						if (Jobs.undefinedJobs((String) job.getValue().get("condition"), store).contains(gone))
							row.add(job.getKey());
					answer.row(row.toArray(new String[0]));
				}
			}
		});

		server.on(307, new Handler() { // global blob insert: a new one, or new bytes for one that exists
			public void handle(Req req, Answer answer) {
				Object[] old = store.gblobs.get(req.string(0));
				long now = SchedulerServer.now();
				store.gblobs.put(req.string(0), new Object[] { req.values().get(1), old == null ? store.user() : old[1], store.user(),
						old == null ? now : old[3], now });
			}
		});

		server.on(320, new Handler() { // global blobs matching a name
			public void handle(Req req, Answer answer) {
				for (Map.Entry<String, Object[]> b : store.gblobs.entrySet())
					if (Store.like(b.getKey(), req.string(0)))
						answer.row(new String[] { b.getKey(), (String) b.getValue()[1], (String) b.getValue()[2],
								SchedulerServer.date((Long) b.getValue()[3]), SchedulerServer.date((Long) b.getValue()[4]) });
			}
		});

		server.on(304, new Handler() { // job blob insert: a new version
			public void handle(Req req, Answer answer) throws Failure {
				store.job(req.string(0));
				if (!store.jblobs.containsKey(req.string(0)))
					store.jblobs.put(req.string(0), new ArrayList<byte[]>());
				store.jblobs.get(req.string(0)).add((byte[]) req.values().get(1));
				Answer.fill(answer.done, new String[0], store.jblobs.get(req.string(0)).size());
			}
		});

		server.on(278, new Handler() { // alarm state and comment set by the user
			public void handle(Req req, Answer answer) throws Failure {
				int state = req.integer(2);
				if (state < 43 || state > 45)
					throw new Failure(4, "E_STATE alarm state " + state + " is not OPEN, ACKNOWLEDGED or CLOSED");
				for (Map<String, Object> alarm : store.alarms)
					if (String.valueOf(alarm.get("eoid")).equals(req.string(0))) {
						alarm.put("state", state);
						alarm.put("response", req.string(1));
						alarm.put("mod_user", store.user());
						alarm.put("state_time", SchedulerServer.now());
						return;
					}
				throw new Failure(8, "E_NO_OBJECT alarm " + req.string(0) + " does not exist");
			}
		});

		server.on(322, new Handler() { // statistics: a row per interval from the start time to the end time
			public void handle(Req req, Answer answer) throws Failure {
				List<Object> values = req.values();
				int interval = (Integer) values.get(0);
				if (interval < 0 || interval > 3)
					throw new Failure(4, "E_INTERVAL statistics interval " + interval + " is not 0 to 3");
				List<Integer> bad = new ArrayList<Integer>();
				int[][] meta = new int[values.size() - 3][];
				for (int i = 0; i < meta.length; i++) {
					int code = (Integer) values.get(i + 3);
					if (code < 0 || code > 28 || code == 8 || code == 16)
						bad.add(code);
					meta[i] = new int[] { code, code == 14 || code == 18 ? 7 : 0 };
				}
				reject(answer, bad, 6, "E_BAD_ATTRIBUTES statistics");
				Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
				c.setTimeInMillis((Integer) values.get(1) * 1000L);
				for (long from = c.getTimeInMillis() / 1000; from < (Integer) values.get(2); from = c.getTimeInMillis() / 1000) {
					c.add(INTERVALS[interval], 1);
					long to = c.getTimeInMillis() / 1000;
					List<Map<String, Object>> events = between(store.events, "event_time", from, to);
					List<Map<String, Object>> alarms = between(store.alarms, "alarm_time", from, to);
					Map<String, Object> row = answer.row(new String[0], interval, (int) from);
					row.put("getMetaData", meta);
					for (int[] m : meta)
						put(row, GETTERS[m[1]], m[0], statistic(store, m[0], events, alarms));
				}
			}
		});
	}

	/** A filter set's query: the records that match the filter, each with the attributes asked for. */
	static Handler filtered(final Store store, final Family family) {
		return new Handler() {
			public void handle(Req req, Answer answer) throws Failure {
				List<Object> codes = req.values();
				if (codes.isEmpty())
					throw new Failure(5, "E_NO_ATTRIBUTES no attribute is asked for");
				List<Integer> bad = new ArrayList<Integer>();
				int[][] meta = new int[codes.size()][];
				for (int i = 0; i < meta.length; i++) {
					int code = (Integer) codes.get(i);
					char type = code >= 0 && code < family.types.length() ? family.types.charAt(code) : '-';
					if (type == '-')
						bad.add(code);
					meta[i] = new int[] { code, type - '0' };
				}
				reject(answer, bad, 6, "E_BAD_ATTRIBUTES attributes");
				Map<String, Object> filter = (Map<String, Object>) req.prop("SetFilter");
				if (filter != null)
					unknownFields(filter, family, bad);
				reject(answer, bad, 7, "E_BAD_FILTER_FIELDS filter fields");
				Collection<Map<String, Object>> records = family == JOBS ? store.jobs.values() : family == ALARMS ? store.alarms : runs(store.events);
				for (Map<String, Object> record : records)
					if (filter == null || match(store, family, filter, record)) {
						Map<String, Object> row = answer.row(new String[0]);
						row.put("getMetaData", meta);
						for (int[] m : meta)
							put(row, GETTERS[m[1]], m[0], typed(value(store, record, family.attrs[m[0]]), m[1]));
					}
			}
		};
	}

	/** Fails with that return code, the codes in the answer's integers, unless there are none. */
	static void reject(Answer answer, List<Integer> bad, int returnCode, String what) throws Failure {
		if (bad.isEmpty())
			return;
		answer.done.put("getInteger", bad);
		throw new Failure(returnCode, what + " " + bad + " are not served");
	}

	/** Adds the filter's field ids that the family does not have. */
	static void unknownFields(Map<String, Object> node, Family family, List<Integer> bad) {
		if (node.get("fieldid") != null && !family.fields.containsKey(node.get("fieldid")))
			bad.add((Integer) node.get("fieldid"));
		for (Object child : (List<Object>) node.get("children"))
			unknownFields((Map<String, Object>) child, family, bad);
	}

	/** True when the record passes the filter node: And/Or of its children, or a test of one field, negated when negative. */
	static boolean match(Store store, Family family, Map<String, Object> node, Map<String, Object> record) {
		String cls = (String) node.get("class");
		boolean result;
		if (cls.equals("JFilterAnd") || cls.equals("JFilterOr")) {
			result = cls.equals("JFilterAnd");
			for (Object child : (List<Object>) node.get("children"))
				result = cls.equals("JFilterAnd") ? result && match(store, family, (Map<String, Object>) child, record)
						: result || match(store, family, (Map<String, Object>) child, record);
		} else {
			Object v = value(store, record, family.fields.get(node.get("fieldid")));
			if (cls.equals("JFilterString"))
				result = Store.like((String) typed(v, 1), (String) node.get("pattern"));
			else if (cls.equals("JFilterBool"))
				result = node.get("bool_v").equals(typed(v, 3));
			else if (cls.equals("JFilterChar"))
				result = node.get("chars") != null ? new String((char[]) node.get("chars")).indexOf((Character) typed(v, 8)) >= 0
						: node.get("value").equals(typed(v, 8));
			else if (node.get("ints") != null) { // any of
				result = false;
				for (int i : (int[]) node.get("ints"))
					result |= i == number(v);
			} else { // op_type 0 EQUAL, 1 GREATER, 2 LESS
				long want = number(cls.equals("JFilterDate") ? node.get("time_v") : node.get("value"));
				int op = (Integer) node.get("op_type");
				result = op == 1 ? number(v) > want : op == 2 ? number(v) < want : number(v) == want;
			}
		}
		return result != Boolean.TRUE.equals(node.get("negative"));
	}

	/** The record's value of that attribute; a run's event as its int code. */
	static Object value(Store store, Map<String, Object> record, String name) {
		Object v = record.get(name);
		return name.equals("event") && v != null ? store.code("event", (String) v) : v;
	}

	/** A stored value as that type code's getter returns it. */
	static Object typed(Object v, int type) {
		String s = v == null ? "" : String.valueOf(v);
		if (type == 0)
			return (int) number(v);
		if (type == 1)
			return s;
		if (type == 2)
			return number(v);
		if (type == 3)
			return number(v) != 0;
		if (type == 8)
			return s.isEmpty() ? (char) 0 : s.charAt(0);
		List<Object> list = new ArrayList<Object>();
		Matcher m = Pattern.compile(LISTS[type - 4]).matcher(s);
		while (m.find())
			list.add(type == 4 ? (Object) Integer.valueOf(m.group()) : m.group(1) + ":  " + m.group(2));
		return list;
	}

	/** A number, a boolean (1 or 0) or a string of digits as a number; anything else 0. */
	static long number(Object v) {
		if (v instanceof Boolean)
			return (Boolean) v ? 1 : 0;
		if (v instanceof Number)
			return ((Number) v).longValue();
		return v != null && String.valueOf(v).trim().matches("-?\\d+") ? Long.parseLong(String.valueOf(v).trim()) : 0;
	}

	/** Puts a value in the row under its getter, by attribute code. */
	static void put(Map<String, Object> row, String getter, int code, Object value) {
		if (!row.containsKey(getter))
			row.put(getter, new HashMap<Integer, Object>());
		((Map<Integer, Object>) row.get(getter)).put(code, value);
	}

	/** The events that changed a job's run. */
	static List<Map<String, Object>> runs(List<Map<String, Object>> events) {
		List<Map<String, Object>> runs = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> event : events)
			if (event.containsKey("joid"))
				runs.add(event);
		return runs;
	}

	/** The records whose time is from (included) to (excluded). */
	static List<Map<String, Object>> between(List<Map<String, Object>> records, String time, long from, long to) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> record : records)
			if (number(record.get(time)) >= from && number(record.get(time)) < to)
				found.add(record);
		return found;
	}

	/** One statistic (GetStatisticsRsp's attribute codes) over the events and alarms of an interval. */
	static Object statistic(Store store, int code, List<Map<String, Object>> events, List<Map<String, Object>> alarms) {
		if (code < STAT_STATUS.length && code != 8) // jobs (0-7) or runs (9-11) that reached a status
			return count(runs(events), "event_status", store.code("status", STAT_STATUS[code]), code < 8);
		if (code == 12 || code == 15)
			return count(runs(events), "event", code == 12 ? "FORCE_STARTJOB" : "KILLJOB", false);
		if (code == 13)
			return events.size();
		if (code == 14) // average event latency: the stand-in applies each event as it comes
			return 0.0;
		if (code == 17) // service desk tickets: the stand-in opens none
			return 0;
		if (code == 18) { // average time to answer the alarms answered
			double total = 0;
			int n = 0;
			for (Map<String, Object> alarm : alarms)
				if (!alarm.get("state").equals(store.code("alarm", "OPEN"))) {
					total += number(alarm.get("state_time")) - number(alarm.get("alarm_time"));
					n++;
				}
			return n == 0 ? 0.0 : total / n;
		}
		if (code == 19)
			return alarms.size();
		if (code == 20)
			return count(alarms, "state", store.code("alarm", "OPEN"), false);
		return count(alarms, "alarm", store.code("alarm", STAT_ALARMS[code - 21]), false);
	}

	/** How many records have that value, or how many distinct jobs do. */
	static int count(List<Map<String, Object>> records, String field, Object value, boolean jobs) {
		Set<Object> seen = new HashSet<Object>();
		int n = 0;
		for (Map<String, Object> record : records)
			if (value.equals(record.get(field)) && (!jobs || seen.add(record.get("job_name"))))
				n++;
		return n;
	}
}
