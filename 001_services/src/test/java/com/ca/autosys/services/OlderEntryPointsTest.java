/*
 * Drives the older entry points, AsApiBase, RaApiBase and the J* request and response classes,
 * against one SchedulerServer started for the whole class on a free port. The start-up also
 * publishes that host and port as the apijni.host and apijni.port system properties; open by
 * application name and RaApiBase find the server through them. One shared AsApiBase session serves
 * most tests and is stopped after them all. The server is not restarted between tests, so jobs and
 * monitors one test inserts stay in its store for the tests that follow.
 */
package com.ca.autosys.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Properties;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ca.autosys.services.request.cat2.SendEvtReq;

import stubs.scheduler.SchedulerServer;

/** AsApiBase, RaApiBase and the J* classes that no request class reaches, against the scheduler stand-in. */
public class OlderEntryPointsTest {
	private static SchedulerServer server;
	private static int port;
	private static AsApiBase base;

	@BeforeClass
	public static void start() throws Exception {
		Properties settings = new Properties();
		// Defines user u with password pw; authUser is expected to answer 0 for this pair and 1
		// for a wrong password.
		settings.setProperty("user.u", "pw");
		server = new SchedulerServer(settings);
		port = server.start(0);
		// These properties, not a constructor argument, are what open(String) and RaApiBase(host)
		// are expected to use to find the server's port.
		System.setProperty("apijni.host", "127.0.0.1");
		System.setProperty("apijni.port", String.valueOf(port));
		base = new AsApiBase("127.0.0.1", port);
		base.setupapi();
	}

	@AfterClass
	public static void stop() throws Exception {
		base.stopapi();
		server.stop();
	}

	/** Inserts a job through a JJobstReq and returns its answer. */
	private static JJobstRsp insert(String name, String box) throws AsException {
		JJobstReq req = new JJobstReq();
		req.setId(AsApiBase.INSERT_UPDATE_JOB);
		req.appendInteger(1);
		req.appendInteger(1);
		req.initForInsert("me");
		req.setJobName(name);
		req.setOwner("me");
		req.putCommand("ls");
		req.putMachine("m1");
		req.putBoxName(box);
		// The condition names a job that is never inserted, so the answer lists "missing" as an
		// undefined job.
		req.putCondition("s(missing)");
		req.SetJobType('c');
		req.SetNtrys(3);
		JJobstRsp rsp = new JJobstRsp();
		base.doRequest(req, rsp);
		return rsp;
	}

	/**
	 * A request holding only an id and one job name, the shape GET_JOB_DEFS and GET_JOB_RUNS read.
	 */
	private static JRequest byName(int id, String job) {
		JRequest req = new JRequest();
		req.setId(id);
		req.appendString(job);
		return req;
	}

	/**
	 * Sends an event through the newer SendEvtReq on an AsApi and reads every reply row without
	 * keeping any.
	 */
	private static void event(AsApi api, String job, int event) throws Exception {
		SendEvtReq req = new SendEvtReq();
		req.setEventType(event);
		req.setJobName(job);
		req.setRequest();
		for (com.ca.autosys.services.response.IApiResponseSet set = req.execute(api); set.hasNext();)
			set.next();
	}

	@Test
	public void setupapiAuthenticatesWithTheRawCodeAndQueuesEveryEntry() throws Exception {
		assertEquals(0, base.authUser("u", "node", "pw"));
		assertEquals(1, base.authUser("u", "node", "bad"));
		JRequest req = new JRequest();
		req.setId(283); // int codes
		JResponseQ queue = new JResponseQ();
		base.doRequest(req, queue);
		JResponse rsp = new JResponse();
		int rows = 0;
		// The same JResponse is refilled by each dequeue until its status leaves RSP_MORE; the
		// 10000 cap ends the loop should the server never send RSP_DONE. The count must then equal
		// the number of int codes in the server's store.
		for (queue.dequeue(rsp); rsp.getStatus() == JResponse.RSP_MORE && rows < 10000; queue.dequeue(rsp))
			rows++;
		assertEquals(JResponse.RSP_DONE, rsp.getStatus());
		assertEquals(server.store.intCodes.size(), rows);
	}

	@Test
	public void openByApplicationNameReachesTheServerTheSettingsGive() throws Exception {
		// Port 1 is one nothing listens on, so the sign-in below succeeds only if open takes the
		// host and port from the apijni settings.
		AsApiBase app = new AsApiBase("127.0.0.1", 1); // a port nothing listens on
		app.open("some application");
		assertEquals(0, app.authUser("u", "node", "pw"));
		app.close();
	}

	@Test
	public void jobstResponseAnswersAnInsertWithTheUndefinedJobs() throws Exception {
		JJobstRsp rsp = insert("ins1", null);
		assertEquals(0, rsp.getReturnCode());
		assertEquals(1, rsp.getStringsSize());
		assertEquals("missing", rsp.getString(0));
		assertEquals("ls", server.store.jobs.get("ins1").get("command"));
	}

	@Test
	public void jobDefinitionAnswersTheStoredDefinition() throws Exception {
		// The box is inserted first so def1 can name it; the answer must carry the box's joid from
		// the store.
		insert("defbox", null);
		insert("def1", "defbox");
		JJobDefRsp rsp = new JJobDefRsp();
		base.doRequest(byName(AsApiBase.GET_JOB_DEFS, "def1"), rsp);
		assertEquals(0, rsp.getReturnCode());
		assertEquals("def1", rsp.getJobName());
		assertEquals("me", rsp.getJobOwner());
		assertEquals("ls", rsp.getCommand());
		assertEquals("m1", rsp.getMachine());
		assertEquals('c', rsp.getJobType());
		assertEquals(3, rsp.getNRetrys());
		assertEquals("defbox", rsp.getBoxName());
		// An unset description comes back as an empty string, while an unset command override
		// comes back as null.
		assertEquals("", rsp.getDescription());
		assertEquals(server.store.jobs.get("defbox").get("joid"), rsp.getBoxJoid());
		assertEquals(server.store.jobs.get("def1").get("joid"), rsp.getJoid());
		assertNull(rsp.getCommandOverride());
		assertEquals(JJobDefRsp.EMPTY_OVER_NUM, rsp.getContent_Status());
	}

	/** Through the read-only session, which finds the server at its host on the port of the settings. */
	@Test
	public void jobReportAnswersTheLastRunAndItsEvents() throws Exception {
		insert("rep1", null);
		RaApiBase ra = new RaApiBase("127.0.0.1");
		ra.setupapi();
		JJobRepRsp rsp = new JJobRepRsp();
		ra.doRequest(byName(AsApiBase.GET_JOB_RUNS, "rep1"), rsp);
		// With no event sent yet, the job has no run, so the report is EMPTY_RUN_NUM with no
		// detail rows.
		assertEquals(JJobRepRsp.EMPTY_RUN_NUM, rsp.getContent_Status());
		assertEquals(0, rsp.getDetail_Size());

		AsApi api = new AsApi("127.0.0.1", port);
		// Start, kill, start makes run 2. The report covers only the last run, so it holds one
		// detail event.
		event(api, "rep1", 107); // STARTJOB
		event(api, "rep1", 105); // KILLJOB
		event(api, "rep1", 107);
		rsp = new JJobRepRsp();
		ra.doRequest(byName(AsApiBase.GET_JOB_RUNS, "rep1"), rsp);
		ra.close();
		ra.stopapi();
		assertEquals(JJobRepRsp.FULL, rsp.getContent_Status());
		assertEquals("rep1", rsp.getRuninfo_JobName());
		assertEquals(2, rsp.getRuninfo_RunNum());
		assertEquals(1, rsp.getRuninfo_Status()); // RUNNING
		assertTrue(rsp.getRuninfo_LastStart() > 0);
		assertEquals(1, rsp.getDetail_Size()); // only the events of run 2
		assertEquals(107, rsp.getDetail_Event(0));
		assertEquals(1, rsp.getDetail_Status(0));
		assertEquals("m1", rsp.getDetail_runMachine(0));
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		// The last start arrives in seconds, so it is scaled to milliseconds. The event's year is
		// expected as an offset from 1900; for example, 2030 is reported as 130.
		now.setTimeInMillis(rsp.getRuninfo_LastStart() * 1000);
		assertEquals(now.get(Calendar.YEAR) - 1900, rsp.getDetail_event_year(0));
		assertEquals(now.get(Calendar.MINUTE), rsp.getDetail_event_minuts(0));
	}

	@Test
	public void definitionAndReportOfAnUnknownJobFailWithCode8() throws Exception {
		for (int id : new int[] { AsApiBase.GET_JOB_DEFS, AsApiBase.GET_JOB_RUNS }) {
			// Each id is paired with the response class that reads its answer.
			JResponse rsp = id == AsApiBase.GET_JOB_DEFS ? new JJobDefRsp() : new JJobRepRsp();
			base.doRequest(byName(id, "nojob"), rsp);
			assertEquals(8, rsp.getReturnCode());
			assertTrue(rsp.getInfo().contains("nojob"));
		}
	}

	/**
	 * Inserts or updates a monitor called name with the alarm on and the job pattern cr_%, and
	 * returns the server's return code.
	 */
	private static int monbro(boolean insert, String name) throws AsException {
		JMonbroReq req = new JMonbroReq();
		if (insert)
			req.initForInsert();
		else
			req.initForUpdate();
		req.setName(name);
		req.setMonitor();
		req.setAlarm(true);
		req.setJobName("cr_%");
		req.setId(AsApiBase.INSERT_UPDATE_MONBRO);
		JResponse rsp = new JResponse();
		base.doRequest(req, rsp);
		return rsp.getReturnCode();
	}

	@Test
	public void monbroInsertsAndUpdatesButNotAnExistingOrMissingOne() throws Exception {
		// Expected codes: 0 for a new insert, 1 for inserting an existing name, 0 for updating it,
		// and 8 for updating a name that was never inserted.
		assertEquals(0, monbro(true, "mon1"));
		assertEquals(1, monbro(true, "mon1"));
		assertEquals(0, monbro(false, "mon1"));
		assertEquals(8, monbro(false, "mon2"));
	}
}
