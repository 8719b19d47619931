// Stand-in for the job-scheduler server, which cannot be had.
package stubs.scheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.regex.Pattern;

import stubs.scheduler.SchedulerServer.Answer;
import stubs.scheduler.SchedulerServer.Failure;
import stubs.scheduler.SchedulerServer.Handler;
import stubs.scheduler.SchedulerServer.Req;

/**
 * Part of the scheduler stand-in: the rest of the client library's requests: job delete and
 * overrides, events sent for a later time, blobs fetch and delete, calendars, machines, external
 * instances and ping.
 */
class Library {
	/** The extended calendar request's setters (JExtCalReq), less "set"; its response's getters are "get" + the same. */
	static final String[] EXT_CAL = { "CalendarName", "WorkDays", "HolidayCalName", "CycleCalName", "HolidayAction", "WeekendAction",
			"Adjustment", "Condition" };

	static void register(final SchedulerServer server) {
		final Store store = server.store;

		server.on(264, new Handler() { // a job's status and the time it took it
			public void handle(Req req, Answer answer) throws Failure {
				Map<String, Object> job = store.job(req.string(0));
				answer.row(new String[] { req.string(0), store.text("status", (Integer) job.get("status")) }, Jobs.number(job.get("status_time")));
			}
		});

		server.on(266, new Handler() { // job delete: with the jobs whose condition names it
			public void handle(Req req, Answer answer) throws Failure {
				String name = req.string(0);
				store.job(name);
				List<String> dependents = new ArrayList<String>();
				Pattern named = Pattern.compile("\\(\\s*" + Pattern.quote(name) + "[\\s,)]");
				for (Map.Entry<String, Map<String, Object>> j : store.jobs.entrySet())
					if (named.matcher(String.valueOf(j.getValue().get("condition"))).find())
						dependents.add(j.getKey());
				if (req.integer(1) == 1)
					answer.done.put("getString", dependents);
				if (req.integer(2) == 1 && !dependents.isEmpty())
					throw new Failure(1, "E_DEPENDENT job " + name + " is not deleted: jobs " + dependents + " depend on it");
				store.jobs.remove(name);
			}
		});

		server.on(269, new Handler() { // override of the job's next run: its number
			public void handle(Req req, Answer answer) throws Failure {
				String name = (String) req.prop("setJobName");
				Map<String, Object> over = new HashMap<String, Object>();
				over.put("getOverNum", store.nextId());
				over.put("getRunNum", Jobs.number(store.job(name).get("run_num")) + 1);
				over.put("getOverEntity", name);
				over.put("getOverSetupTime", (int) SchedulerServer.now());
				over.put("getOverStartTime", (int) SchedulerServer.now()); // in effect from now on
				store.overrides.put(name, over);
				answer.done.putAll(over);
				Answer.fill(answer.done, new String[0], (Integer) over.get("getOverNum"));
			}
		});

		server.on(268, new Handler() { // remove the override of the job's next run
			public void handle(Req req, Answer answer) throws Failure {
				store.job(req.string(0));
				find(store.overrides, "override of job", req.string(0), true);
			}
		});

		server.on(326, new Handler() { // unsend: takes out the pending events that match (and their time, if given)
			public void handle(Req req, Answer answer) throws Failure {
				Object[] u = req.call("setEventRequest");
				for (Iterator<Map.Entry<String, Object[]>> i = store.pendingEvents.entrySet().iterator(); i.hasNext();) {
					Map.Entry<String, Object[]> p = i.next();
					Object[] e = p.getValue();
					boolean same = (Long) u[14] == -1 || u[14].equals(e[14]);
					for (int k : new int[] { 1, 2, 7, 9 }) // job, event, global, machine
						same &= String.valueOf(u[k]).equals(String.valueOf(e[k]));
					if (same) {
						i.remove();
						answer.row(new String[] { p.getKey() }, ((Long) e[14]).intValue());
					}
				}
				if (answer.rows.isEmpty())
					throw new Failure(8, "E_NO_OBJECT no event " + store.text("event", (Integer) u[2]) + " for " + u[1] + " is pending");
			}
		});

		server.on(309, new Handler() { // global blob fetch
			public void handle(Req req, Answer answer) throws Failure {
				answer.done.put("getBlob", Collections.singletonList(new byte[0])); // read (when debugging) even when it fails
				Object[] b = find(store.gblobs, "global blob", req.string(0), false);
				Answer.fill(answer.done, new String[] { (String) b[1], (String) b[2], SchedulerServer.date((Long) b[3]), SchedulerServer.date((Long) b[4]) });
				answer.done.put("getBlob", Collections.singletonList(b[0]));
			}
		});

		server.on(308, new Handler() { // global blob delete
			public void handle(Req req, Answer answer) throws Failure {
				find(store.gblobs, "global blob", req.string(0), true);
			}
		});

		server.on(306, new Handler() { // job blob fetch: job, type, version (1 the oldest)
			public void handle(Req req, Answer answer) throws Failure {
				answer.done.put("getBlob", Collections.singletonList(new byte[0])); // read (when debugging) even when it fails
				List<byte[]> versions = find(store.jblobs, "blob of job", req.string(0), false);
				int version = req.integer(2);
				if (version < 1 || version > versions.size())
					throw new Failure(8, "E_NO_OBJECT blob of job " + req.string(0) + " version " + version + " does not exist");
				answer.done.put("getBlob", Collections.singletonList(versions.get(version - 1)));
			}
		});

		server.on(305, new Handler() { // job blob delete: the latest version (flag 1) or all; answers how many
			public void handle(Req req, Answer answer) throws Failure {
				List<byte[]> versions = find(store.jblobs, "blob of job", req.string(0), false);
				int deleted = req.integer(1) == 1 ? 1 : versions.size();
				versions.subList(versions.size() - deleted, versions.size()).clear();
				if (versions.isEmpty())
					store.jblobs.remove(req.string(0));
				Answer.fill(answer.done, new String[0], deleted);
			}
		});

		server.on(275, new Handler() { // calendar days: a standard calendar's dates, or those generated for an extended one
			public void handle(Req req, Answer answer) throws Failure {
				String name = req.string(0);
				Collection<String> dates = store.calendars.get(name);
				if (dates == null)
					dates = (Collection<String>) find(store.extCalendars, "calendar", name, false).get("dates");
				for (String date : dates)
					answer.row(new String[] { date });
			}
		});

		server.on(277, new Handler() { // calendar dates delete: fails naming the dates it did not have
			public void handle(Req req, Answer answer) throws Failure {
				SortedSet<String> dates = find(store.calendars, "calendar", req.string(0), false);
				List<Object> missing = new ArrayList<Object>();
				for (Object date : req.values().subList(1, req.values().size()))
					if (!dates.remove(date))
						missing.add(date);
				answer.done.put("getString", missing);
				if (!missing.isEmpty())
					throw new Failure(8, "E_NO_OBJECT dates " + missing + " are not in calendar " + req.string(0));
			}
		});

		server.on(298, new Handler() { // calendar delete
			public void handle(Req req, Answer answer) throws Failure {
				find(store.calendars, "calendar", req.string(0), true);
			}
		});

		server.on(285, extCal(store, true));
		server.on(294, extCal(store, false));

		server.on(286, new Handler() { // extended calendar delete
			public void handle(Req req, Answer answer) throws Failure {
				find(store.extCalendars, "extended calendar", req.string(0), true);
			}
		});

		server.on(284, new Handler() { // extended calendar get
			public void handle(Req req, Answer answer) throws Failure {
				answer.done.put("getWorkDays", ""); // the response reads it (when debugging) even when the request fails
				answer.done.putAll(find(store.extCalendars, "extended calendar", req.string(0), false));
				for (String name : new String[] { "getHolidayCalName", "getCycleCalName" })
					if (answer.done.get(name) == null) // none named: an empty name
						answer.done.put(name, "");
			}
		});

		server.on(293, new Handler() { // extended calendar regenerate: its dates again, from its definition
			public void handle(Req req, Answer answer) throws Failure {
				Map<String, Object> cal = find(store.extCalendars, "extended calendar", req.string(0), false);
				cal.put("dates", generate(store, cal));
			}
		});

		server.on(287, new Handler() { // generated days of an extended calendar's definition
			public void handle(Req req, Answer answer) {
				for (String date : generate(store, extCal(req)))
					answer.row(new String[] { date });
			}
		});

		server.on(288, cycleCal(store, true));
		server.on(295, cycleCal(store, false));

		server.on(291, new Handler() { // cycle calendar delete
			public void handle(Req req, Answer answer) throws Failure {
				find(store.cycleCalendars, "cycle calendar", req.string(0), true);
			}
		});

		server.on(292, new Handler() { // cycle calendar get: its cycles
			public void handle(Req req, Answer answer) throws Failure {
				for (String[] cycle : find(store.cycleCalendars, "cycle calendar", req.string(0), false)) {
					Map<String, Object> row = answer.row(new String[0]);
					row.put("getCycCalName", req.string(0));
					row.put("getStartDate", cycle[0]);
					row.put("getEndDate", cycle[1]);
				}
			}
		});

		server.on(271, new Handler() { // real machine insert: its type as the digit of its type code
			public void handle(Req req, Answer answer) throws Failure {
				Object[] set = req.call("set"); // name, type, max load, factor
				newMachine(store, (String) set[1]).put("type", Character.forDigit((Integer) set[2], 10));
			}
		});

		server.on(270, new Handler() { // virtual machine insert, of machines already defined
			public void handle(Req req, Answer answer) throws Failure {
				List<String> components = new ArrayList<String>();
				for (Object[] c : req.calls("appendMachine"))
					components.add((String) c[0]);
				for (String c : components)
					find(store.machines, "machine", c, false);
				Map<String, Object> machine = newMachine(store, (String) req.call("setVirtMach")[2]); // mode, name
				machine.put("type", 'v');
				machine.put("components", components);
			}
		});

		server.on(272, new Handler() { // machine delete, with the components named after it
			public void handle(Req req, Answer answer) throws Failure {
				List<Object> names = req.values();
				List<?> components = (List<?>) find(store.machines, "machine", (String) names.get(0), false).get("components");
				List<Integer> codes = new ArrayList<Integer>(); // for each component: 0 deleted, 1 not its component, 8 no such machine
				for (Object c : names.subList(1, names.size()))
					codes.add(c == null || !store.machines.containsKey(c) ? 8 : components != null && components.contains(c) ? 0 : 1);
				answer.done.put("getString", names);
				answer.done.put("getInteger", codes);
				if (codes.contains(1) || codes.contains(8))
					throw new Failure(1, "E_MACHINE machine " + names.get(0) + " is not deleted: not all of " + names.subList(1, names.size())
							+ " are its components");
				store.machines.keySet().removeAll(names);
				for (Map<String, Object> m : store.machines.values())
					if (m.get("components") != null)
						((List<?>) m.get("components")).removeAll(names);
			}
		});

		server.on(260, new Handler() { // machine definitions
			public void handle(Req req, Answer answer) throws Failure {
				machineRows(store, req.string(0), answer);
			}
		});

		server.on(261, new Handler() { // machine runs: status and the load of the jobs running there
			public void handle(Req req, Answer answer) throws Failure {
				machineRows(store, req.string(0), answer);
				for (Map<String, Object> row : answer.rows) {
					Object name = row.get("getMachineName");
					int load = 0;
					for (Map<String, Object> job : store.jobs.values())
						if (job.get("status").equals(Jobs.RUNNING) && name.equals(job.get("run_machine")))
							load += Jobs.number(job.get("job_load"));
					row.put("getMachineStatus", "offline".equals(store.machines.get(name).get("status")) ? 1 : 3); // manual offline, online
					row.put("getMachineType", Character.valueOf('v').equals(store.machines.get(name).get("type")) ? 'V' : 'P');
					row.put("getInteger", Collections.singletonList(load));
				}
			}
		});

		server.on(262, new Handler() { // jobs defined on the machine or running there
			public void handle(Req req, Answer answer) throws Failure {
				String name = req.string(0);
				find(store.machines, "machine", name, false);
				for (Map<String, Object> job : store.jobs.values())
					if (name.equals(job.get("machine")) || job.get("status").equals(Jobs.RUNNING) && name.equals(job.get("run_machine")))
						answer.row(new String[] { (String) job.get("job_name"), (String) job.get("machine"), (String) job.get("run_machine") },
								(Integer) job.get("status"), Jobs.number(job.get("priority")), Jobs.number(job.get("run_priority")),
								Jobs.number(job.get("job_load")));
			}
		});

		server.on(310, new Handler() { // external instance insert (1) or update (0): name, type, machines, count, change
			public void handle(Req req, Answer answer) throws Failure {
				List<Object> v = req.values();
				String name = (String) v.get(0);
				boolean insert = v.get(v.size() - 1).equals(1);
				if (insert && store.extInstances.containsKey(name))
					throw new Failure(1, "E_EXISTS external instance " + name + " already exists");
				if (!insert)
					find(store.extInstances, "external instance", name, false);
				StringBuilder connect = new StringBuilder();
				for (Object machine : v.subList(2, v.size() - 2))
					connect.append(connect.length() > 0 ? "," : "").append(machine);
				store.extInstances.put(name, new String[] { (String) v.get(1), connect.toString() });
			}
		});

		server.on(311, new Handler() { // external instance delete
			public void handle(Req req, Answer answer) throws Failure {
				find(store.extInstances, "external instance", req.string(0), true);
			}
		});

		server.on(312, new Handler() { // external instances whose name matches
			public void handle(Req req, Answer answer) throws Failure {
				for (Map.Entry<String, String[]> x : store.extInstances.entrySet())
					if (Store.like(x.getKey(), req.string(0)))
						answer.row(new String[] { x.getKey(), x.getValue()[0], x.getValue()[1] });
				if (answer.rows.isEmpty())
					throw new Failure(8, "E_NO_OBJECT no external instance matches " + req.string(0));
			}
		});

		server.on(316, new Handler() { // ping: every answer carries the server's version
			public void handle(Req req, Answer answer) {
			}
		});
	}

	/** Applies the events sent for a later time whose time has come, in the order they were sent. */
	static void due(Store store) {
		for (Iterator<Object[]> i = store.pendingEvents.values().iterator(); i.hasNext();) {
			Object[] e = i.next();
			if ((Long) e[14] <= SchedulerServer.now()) {
				i.remove();
				try {
					Jobs.event(store, e);
				} catch (Failure f) {
					// what it names has gone meanwhile
				}
			}
		}
	}

	/** The named object in that map, taken out of it if remove; a failure with return code 8 if there is none. */
	static <T> T find(Map<String, T> map, String kind, String name, boolean remove) throws Failure {
		T found = name == null ? null : remove ? map.remove(name) : map.get(name);
		if (found == null)
			throw new Failure(8, "E_NO_OBJECT " + kind + " " + name + " does not exist");
		return found;
	}

	/** An extended calendar's definition as the request gives it, keyed by the getters of JExtCalRsp. */
	static Map<String, Object> extCal(Req req) {
		Map<String, Object> cal = new HashMap<String, Object>();
		for (String field : EXT_CAL)
			cal.put("get" + field, req.prop("set" + field));
		return cal;
	}

	/** Extended calendar insert or modify: its definition and the dates generated from it. */
	static Handler extCal(final Store store, final boolean insert) {
		return new Handler() {
			public void handle(Req req, Answer answer) throws Failure {
				Map<String, Object> cal = extCal(req);
				String name = (String) cal.get("getCalendarName");
				if (insert && store.extCalendars.containsKey(name))
					throw new Failure(1, "E_EXISTS extended calendar " + name + " already exists");
				cal.put("getCalendarID", insert ? store.nextId() : find(store.extCalendars, "extended calendar", name, false).get("getCalendarID"));
				cal.put("dates", generate(store, cal));
				store.extCalendars.put(name, cal);
			}
		};
	}

	/** The dates of the coming 365 days that fall on the calendar's work days and not on its holiday calendar's dates. */
	static List<String> generate(Store store, Map<String, Object> cal) {
		Object holidayCalendar = cal.get("getHolidayCalName");
		Set<String> holidays = new HashSet<String>();
		if (holidayCalendar != null && store.calendars.containsKey(holidayCalendar))
			for (String date : store.calendars.get(holidayCalendar))
				holidays.add(date.substring(0, 10));
		String workDays = (String) cal.get("getWorkDays"); // 'X' for a work day, from Monday to Sunday
		List<String> dates = new ArrayList<String>();
		long today = SchedulerServer.now() / 86400;
		for (long day = today; day < today + 365; day++) {
			String date = SchedulerServer.date(day * 86400);
			// day 0, 01/01/1970, was a Thursday
			if (Character.toUpperCase(workDays.charAt((int) ((day + 3) % 7))) == 'X' && !holidays.contains(date.substring(0, 10)))
				dates.add(date);
		}
		return dates;
	}

	/** Cycle calendar insert or modify: its cycles. */
	static Handler cycleCal(final Store store, final boolean insert) {
		return new Handler() {
			public void handle(Req req, Answer answer) throws Failure {
				String name = req.string(0);
				if (insert && store.cycleCalendars.containsKey(name))
					throw new Failure(1, "E_EXISTS cycle calendar " + name + " already exists");
				if (!insert)
					find(store.cycleCalendars, "cycle calendar", name, false);
				List<String[]> cycles = new ArrayList<String[]>();
				for (Object[] c : req.calls("appendCycle")) // calendar, period, start, end
					cycles.add(new String[] { (String) c[2], (String) c[3] });
				store.cycleCalendars.put(name, cycles);
			}
		};
	}

	/** A new machine of that name, or a failure if there is one. */
	static Map<String, Object> newMachine(Store store, String name) throws Failure {
		if (store.machines.containsKey(name))
			throw new Failure(1, "E_EXISTS machine " + name + " already exists");
		Map<String, Object> machine = new HashMap<String, Object>();
		store.machines.put(name, machine);
		return machine;
	}

	/** A row for the machine, then one for each of its components, whose parent it is. */
	static void machineRows(Store store, String name, Answer answer) throws Failure {
		List<String> names = new ArrayList<String>();
		names.add(name);
		Object components = find(store.machines, "machine", name, false).get("components");
		if (components != null)
			names.addAll((List<String>) components);
		for (String m : names) {
			Map<String, Object> row = answer.row(new String[0]);
			row.put("getMachineName", m);
			row.put("getMachineType", store.machines.get(m).get("type"));
			row.put("getParentMachineName", m.equals(name) ? null : name);
		}
	}
}
