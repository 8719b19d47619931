/*
 * Checks how AsException turns a server message into AsMessage entries and how a successful insert
 * hands back its info lines as warnings. parseMessage keys each line by the text before its first
 * space, keeps the whole line as text, drops lines that have no space, and answers an empty array
 * for null.
 */
package com.ca.autosys.services;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;

import com.ca.autosys.services.request.cat1.InsertUpdateJobReq;

import stubs.scheduler.SchedulerServer;

public class AsExceptionTest {

	@Test
	public void parseMessageKeysEachLineWithASpaceAndDropsTheOthers() {
		AsMessage[] messages = AsException.parseMessage("E_101 job not found\nnospace\nW_202  second one");
		assertEquals(2, messages.length);
		assertEquals("E_101", messages[0].getKey());
		assertEquals("E_101 job not found", messages[0].getText());
		assertEquals("W_202", messages[1].getKey());
		assertEquals("W_202  second one", messages[1].getText());
		assertEquals(0, AsException.parseMessage(null).length);
	}

	@Test
	public void infoOfASuccessfulResponseComesBackAsWarnings() throws Exception {
		// start(0) lets the server pick a free port and returns it; the request below runs with no
		// sign-in.
		AsApi api = new AsApi("127.0.0.1", new SchedulerServer(new Properties()).start(0));
		Properties job = new Properties();
		job.setProperty("job_name", "warned");
		job.setProperty("condition", "s(first) & d(second)");
		InsertUpdateJobReq req = new InsertUpdateJobReq();
		req.setRequest(job, true, true);
		AsMessage[] warnings = req.execute(api).getWarnings();
		// The condition names two jobs that do not exist, and each one yields its own warning, in
		// the order the condition gives them.
		assertEquals(2, warnings.length);
		assertEquals("W_UNDEFINED", warnings[0].getKey());
		assertEquals("W_UNDEFINED job second in the condition of warned is not defined", warnings[1].getText());
	}
}
