// Stand-in for the job-scheduler server, which cannot be had.
package stubs.scheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import stubs.scheduler.SchedulerServer.Answer;
import stubs.scheduler.SchedulerServer.Failure;
import stubs.scheduler.SchedulerServer.Handler;
import stubs.scheduler.SchedulerServer.Req;

/**
 * Part of the scheduler stand-in: what the older entry points ask: job definitions, job reports, monitors and browsers.
 */
class Sessions {
	/** The job definition response's getters (JJobDefRsp, JOverJobstRsp) and the job attributes they read. */
	static final String[] DEFINITION = { "getJoid", "joid", "getJobName", "job_name", "getJobOwner", "owner", "getPermission",
			"permission", "getBoxName", "box_name", "getMachine", "machine", "getDaysOfWeek", "days_of_week", "getDateCondition",
			"date_conditions", "getRunCalendar", "run_calendar", "getExcludeCalendar", "exclude_calendar", "getStartTimes",
			"start_times", "getStartMins", "start_mins", "getRunWindow", "run_window", "getCommand", "command", "getCondition",
			"condition", "getDescription", "description", "getStdInFile", "std_in_file", "getStdOutFile", "std_out_file",
			"getStdErrFile", "std_err_file", "getWatchFile", "watch_file", "getTimeZone", "timezone", "getAutoHold", "auto_hold",
			"getJobLoad", "job_load", "getPriority", "priority", "getAvgRuntime", "avg_runtime", "getBoxFailure", "box_failure",
			"getBoxSuccess", "box_success", "getBoxTerminator", "box_terminator", "getChkFiles", "chk_files", "getHeartbeatInterval",
			"heartbeat_interval", "getJobTerminator", "job_terminator", "getJobType", "job_type", "getMaxExitSuccess",
			"max_exit_success", "getMaxRunAlarm", "max_run_alarm", "getMinRunAlarm", "min_run_alarm", "getNRetrys", "n_retrys",
			"getProfile", "profile", "getTermRunTime", "term_run_time", "getWatchFileMinSize", "watch_file_min_size",
			"getWatchInterval", "watch_interval", "getGroup", "group", "getApplication", "application", "getAlarmIfFail",
			"alarm_if_fail", "getAutoDelete", "auto_delete", "getSvcDeskEnabled", "service_desk", "getSvcDeskDescription",
			"svcdesk_desc", "getSvcDeskAttribute", "svcdesk_attr", "getSvcDeskImpact", "svcdesk_imp", "getSvcDeskSeverity",
			"svcdesk_sev", "getSvcDeskPriority", "svcdesk_pri", "getNotificationCondition", "send_notification",
			"getNotificationId", "notification_id", "getNotificationMsg", "notification_msg", "getRunNum", "run_num" };

	/** The getters of DEFINITION that read a number, a flag or a character; the others read blank when the attribute is not set. */
	static final List<String> NOT_TEXT = Arrays.asList("getJoid", "getDateCondition", "getAutoHold", "getJobLoad", "getPriority",
			"getAvgRuntime", "getBoxTerminator", "getHeartbeatInterval", "getJobTerminator", "getJobType", "getMaxExitSuccess",
			"getMaxRunAlarm", "getMinRunAlarm", "getNRetrys", "getTermRunTime", "getWatchFileMinSize", "getWatchInterval",
			"getAlarmIfFail", "getAutoDelete", "getSvcDeskEnabled", "getNotificationCondition", "getRunNum");

	/** The job report response's getters of the last run (JJobRepRsp) and the job attributes they read. */
	static final String[] RUN = { "getRuninfo_JobName", "job_name", "getRuninfo_Joid", "joid", "getRuninfo_Jobtype", "job_type",
			"getRuninfo_Status", "status", "getRuninfo_LastStart", "last_start", "getRuninfo_LastEnd", "last_end",
			"getRuninfo_RunNum", "run_num", "getRuninfo_Ntry", "ntry", "getRuninfo_ExitCode", "exit_code", "getRuninfo_RunPriority",
			"run_priority", "getJobTimeZone", "timezone", "getTimeZone", "timezone" };

	/** The monitor and browser request's setters (JMonbroReq) and the attributes they set. */
	static final String[] MONBRO = { "setSound", "sound", "setAlarmVerif", "alarm_verif", "setAllEvents", "all_events",
			"setAllStatus", "all_status", "setAlarm", "alarm", "setRunning", "running", "setFailure", "failure", "setSuccess",
			"success", "setTerminate", "terminate", "setStarting", "starting", "setRestart", "restart", "setJobFilter", "job_filter",
			"setJobName", "job_name", "setCurRun", "cur_run", "setAfterTime", "after_time", "setAutoserv", "autoserv" };

	/** Content of a definition without override values (JJobDefRsp.EMPTY_OVER_NUM); of a full report, and one with no run (JJobRepRsp). */
	static final int EMPTY_OVER_NUM = 2, FULL = 1, EMPTY_RUN_NUM = 3;

	static void register(final SchedulerServer server) {
		final Store store = server.store;
		// monitors and browsers by name
		final Map<String, Map<String, Object>> monbros = new TreeMap<String, Map<String, Object>>();

		server.on(258, new Handler() { // job definition: the job's stored attributes
			public void handle(Req req, Answer answer) throws Failure {
				Map<String, Object> job = store.job(req.string(0));
				for (int i = 0; i < DEFINITION.length; i += 2) {
					Object value = job.get(DEFINITION[i + 1]);
					answer.done.put(DEFINITION[i], value == null && !NOT_TEXT.contains(DEFINITION[i]) ? "" : value);
				}
				Map<String, Object> box = store.jobs.get(job.get("box_name"));
				answer.done.put("getBoxJoid", box == null ? null : box.get("joid"));
				// the override values are not part of this answer
				answer.done.put("getContent_Status", EMPTY_OVER_NUM);
				answer.done.put("getLevel", EMPTY_OVER_NUM);
			}
		});

		server.on(257, new Handler() { // job report: the job's last run and the events of that run
			public void handle(Req req, Answer answer) throws Failure {
				String name = req.string(0);
				Map<String, Object> job = store.job(name);
				for (int i = 0; i < RUN.length; i += 2)
					answer.done.put(RUN[i], job.get(RUN[i + 1]));
				answer.done.put("getContent_Status", job.get("run_num") == null ? EMPTY_RUN_NUM : FULL);
				answer.done.put("getLevel", FULL);
				String[] details = { "getDetail_Event", "getDetail_Status", "getDetail_event_year", "getDetail_event_month",
						"getDetail_event_day", "getDetail_event_hours", "getDetail_event_minuts", "getDetail_event_seconds" };
				List<List<Integer>> lists = new ArrayList<List<Integer>>();
				for (String detail : details) {
					List<Integer> list = new ArrayList<Integer>();
					lists.add(list);
					answer.done.put(detail, list);
				}
				List<String> machines = new ArrayList<String>();
				answer.done.put("getDetail_runMachine", machines);
				Calendar time = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
				for (Map<String, Object> e : store.events) {
					if (!name.equals(e.get("job_name")) || !same(job.get("run_num"), e.get("run_num")))
						continue;
					time.setTimeInMillis(((Number) e.get("event_time")).longValue() * 1000);
					int[] values = { store.code("event", (String) e.get("event")), Jobs.number(e.get("event_status")),
							time.get(Calendar.YEAR) - 1900, time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH),
							time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND) };
					for (int i = 0; i < values.length; i++)
						lists.get(i).add(values[i]);
					machines.add((String) e.get("run_machine"));
				}
				answer.done.put("getDetail_Size", machines.size());
			}
		});

		server.on(303, new Handler() { // monitor or browser insert or update: only the attributes sent change
			public void handle(Req req, Answer answer) throws Failure {
				String name = (String) req.prop("setName");
				boolean insert = req.call("initForUpdate") == null;
				Map<String, Object> monbro = monbros.get(name);
				if (insert && monbro != null)
					throw new Failure(1, "E_EXISTS monitor/browser " + name + " already exists");
				if (!insert && monbro == null)
					throw new Failure(8, "E_NO_OBJECT monitor/browser " + name + " does not exist");
				if (insert)
					monbros.put(name, monbro = new HashMap<String, Object>());
				if (req.call("setMonitor") != null || req.call("setBrowser") != null)
					monbro.put("type", req.call("setBrowser") != null ? "browser" : "monitor");
				for (int i = 0; i < MONBRO.length; i += 2) {
					Object value = req.prop(MONBRO[i]);
					if (value != null)
						monbro.put(MONBRO[i + 1], value);
				}
			}
		});
	}

	private static boolean same(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
