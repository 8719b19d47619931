// Stand-in for the job-scheduler server, which cannot be had.
package stubs.scheduler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * What the scheduler stand-in keeps in memory. Jobs, runs and events are maps keyed by the
 * attribute names that the client library gives them (GetJobsWithFilterRsp and
 * GetJobRunsWithFilterRsp); times are in seconds.
 */
public class Store {
	/** Jobs by name, in the order they were inserted. */
	public final Map<String, Map<String, Object>> jobs = new LinkedHashMap<String, Map<String, Object>>();
	/** Global variables by name: { value, modification time }. */
	public final Map<String, Object[]> globals = new TreeMap<String, Object[]>();
	/** Int codes: { type, text, value }. */
	public final List<Object[]> intCodes = new ArrayList<Object[]>();
	/** Extended calendars: name -> definition keyed by the JExtCalRsp getters, and "dates" generated from it. */
	public final Map<String, Map<String, Object>> extCalendars = new TreeMap<String, Map<String, Object>>();
	/** Cycle calendars: name -> cycles, each { start date, end date }. */
	public final Map<String, List<String[]>> cycleCalendars = new TreeMap<String, List<String[]>>();
	/** External instances: name -> { type, connect info }. */
	public final Map<String, String[]> extInstances = new TreeMap<String, String[]>();
	/** Overrides of the jobs' next runs: job name -> override keyed by the JOverJobstRsp getters. */
	public final Map<String, Map<String, Object>> overrides = new TreeMap<String, Map<String, Object>>();
	/** Events sent for a later time, pending until then: event id -> the setEventRequest call. */
	public final Map<String, Object[]> pendingEvents = new LinkedHashMap<String, Object[]>();
	/** Job types: type -> { binary, description }. */
	public final Map<Character, String[]> jobTypes = new TreeMap<Character, String[]>();
	/** Every event applied, oldest first, with the job's run as it stood after it. */
	public final List<Map<String, Object>> events = new ArrayList<Map<String, Object>>();
	/** Machines by name; an event may take one offline or online. */
	public final Map<String, Map<String, Object>> machines = new TreeMap<String, Map<String, Object>>();
	/** Raised alarms, oldest first, keyed by the GetAlarmsWithFilterRsp attribute names (alarm, state: int codes). */
	public final List<Map<String, Object>> alarms = new ArrayList<Map<String, Object>>();
	/** Standard calendars by name: their dates (MM/dd/yyyy HH:mm), in time order (BY_DATE). */
	public final Map<String, SortedSet<String>> calendars = new TreeMap<String, SortedSet<String>>();
	/** Global blobs by name: { bytes, creation user, modification user, creation time, modification time (secs) }. */
	public final Map<String, Object[]> gblobs = new TreeMap<String, Object[]>();
	/** Job blobs by job name: their versions, version 1 first. */
	public final Map<String, List<byte[]>> jblobs = new TreeMap<String, List<byte[]>>();
	/** Who the connection of the request being served signed in as (set by SchedulerServer). */
	final ThreadLocal<String> signedIn = new ThreadLocal<String>();
	/** Date strings (MM/dd/yyyy HH:mm) in time order. */
	public static final Comparator<String> BY_DATE = new Comparator<String>() {
		public int compare(String a, String b) {
			return (a.substring(6, 10) + a).compareTo(b.substring(6, 10) + b);
		}
	};
	private int nextId = 1;

	Store() throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(Store.class.getResourceAsStream("codes.txt"), "UTF-8"));
		try {
			for (String line; (line = in.readLine()) != null;) {
				String[] f = line.split(" ", 4);
				if (line.startsWith("#") || f.length < 3)
					continue;
				if (f[0].equals("jobtype"))
					jobTypes.put(f[1].charAt(0), new String[] { f[2], f[3] });
				else
					intCodes.add(new Object[] { f[0], f[1], Integer.valueOf(f[2]) });
			}
		} finally {
			in.close();
		}
	}

	/** A new object id (joid, eoid...). */
	public int nextId() {
		return nextId++;
	}

	/** The user of the request being served: whoever its connection signed in as, or "". */
	public String user() {
		return signedIn.get() == null ? "" : signedIn.get();
	}

	/** The named job, or a failure with return code 8 that names it. */
	public Map<String, Object> job(String name) throws SchedulerServer.Failure {
		Map<String, Object> job = jobs.get(name);
		if (job == null)
			throw new SchedulerServer.Failure(8, "E_NO_OBJECT job " + name + " does not exist");
		return job;
	}

	/** The int code of that type and text. */
	public int code(String type, String text) {
		for (Object[] c : intCodes)
			if (c[0].equals(type) && c[1].equals(text))
				return (Integer) c[2];
		throw new IllegalArgumentException(type + " " + text);
	}

	/** The text of that type and int code, or null. */
	public String text(String type, int code) {
		for (Object[] c : intCodes)
			if (c[0].equals(type) && c[2].equals(code))
				return (String) c[1];
		return null;
	}

	/** True when the name matches the pattern, where % stands for any run of characters. */
	public static boolean like(String name, String pattern) {
		StringBuilder regex = new StringBuilder();
		String[] parts = pattern.split("%", -1);
		for (int i = 0; i < parts.length; i++)
			regex.append(i > 0 ? ".*" : "").append(Pattern.quote(parts[i]));
		return name != null && name.matches(regex.toString());
	}
}
