/*
 * Runs each AutoSys service operation end to end against a single SchedulerServer that serves the
 * whole class, then reads the server's store directly to see the effect. run puts in the host, the
 * port and the ops user's credentials before the caller's pairs, so the caller can override any of
 * them; when an EIAM artifact is given, the user and password are dropped. completed asserts
 * result 1 and returns the stored map for the named job. Because the server is shared, each test
 * uses job and variable names of its own.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannonix.c2o.bean.C2OField;
import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.service.serviceoperation.ServiceResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.host.RunOperation;
import stubs.scheduler.SchedulerServer;

/**
 * The service operations, run as the host runs them, through AutosysWrapper and the client library
 * into the scheduler stand-in.
 */
public class ServiceOperationsTest {
	/**
	 * Shared by all tests and never reset between them, so the store keeps what earlier tests put
	 * there.
	 */
	private static SchedulerServer server;
	private static int port;

	@BeforeClass
	public static void startServer() throws Exception {
		Properties settings = new Properties();
		settings.setProperty("user.ops", "secret");
		// Maps artifact token-1 to user ops on host1, for the ForceStartJob test.
		settings.setProperty("artifact.token-1", "ops@host1");
		server = new SchedulerServer(settings);
		port = server.start(0);
	}

	/** Runs the operation as user ops, or with the artifact when one is given. */
	static ServiceResponse run(String operation, String... namesAndValues) throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		params.put("autosysServer", "127.0.0.1");
		params.put("autosysPort", String.valueOf(port));
		params.put("autosysUser", "ops");
		params.put("autosysPassword", "secret");
		for (int i = 0; i < namesAndValues.length; i += 2)
			params.put(namesAndValues[i], namesAndValues[i + 1]);
		// With an artifact, the default user and password are removed so the login cannot fall
		// back on them.
		if (params.containsKey("autosysEIAMArtifact")) {
			params.remove("autosysUser");
			params.remove("autosysPassword");
		}
		// false runs the operation against the server, unlike the true that RunnerValidateOnlyTest
		// passes.
		return RunOperation.run(operation + "ServiceOperation", params, false).getSvcResponse();
	}

	static Map<String, Object> completed(String job, String operation, String... namesAndValues) throws Exception {
		ServiceResponse response = run(operation, namesAndValues);
		assertEquals(response.getReason(), 1L, response.getResult());
		// Callers pass null as job for operations that touch no job, and they ignore the result.
		return server.store.jobs.get(job);
	}

	static void insert(String job) throws Exception {
		// Every inserted job is a command job on web1, owned by ops, with three retries; later
		// tests check against these values.
		completed(job, "InsertSimpleJob", "autosysJobName", job, "autosysJobType", "c", "autosysJobCommand", "echo hi",
				"autosysJobHost", "web1", "autosysJobOwner", "ops", "autosysMaxRetries", "3");
	}

	@Test
	public void insertSimpleJobStoresTheJob() throws Exception {
		insert("ins");
		Map<String, Object> job = server.store.jobs.get("ins");
		assertEquals("echo hi", job.get("command"));
		assertEquals("web1", job.get("machine"));
		// The store keeps job_type as a char and n_retrys as an int, so the string parameters were
		// converted on the way in.
		assertEquals('c', job.get("job_type"));
		assertEquals(3, job.get("n_retrys"));
	}

	@Test
	public void updateSimpleJobChangesTheJob() throws Exception {
		insert("upd");
		assertEquals("date", completed("upd", "UpdateSimpleJob", "autosysJobName", "upd", "autosysJobType", "c",
				"autosysJobCommand", "date", "autosysJobHost", "web2").get("command"));
	}

	@Test
	public void updateJobOwnerHostBoxAndRunCalendar() throws Exception {
		insert("attrs");
		// Each update operation changes one stored attribute of the same job in turn, and each
		// returns the job's current map.
		assertEquals("dba", completed("attrs", "UpdateJobOwner", "autosysJobName", "attrs", "autosysJobOwner", "dba").get("owner"));
		assertEquals("web9", completed("attrs", "UpdateJobHost", "autosysJobName", "attrs", "autosysJobHost", "web9").get("machine"));
		assertEquals("nightly", completed("attrs", "UpdateBoxName", "autosysJobName", "attrs", "autosysBoxName", "nightly").get("box_name"));
		assertEquals("weekdays",
				completed("attrs", "UpdateRunCalendar", "autosysJobName", "attrs", "autosysRunCalendar", "weekdays").get("run_calendar"));
	}

	@Test
	public void updateJobFilesSetsTheThreeFiles() throws Exception {
		insert("files");
		Map<String, Object> job = completed("files", "UpdateJobFiles", "autosysJobName", "files", "autosysStdinFile", "/in",
				"autosysStdoutFile", "/out", "autosysStderrFile", "/err");
		assertEquals("/in", job.get("std_in_file"));
		assertEquals("/out", job.get("std_out_file"));
		assertEquals("/err", job.get("std_err_file"));
	}

	@Test
	public void startJobRunsTheJobOnTheGivenHost() throws Exception {
		insert("start");
		Map<String, Object> job = completed("start", "StartJob", "autosysJobName", "start", "autosysJobHost", "web5");
		// After the first start the job has status 1 and run number 1, and run_machine is the host
		// given, not the defined web1.
		assertEquals(1, job.get("status"));
		assertEquals("web5", job.get("run_machine"));
		assertEquals(1, job.get("run_num"));
	}

	@Test
	public void forceStartJobLogsInWithTheArtifactGivenForIt() throws Exception {
		insert("force");
		// The login uses artifact token-1, since run removed the user and password.
		assertEquals(1, completed("force", "ForceStartJob", "autosysJobName", "force", "autosysEIAMArtifact", "token-1").get("status"));
	}

	@Test
	public void killJobTerminatesIt() throws Exception {
		insert("kill");
		completed("kill", "StartJob", "autosysJobName", "kill");
		// The job was started first and is then killed; the stored status becomes 6.
		assertEquals(6, completed("kill", "KillJob", "autosysJobName", "kill").get("status"));
	}

	@Test
	public void deleteJobRemovesIt() throws Exception {
		insert("del");
		completed("del", "DeleteJob", "autosysJobName", "del");
		assertFalse(server.store.jobs.containsKey("del"));
	}

	@Test
	public void changeJobPrioritySetsIt() throws Exception {
		insert("prio");
		assertEquals(7, completed("prio", "ChangeJobPriority", "autosysJobName", "prio", "autosysJobPriority", "7").get("priority"));
	}

	@Test
	public void changeJobStatusTurnsTheStatusNameIntoItsCode() throws Exception {
		insert("status");
		// The lower-case name success is accepted and stored as status 4, with exit code 0.
		Map<String, Object> job = completed("status", "ChangeJobStatus", "autosysJobName", "status", "autosysJobStatus", "success");
		assertEquals(4, job.get("status"));
		assertEquals(0, job.get("exit_code"));
	}

	@Test
	public void changeJobHoldAndIceStatus() throws Exception {
		insert("hold");
		// Holding sets 11 and releasing gives 8; icing sets 7 and un-icing gives 8 again.
		assertEquals(11, completed("hold", "ChangeJobHoldStatus", "autosysJobName", "hold", "autosysJobHoldStatus", "true").get("status"));
		assertEquals(8, completed("hold", "ChangeJobHoldStatus", "autosysJobName", "hold", "autosysJobHoldStatus", "false").get("status"));
		assertEquals(7, completed("hold", "ChangeJobIceStatus", "autosysJobName", "hold", "autosysJobIceStatus", "true").get("status"));
		assertEquals(8, completed("hold", "ChangeJobIceStatus", "autosysJobName", "hold", "autosysJobIceStatus", "false").get("status"));
	}

	@Test
	public void getJobStatusAnswersTheStatusName() throws Exception {
		insert("probe");
		completed("probe", "StartJob", "autosysJobName", "probe");
		ServiceResponse response = run("GetJobStatus", "autosysJobName", "probe");
		// The response field is named after the job plus Status and holds the status name, not its
		// code.
		assertEquals("probeStatus", response.getResponseFields().get(0).getName());
		assertEquals("RUNNING", ((C2OString) response.getResponseFields().get(0).getC2OValue()).getValue());
	}

	@Test
	public void logCommentIsRecorded() throws Exception {
		completed(null, "LogComment", "autosysJobComments", "backup late");
		// The comment is the newest event in the store, so it is read from the end of the list.
		Map<String, Object> event = server.store.events.get(server.store.events.size() - 1);
		assertEquals("COMMENT", event.get("event"));
		assertEquals("backup late", event.get("event_text"));
	}

	@Test
	public void setGlobalVariableValueSetsIt() throws Exception {
		completed(null, "SetGlobalVariableValue", "autosysGlobalVarName", "env", "autosysGlobalVarValue", "prod");
		// A global is stored as an array whose first element is its value.
		assertEquals("prod", server.store.globals.get("env")[0]);
	}

	/** The scheduler stand-in's connections that are still open: it serves each on a thread of its own. */
	static Set<Thread> connections() {
		// Threads are matched by name alone, so any live thread called scheduler-client counts as
		// a connection.
		Set<Thread> open = new HashSet<Thread>();
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals("scheduler-client"))
				open.add(t);
		return open;
	}

	@Test
	public void setGlobalVariableValueAndStartJobCloseTheirSessions() throws Exception {
		insert("closing");
		// Connections open before these calls are subtracted below, so only the ones these three
		// calls opened are checked.
		Set<Thread> before = connections();
		completed(null, "SetGlobalVariableValue", "autosysGlobalVarName", "closing", "autosysGlobalVarValue", "1");
		completed("closing", "StartJob", "autosysJobName", "closing");
		// A StartJob that fails must close its session too, not only the ones that succeed.
		assertEquals(-1L, run("StartJob", "autosysJobName", "ghost").getResult());
		Set<Thread> opened = connections();
		opened.removeAll(before);
		for (Thread connection : opened) {
			// Each new connection thread gets up to five seconds to end once its session is
			// closed.
			connection.join(5000);
			assertFalse("a session is still open", connection.isAlive());
		}
	}

	/** "abcd" from a stream whose available() tells of the first two bytes only. */
	static InputStream twoParts() {
		return new SequenceInputStream(new ByteArrayInputStream("ab".getBytes()), new ByteArrayInputStream("cd".getBytes()));
	}

	@Test
	public void blobsAreStoredWholeFromAStream() throws Exception {
		insert("blobbed");
		// Drives AutosysWrapper directly: createSession, then login, then the two blob calls, then
		// closeSession.
		AutosysWrapper asw = new AutosysWrapper();
		asw.createSession("127.0.0.1", port, true);
		asw.loginWithUserInfo("127.0.0.1", "ops", "secret");
		// A reader that sized its buffer from available() would get only ab, so abcd in the store
		// shows the whole stream was read.
		assertTrue(asw.setGlobalBlob("gblob", twoParts()));
		assertTrue(asw.setJobBlob("blobbed", twoParts()));
		asw.closeSession();
		// A global blob's bytes are the first element of its stored array; a job's blobs are a
		// list, and this one is its first.
		assertEquals("abcd", new String((byte[]) server.store.gblobs.get("gblob")[0]));
		assertEquals("abcd", new String(server.store.jblobs.get("blobbed").get(0)));
	}

	@Test
	public void aWrongPasswordFailsTheLoginWithItsReason() throws Exception {
		ServiceResponse response = run("KillJob", "autosysJobName", "any", "autosysPassword", "wrong");
		assertEquals(-1L, response.getResult());
		// The reason names both the user and the server host.
		assertEquals("Autosys login failed for: ops on: 127.0.0.1", response.getReason());
	}

	@Test
	public void anUnknownJobFailsWithAReasonNamingIt() throws Exception {
		ServiceResponse response = run("StartJob", "autosysJobName", "ghost");
		assertEquals(-1L, response.getResult());
		// The reason begins with the scheduler's error code, then names the job.
		assertEquals("E_NO_OBJECT job ghost does not exist", response.getReason());
	}

	/**
	 * Renders the named field's value with String.valueOf, or returns null when no field has that
	 * name.
	 */
	static String field(ServiceResponse response, String name) {
		for (C2OField field : response.getResponseFields())
			if (field.getName().equals(name))
				return String.valueOf(field.getC2OValue());
		return null;
	}

	@Test
	public void listJobDetailsReportsEachMatchingJob() throws Exception {
		insert("lst_a");
		insert("lst_b");
		// lst_% matches both inserted jobs; the details text is made of Name=value entries such as
		// JobName and MaxRetries.
		String details = field(run("ListJobDetails", "autosysJobNamePattern", "lst_%"), "AutosysJobDetails");
		assertTrue(details, details.contains("JobName=lst_a") && details.contains("JobName=lst_b"));
		assertTrue(details, details.contains("MaxRetries=3"));
		// A pattern that matches no job still returns the field, just without any job names in it.
		assertFalse(details, field(run("ListJobDetails", "autosysJobNamePattern", "none%"), "AutosysJobDetails").contains("JobName=l"));
	}

	@Test
	public void listJobRunsReportsTheRunsInThatStatus() throws Exception {
		for (String job : new String[] { "run_a", "run_b" }) {
			insert(job);
			// Each job runs on db9 while defined on web1, so the report is expected to show both
			// the run machine and the target machine.
			completed(job, "StartJob", "autosysJobName", job, "autosysJobHost", "db9");
			completed(job, "ChangeJobStatus", "autosysJobName", job, "autosysJobStatus", "SUCCESS");
		}
		String runs = field(run("ListJobRuns", "autosysJobNamePattern", "run_%", "autosysJobStatus", "SUCCESS"), "AutosysJobRuns");
		assertTrue(runs, runs.contains("JobName=run_a") && runs.contains("JobName=run_b"));
		assertTrue(runs, runs.contains("JobRunMachine=db9") && runs.contains("JobTargetMachine=web1"));
		// The same jobs asked for under status FAILURE: none of them may appear.
		assertFalse(runs, field(run("ListJobRuns", "autosysJobNamePattern", "run_%", "autosysJobStatus", "FAILURE"), "AutosysJobRuns")
				.contains("JobName=run_"));
	}

	@Test
	public void listDefinedCalendarsNamesEachCalendar() throws Exception {
		// Calendars are put straight into the store, each with an empty set.
		server.store.calendars.put("holidays", new TreeSet<String>());
		server.store.calendars.put("weekdays", new TreeSet<String>());
		String names = field(run("ListDefinedCalendars"), "AutosysDefinedCalendarNames");
		assertTrue(names, names.contains("holidays") && names.contains("weekdays"));
	}

	@Test
	public void listAndGetGlobalVariables() throws Exception {
		completed(null, "SetGlobalVariableValue", "autosysGlobalVarName", "gl_one", "autosysGlobalVarValue", "1");
		completed(null, "SetGlobalVariableValue", "autosysGlobalVarName", "gl_two", "autosysGlobalVarValue", "2");
		// The expected text is exact, so both the order and the bracketed format matter; a pattern
		// with no match gives [].
		assertEquals("[gl_one, gl_two]", field(run("ListGlobalVariables", "autosysGlobalVarPattern", "gl_%"), "AutosysGlobalVariables"));
		assertEquals("[]", field(run("ListGlobalVariables", "autosysGlobalVarPattern", "none%"), "AutosysGlobalVariables"));
		// The value field is named after the variable plus Value.
		assertEquals("2", field(run("GetGlobalVariableValue", "autosysGlobalVarName", "gl_two"), "gl_twoValue"));
	}
}
