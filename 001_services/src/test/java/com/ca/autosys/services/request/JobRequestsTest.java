/*
 * Covers job delete, overrides, events scheduled for later, job types, ping, and requests executed
 * before they are set, all against the server of ServerTestBase. status reads a job's status code
 * through GetJobStatusReq, and the constants name the event and status codes these tests compare.
 * Several tests end with assertUnknown on a request that is no longer valid, which checks that the
 * object it names is gone.
 */
package com.ca.autosys.services.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

import com.ca.autosys.services.AsGeneralErrorException;
import com.ca.autosys.services.AsInitializationException;
import com.ca.autosys.services.JOverJobstReq;
import com.ca.autosys.services.JOverJobstRsp;
import com.ca.autosys.services.request.cat1.DeleteJobReq;
import com.ca.autosys.services.request.cat1.GetJobStatusReq;
import com.ca.autosys.services.request.cat1.InsertUpdateDeleteJobTypeReq;
import com.ca.autosys.services.request.cat1.OverrideJobReq;
import com.ca.autosys.services.request.cat1.PingApiReq;
import com.ca.autosys.services.request.cat1.RemoveOverrideReq;
import com.ca.autosys.services.request.cat2.GetAdapterJobStatsReq;
import com.ca.autosys.services.request.cat2.GetJobTypesDetailReq;
import com.ca.autosys.services.request.cat2.GetMachDefsReq;
import com.ca.autosys.services.request.cat2.UnsendEvtReq;
import com.ca.autosys.services.response.DeleteJobRsp;
import com.ca.autosys.services.response.GetAdapterJobStatsRsp;
import com.ca.autosys.services.response.GetJobStatusRsp;
import com.ca.autosys.services.response.GetJobTypesDetailRsp;
import com.ca.autosys.services.response.OverrideJobRsp;
import com.ca.autosys.services.response.SendEvtRsp;
import com.ca.autosys.services.response.UnsendEvtRsp;

/** Job delete, overrides, events for later, job types, ping, and requests executed before they are set. */
public class JobRequestsTest extends ServerTestBase {
	static final int STARTJOB = 107, RUNNING = 1, INACTIVE = 8;

	private int status(String job) throws Exception {
		GetJobStatusReq req = new GetJobStatusReq();
		req.setRequest(job);
		return this.<GetJobStatusRsp> run(req).getStatus();
	}

	@Test
	public void deleteJobAnswersItsDependentsAndARestrictedDeleteKeepsIt() throws Exception {
		job("a");
		job("b", "condition", "s(a)");
		job("c", "condition", "s(b) | d(a)");
		DeleteJobReq req = new DeleteJobReq();
		// These flags make the server refuse to delete a job that others depend on. The error
		// leaves a in place, still INACTIVE.
		req.setRequest("a", true, true, false);
		try {
			req.execute(api);
			fail();
		} catch (AsGeneralErrorException e) {
			assertEquals(INACTIVE, status("a"));
		}
		req = new DeleteJobReq();
		req.setRequest("a", true, false, false);
		// With the second flag off, a is deleted and both dependents come back, b through s(a) and
		// c through d(a).
		assertArrayEquals(new String[] { "b", "c" }, this.<DeleteJobRsp> run(req).getDependentJobs());
		req = new DeleteJobReq();
		req.setRequest("a", false, false, false);
		// a is gone, so deleting it again is refused as unknown.
		assertUnknown(req);
	}

	@Test
	public void overrideIsForTheNextRunUntilRemovedOrUsed() throws Exception {
		job("a");
		Properties p = new Properties();
		p.setProperty("job_name", "a");
		p.setProperty("command", "other");
		OverrideJobReq override = new OverrideJobReq();
		override.setRequest(p);
		int number = this.<OverrideJobRsp> run(override).getOverrideNumber();
		// the older entry point: a JOverJobstReq answered in a JOverJobstRsp
		JOverJobstReq req = new JOverJobstReq();
		// The older entry point is sent by raw id 269. Its answer must carry a higher override
		// number than the OverrideJobReq got, with the same number also as its first integer.
		req.setId(269);
		req.init("u");
		req.setJobName("a");
		JOverJobstRsp rsp = new JOverJobstRsp();
		api.doRequest(req, rsp);
		assertTrue(rsp.getOverNum() > number);
		assertEquals(rsp.getOverNum(), rsp.getInteger(0));
		assertEquals(1, rsp.getRunNum());
		assertEquals("a", rsp.getOverEntity());
		// The setup time comes in seconds and must be within a minute of now.
		assertTrue(Math.abs(rsp.getOverSetupTime() - System.currentTimeMillis() / 1000) < 60);
		RemoveOverrideReq remove = new RemoveOverrideReq();
		remove.setRequest("a");
		remove.execute(api);
		// A second remove finds no override left.
		assertUnknown(remove);
		override.execute(api);
		// Starting the job uses up the override just set, so the remove after it finds nothing.
		event(STARTJOB, "a", null, null);
		assertUnknown(remove);
	}

	@Test
	public void eventForLaterStaysPendingUntilItsTimeAndUnsendTakesItOut() throws Exception {
		job("a");
		// One minute ahead, so the event is still pending when the status is checked, even on a
		// slow machine.
		long later = System.currentTimeMillis() / 1000 + 60; // still ahead when checked on a slow machine
		assertEquals("a", ((SendEvtRsp) event(STARTJOB, "a", new Date(later * 1000), null).get(0)).getObjectName());
		event(STARTJOB, "a", new Date(later * 1000), null);
		// Two events are pending, but neither is due yet, so the job stays INACTIVE.
		assertEquals(INACTIVE, status("a"));
		UnsendEvtReq unsend = new UnsendEvtReq();
		unsend.setEventType(STARTJOB);
		unsend.setJobName("a");
		unsend.setRequest();
		List<UnsendEvtRsp> unsent = rows(unsend.execute(api));
		assertEquals(2, unsent.size());
		// Both pending events come back with distinct ids; the event time is the one sent, to the
		// second.
		assertEquals(later * 1000, unsent.get(1).getEventTime().getTime());
		assertTrue(!unsent.get(0).getEventId().equals(unsent.get(1).getEventId()));
		assertUnknown(unsend);
		long soon = System.currentTimeMillis() / 1000 + 2;
		event(STARTJOB, "a", new Date(soon * 1000), null);
		// Waits until 100 ms past the due second; Math.max keeps the sleep from going negative if
		// that moment has already passed.
		Thread.sleep(Math.max(0, soon * 1000 + 100 - System.currentTimeMillis()));
		assertEquals(RUNNING, status("a"));
	}

	@Test
	public void jobTypeIsInsertedUpdatedAndDeleted() throws Exception {
		InsertUpdateDeleteJobTypeReq insert = new InsertUpdateDeleteJobTypeReq();
		// Inserts job type q, reads it back, updates it and deletes it; each step is checked
		// through GetJobTypesDetailReq.
		insert.setInsertRequest('q', "qrun", "queued");
		insert.execute(api);
		GetJobTypesDetailReq get = new GetJobTypesDetailReq();
		get.setRequest("q");
		GetJobTypesDetailRsp type = (GetJobTypesDetailRsp) rows(get.execute(api)).get(0);
		assertEquals("q qrun queued", type.getJobType() + " " + type.getBinary() + " " + type.getDescription());
		InsertUpdateDeleteJobTypeReq update = new InsertUpdateDeleteJobTypeReq();
		update.setUpdateRequest('q', "qrun2", "queued twice");
		update.execute(api);
		type = (GetJobTypesDetailRsp) rows(get.execute(api)).get(0);
		assertEquals("qrun2 queued twice", type.getBinary() + " " + type.getDescription());
		InsertUpdateDeleteJobTypeReq delete = new InsertUpdateDeleteJobTypeReq();
		delete.setDeleteRequest('q');
		delete.execute(api);
		assertUnknown(get);
		// a type that does not exist is refused
		assertUnknown(update);
	}

	@Test
	public void adapterJobStatsGiveTheStatusAndWhenItCame() throws Exception {
		job("a");
		event(STARTJOB, "a", null, null);
		GetAdapterJobStatsReq req = new GetAdapterJobStatsReq();
		req.setRequest("a");
		List<GetAdapterJobStatsRsp> rows = rows(req.execute(api));
		// The status comes back as text, RUNNING, rather than as its code.
		assertEquals("a RUNNING", rows.get(0).getJobName() + " " + rows.get(0).getJobStatus());
		// the time comes in seconds
		assertTrue(Math.abs(rows.get(0).getTime().getTime() - System.currentTimeMillis()) < 60000);
	}

	@Test
	public void pingAnswersTheServerVersion() throws Exception {
		assertEquals(7, new PingApiReq().execute(api).getServerVersion());
	}

	@Test
	public void requestsNotSetAreNotSent() throws Exception {
		// Executing a request before its setRequest call raises AsInitializationException, for
		// both a cat2 request and a cat1 request.
		try {
			new GetMachDefsReq().execute(api);
			fail();
		} catch (AsInitializationException e) {
			// cat2
		}
		try {
			new DeleteJobReq().execute(api);
			fail();
		} catch (AsInitializationException e) {
			// cat1
		}
	}
}
