// Stand-in for the job-scheduler server, which cannot be had.
package stubs.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.scheduler.SchedulerServer.Answer;
import stubs.scheduler.SchedulerServer.Failure;
import stubs.scheduler.SchedulerServer.Handler;
import stubs.scheduler.SchedulerServer.Req;

/**
 * Part of the scheduler stand-in: int codes, job types, jobs and their status, and events.
 */
class Jobs {
	/** The job request's setters (JJobstReq) and the attributes they set. */
	static final String[] SETTERS = { "putApplication", "application", "putBoxFailure", "box_failure", "putBoxName", "box_name",
			"putBoxSuccess", "box_success", "putChkFiles", "chk_files", "putCommand", "command", "putCondition", "condition",
			"putDescription", "description", "putExcludeCalendar", "exclude_calendar", "putGroup", "group", "setJobName", "job_name",
			"setOwner", "owner", "putMachine", "machine", "putPermission", "permission", "putProfile", "profile", "putRunCalendar",
			"run_calendar", "putRunWindow", "run_window", "putStaring_mins", "start_mins", "putStartTimes", "start_times",
			"putStdErrFile", "std_err_file", "putStdInFile", "std_in_file", "putStdOutFile", "std_out_file", "putTimeZone", "timezone",
			"putWatchFile", "watch_file", "SetAutoDelete", "auto_delete", "SetAvgRunTime", "avg_runtime", "setDaysOfWeek",
			"days_of_week", "SetHeartbeatInterval", "heartbeat_interval", "SetJobLoad", "job_load", "SetAlarmIfFail", "alarm_if_fail",
			"SetAutoHold", "auto_hold", "SetBoxTerminator", "box_terminator", "SetDateCondition", "date_conditions",
			"SetJobTerminator", "job_terminator", "SetJobType", "job_type", "SetMaxExitSuccess", "max_exit_success", "SetMaxRunAlarm",
			"max_run_alarm", "SetMinRunAlarm", "min_run_alarm", "SetNtrys", "n_retrys", "SetPriority", "priority", "SetTermRunTime",
			"term_run_time", "SetWatchFileMinSize", "watch_file_min_size", "SetWatchInterval", "watch_interval", "setSvcDeskEnabled",
			"service_desk", "setSvcDeskDescription", "svcdesk_desc", "setSvcDeskImpact", "svcdesk_imp", "setSvcDeskSeverity",
			"svcdesk_sev", "setSvcDeskAttribute", "svcdesk_attr", "setSvcDeskPriority", "svcdesk_pri", "setNotificationCondition",
			"send_notification", "setNotificationId", "notification_id", "setNotificationMsg", "notification_msg" };

	static final int RUNNING = 1, SUCCESS = 4, FAILURE = 5, TERMINATED = 6, ON_ICE = 7, INACTIVE = 8, ON_HOLD = 11;

	static void register(final SchedulerServer server) {
		final Store store = server.store;

		server.on(283, new Handler() { // int codes
			public void handle(Req req, Answer answer) {
				for (Object[] c : store.intCodes)
					answer.row(new String[] { (String) c[0], (String) c[1] }, (Integer) c[2]);
			}
		});

		server.on(319, new Handler() { // job types: one, or ALL
			public void handle(Req req, Answer answer) throws Failure {
				String wanted = req.string(0);
				for (Map.Entry<Character, String[]> t : store.jobTypes.entrySet())
					if (wanted.equalsIgnoreCase("ALL") || wanted.equals(String.valueOf(t.getKey())))
						answer.row(new String[] { String.valueOf(t.getKey()), t.getValue()[0], t.getValue()[1] });
				if (answer.rows.isEmpty())
					throw new Failure(8, "E_NO_OBJECT job type " + wanted + " does not exist");
			}
		});

		server.on(313, new Handler() { // job type insert (0), update (1), delete (2)
			public void handle(Req req, Answer answer) throws Failure {
				int op = req.integer(1);
				char type = req.string(2).charAt(0);
				boolean exists = store.jobTypes.containsKey(type);
				if (op == 0 && exists)
					throw new Failure(1, "E_EXISTS job type " + type + " already exists");
				if (op != 0 && !exists)
					throw new Failure(8, "E_NO_OBJECT job type " + type + " does not exist");
				if (op == 2)
					store.jobTypes.remove(type);
				else
					store.jobTypes.put(type, new String[] { req.string(3), req.string(4) });
			}
		});

		server.on(267, new Handler() { // job insert or update: only the attributes sent change
			public void handle(Req req, Answer answer) throws Failure {
				boolean insert = req.integer(0) == 1;
				Map<String, Object> sent = new HashMap<String, Object>();
				for (int i = 0; i < SETTERS.length; i += 2) {
					Object value = req.prop(SETTERS[i]);
					if (value != null)
						sent.put(SETTERS[i + 1], value);
				}
				String name = (String) sent.get("job_name");
				Map<String, Object> job = store.jobs.get(name);
				if (insert && job != null)
					throw new Failure(1, "E_EXISTS job " + name + " already exists");
				if (insert) {
					job = new HashMap<String, Object>();
					job.put("joid", store.nextId());
					job.put("status", INACTIVE);
					job.put("status_time", SchedulerServer.now());
					store.jobs.put(name, job);
				} else if (job == null) {
					store.job(name);
				}
				job.putAll(sent);
				List<String> undefined = undefinedJobs((String) job.get("condition"), store);
				answer.done.put("getString", undefined);
				StringBuilder warnings = new StringBuilder();
				for (String missing : undefined)
					warnings.append("W_UNDEFINED job ").append(missing).append(" in the condition of ").append(name).append(" is not defined\n");
				answer.done.put("getInfo", warnings.toString());
			}
		});

		server.on(256, new Handler() { // job status
			public void handle(Req req, Answer answer) throws Failure {
				SchedulerServer.Answer.fill(answer.done, new String[0], (Integer) store.job(req.string(0)).get("status"));
			}
		});

		server.on(325, new Handler() { // send event
			public void handle(Req req, Answer answer) throws Failure {
				Object[] e = req.call("setEventRequest");
				boolean later = (Long) e[14] > SchedulerServer.now(); // pending until its time (Library.due)
				if (later)
					store.pendingEvents.put(String.valueOf(store.nextId()), e);
				answer.row(new String[] { later ? (String) e[1] : event(store, e) });
			}
		});
	}

	/** The jobs that a condition names and that are not defined. */
	static List<String> undefinedJobs(String condition, Store store) {
		List<String> missing = new ArrayList<String>();
		Matcher m = Pattern.compile("\\(\\s*([^),\\s]+)").matcher(condition == null ? "" : condition);
		while (m.find())
			if (!store.jobs.containsKey(m.group(1)))
				missing.add(m.group(1));
		return missing;
	}

	/**
	 * Applies the event that setEventRequest describes (its arguments by position: job name,
	 * event, signals, signal count, status, alarm, global name, global value, machine, comment,
	 * priority, tries, queue priority, time, application, group) and returns the object it names.
	 */
	static String event(Store store, Object[] e) throws Failure {
		String jobName = (String) e[1];
		int event = (Integer) e[2];
		String eventName = store.text("event", event);
		if (eventName == null)
			throw new Failure(1, "E_EVENT event " + event + " is not served");
		long now = SchedulerServer.now();
		Map<String, Object> record = new HashMap<String, Object>();
		String named = jobName;
		switch (event) {
		case 125: // SET_GLOBAL
			named = (String) e[7];
			store.globals.put(named, new Object[] { e[8], now });
			record.put("event_text", named + "=" + e[8]);
			break;
		case 106: // ALARM: raised below
			if (store.text("alarm", (Integer) e[6]) == null)
				throw new Failure(4, "E_ALARM alarm " + e[6] + " is not an alarm");
			// and its comment is the event's text
		case 117: // COMMENT
			record.put("event_text", e[10]);
			break;
		case 130: // MACH_OFFLINE
		case 131: // MACH_ONLINE
			named = (String) e[9];
			Map<String, Object> machine = store.machines.get(named);
			if (machine == null)
				store.machines.put(named, machine = new HashMap<String, Object>());
			machine.put("status", event == 130 ? "offline" : "online");
			record.put("event_text", named);
			break;
		default:
			Map<String, Object> job = store.job(jobName);
			switch (event) {
			case 107: // STARTJOB
			case 108: // FORCE_STARTJOB
				job.put("status", RUNNING);
				job.put("run_num", number(job.get("run_num")) + 1);
				job.put("ntry", 1);
				job.put("last_start", now);
				job.put("last_end", 0L);
				job.put("pid", store.nextId());
				String host = (String) e[9];
				job.put("run_machine", host != null && host.length() > 0 ? host : job.get("machine"));
				if ((Integer) e[11] > 0)
					job.put("run_priority", e[11]);
				Map<String, Object> override = store.overrides.remove(jobName); // used up by this run
				job.put("override_num", override == null ? 0 : override.get("getOverNum"));
				break;
			case 105: // KILLJOB
				end(job, TERMINATED, now);
				break;
			case 101: // CHANGE_STATUS
				if (store.text("status", (Integer) e[5]) == null)
					throw new Failure(4, "E_STATUS status " + e[5] + " is not a status");
				end(job, (Integer) e[5], now);
				break;
			case 110: // JOB_ON_ICE
			case 112: // JOB_ON_HOLD
				job.put("status", event == 110 ? ON_ICE : ON_HOLD);
				break;
			case 111: // JOB_OFF_ICE
			case 113: // JOB_OFF_HOLD
				job.put("status", INACTIVE);
				break;
			case 119: // DELETEJOB
				store.jobs.remove(jobName);
				break;
			case 120: // CHANGE_PRIORITY
				job.put("priority", e[11]);
				break;
			default:
				throw new Failure(1, "E_EVENT event " + eventName + " is not served");
			}
			job.put("status_time", now);
			record.putAll(job);
			record.put("start_time", job.get("last_start"));
			record.put("end_time", job.get("last_end"));
			record.put("event_status", job.get("status"));
			record.put("event_text", store.text("status", (Integer) job.get("status")));
		}
		if (event == 106 || event == 101 && (Integer) e[5] == FAILURE) { // an OPEN alarm: the one sent, or JOBFAILURE
			Map<String, Object> alarm = new HashMap<String, Object>();
			alarm.put("eoid", store.nextId());
			alarm.put("alarm", event == 106 ? e[6] : store.code("alarm", "JOBFAILURE"));
			alarm.put("job_name", jobName);
			alarm.put("joid", store.jobs.containsKey(jobName) ? store.jobs.get(jobName).get("joid") : 0);
			alarm.put("event_comment", e[10]);
			alarm.put("alarm_time", now);
			alarm.put("state", store.code("alarm", "OPEN"));
			alarm.put("state_time", now);
			store.alarms.add(alarm);
		}
		record.put("event", eventName);
		record.put("job_name", jobName);
		record.put("event_time", now);
		store.events.add(record);
		return named;
	}

	/** Ends the job's run with this status; SUCCESS exits 0 and FAILURE 1. */
	private static void end(Map<String, Object> job, int status, long now) {
		job.put("status", status);
		job.put("last_end", now);
		if (status == SUCCESS || status == FAILURE)
			job.put("exit_code", status == SUCCESS ? 0 : 1);
	}

	static int number(Object value) {
		return value == null ? 0 : ((Number) value).intValue();
	}
}
