/*
 * Exercises blob, machine and external-instance requests against a server that ServerTestBase
 * starts anew before every test, so no test sees objects left by another. Each test builds a
 * request with setRequest and runs it with execute or the base class's run and rows helpers, then
 * checks the response getters. assertUnknown confirms that fetching or deleting something already
 * gone ends in AsObjectDoesNotExistException. The machine tests call the machines helper first,
 * since everything after it names m1, m2 or v.
 */
package com.ca.autosys.services.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.ca.autosys.services.AsMachineDeletionException;
import com.ca.autosys.services.ComponentMachine;
import com.ca.autosys.services.request.cat1.DeleteExternalInstanceReq;
import com.ca.autosys.services.request.cat1.DeleteGblobReq;
import com.ca.autosys.services.request.cat1.DeleteJblobReq;
import com.ca.autosys.services.request.cat1.DeleteMachineReq;
import com.ca.autosys.services.request.cat1.FetchGblobReq;
import com.ca.autosys.services.request.cat1.FetchJblobReq;
import com.ca.autosys.services.request.cat1.InsertGblobReq;
import com.ca.autosys.services.request.cat1.InsertJblobReq;
import com.ca.autosys.services.request.cat1.InsertRealMachineReq;
import com.ca.autosys.services.request.cat1.InsertUpdateExternalInstanceReq;
import com.ca.autosys.services.request.cat1.InsertVirtualMachineReq;
import com.ca.autosys.services.request.cat2.GetExternalInstancesReq;
import com.ca.autosys.services.request.cat2.GetMachDefsReq;
import com.ca.autosys.services.request.cat2.GetMachJobsReq;
import com.ca.autosys.services.request.cat2.GetMachRunsReq;
import com.ca.autosys.services.response.DeleteJblobRsp;
import com.ca.autosys.services.response.DeleteMachineRsp;
import com.ca.autosys.services.response.FetchGblobRsp;
import com.ca.autosys.services.response.FetchJblobRsp;
import com.ca.autosys.services.response.GetExternalInstancesRsp;
import com.ca.autosys.services.response.GetMachDefsRsp;
import com.ca.autosys.services.response.GetMachJobsRsp;
import com.ca.autosys.services.response.GetMachRunsRsp;

/** Blobs, machines and external instances. */
public class ObjectRequestsTest extends ServerTestBase {
	/**
	 * Fetches a blob of job j; the tests pass type 0 and choose the version by number, where
	 * version n holds the data of the n-th insert.
	 */
	private FetchJblobReq fetch(int type, int version) {
		FetchJblobReq req = new FetchJblobReq();
		req.setRequest("j", type, version);
		return req;
	}

	/**
	 * Deletes blob versions of job j. The counts in jobBlobVersionsAreFetchedAndDeleted show the
	 * effect: true removed one version, the newest, and false then removed the two that were left.
	 */
	private DeleteJblobReq deleteJblob(boolean latest) {
		DeleteJblobReq req = new DeleteJblobReq();
		req.setRequest("j", latest);
		return req;
	}

	@Test
	public void globalBlobIsFetchedAndDeleted() throws Exception {
		InsertGblobReq insert = new InsertGblobReq();
		insert.setRequest("g", "data".getBytes());
		insert.execute(api);
		FetchGblobReq fetch = new FetchGblobReq();
		fetch.setRequest("g");
		FetchGblobRsp blob = run(fetch);
		assertEquals("data", new String(blob.getBlob()));
		// Both users read u, the user ServerTestBase.start signs in as.
		assertEquals("u u", blob.getCreationUser() + " " + blob.getModificationUser());
		// The blob was never updated after its insert, so both times are the same.
		assertEquals(blob.getCreationTime(), blob.getModificationTime());
		DeleteGblobReq delete = new DeleteGblobReq();
		delete.setRequest("g");
		delete.execute(api);
		// Once the blob is deleted, a fetch and a second delete must both report it unknown.
		assertUnknown(fetch);
		assertUnknown(delete);
	}

	@Test
	public void jobBlobVersionsAreFetchedAndDeleted() throws Exception {
		// Inserts job j, the name that the fetch and deleteJblob helpers use.
		job("j");
		// Three inserts under one job name make versions 1, 2 and 3, in that order.
		for (String data : new String[] { "v1", "v2", "v3" }) {
			InsertJblobReq insert = new InsertJblobReq();
			insert.setRequest("j", data.getBytes());
			insert.execute(api);
		}
		// Version 2 holds the second insert's data, and version 4 was never made.
		assertEquals("v2", new String(this.<FetchJblobRsp> run(fetch(0, 2)).getBlob()));
		assertUnknown(fetch(0, 4));
		// Deleting the latest removes one version, 3, so a fetch of 3 is unknown afterwards.
		assertEquals(1, this.<DeleteJblobRsp> run(deleteJblob(true)).getNumberOfVersions());
		assertUnknown(fetch(0, 3));
		// false now removes the two remaining versions, 1 and 2; with none left, a further delete
		// reports the blob unknown.
		assertEquals(2, this.<DeleteJblobRsp> run(deleteJblob(false)).getNumberOfVersions());
		assertUnknown(fetch(0, 1));
		assertUnknown(deleteJblob(false));
	}

	/** Real machines m2 (Unix) and m1 (NT), and v, a virtual one of both. */
	private void machines() throws Exception {
		// Type 0 makes m2 and type 1 makes m1: the number in the name goes down as type goes up.
		for (int type = 0; type < 2; type++) {
			InsertRealMachineReq real = new InsertRealMachineReq();
			real.setRequest("m" + (2 - type), type, 10, 1.0);
			real.execute(api);
		}
		InsertVirtualMachineReq virtual = new InsertVirtualMachineReq();
		// Both components were defined by the loop above before v names them.
		virtual.setRequest("v", 0, new ComponentMachine[] { new ComponentMachine("m1"), new ComponentMachine("m2") });
		virtual.execute(api);
	}

	@Test
	public void machinesAreDefinedWithTheirComponents() throws Exception {
		machines();
		GetMachDefsReq req = new GetMachDefsReq();
		req.setRequest("v");
		StringBuilder defs = new StringBuilder();
		// rows drains the response set; each row is one machine, appended as name, type and
		// parent.
		for (Object rsp : rows(req.execute(api))) {
			GetMachDefsRsp def = (GetMachDefsRsp) rsp;
			defs.append(def.getMachineName()).append(' ').append(def.getMachineType()).append(' ').append(def.getParentName()).append(';');
		}
		// v comes first, with type v and no parent, then each component with its own type and v as
		// parent.
		assertEquals("v v null;m1 1 v;m2 0 v;", defs.toString());
	}

	@Test
	public void machineRunsGiveStatusAndTheLoadRunningThere() throws Exception {
		machines();
		// Job j is defined on m1 with a load of 5, the load the m1 row is expected to show.
		job("j", "machine", "m1", "job_load", "5");
		event(107, "j", null, null);
		event(130, "", null, "m2");
		GetMachRunsReq req = new GetMachRunsReq();
		req.setRequest("v");
		List<GetMachRunsRsp> runs = rows(req.execute(api));
		// Three rows: m1 at index 1 and m2 at index 2; the row at index 0 is not checked.
		assertEquals(3, runs.size());
		// m1 shows status 3 and j's load of 5; m2 shows status 1 from its own event and no load.
		assertEquals("m1 3 5", runs.get(1).getMachineName() + " " + runs.get(1).getMachineStatus() + " " + runs.get(1).getLoad());
		assertEquals("m2 1 0", runs.get(2).getMachineName() + " " + runs.get(2).getMachineStatus() + " " + runs.get(2).getLoad());
	}

	@Test
	public void machineJobsAreThoseDefinedOrRunningThere() throws Exception {
		machines();
		// j is defined on m1; k and l are defined on m2, but only k is then sent an event naming
		// m1.
		job("j", "machine", "m1", "priority", "3", "job_load", "5");
		job("k", "machine", "m2");
		job("l", "machine", "m2");
		event(107, "k", null, "m1");
		GetMachJobsReq req = new GetMachJobsReq();
		req.setRequest("m1");
		// Asked for m1, only j (defined there) and k (sent there by its event) come back; l is
		// neither.
		List<GetMachJobsRsp> jobs = rows(req.execute(api));
		assertEquals(2, jobs.size());
		GetMachJobsRsp j = jobs.get(0), k = jobs.get(1);
		// No event was sent for j, so its run machine is null, and its priority 3 and load 5 are
		// as defined.
		assertEquals("j m1 null 8 3 5", j.getName() + " " + j.getDefinedMachine() + " " + j.getRunMachine() + " " + j.getStatus() + " "
				+ j.getPriority() + " " + j.getDefinedLoad());
		assertEquals("k m2 m1 1", k.getName() + " " + k.getDefinedMachine() + " " + k.getRunMachine() + " " + k.getStatus());
	}

	@Test
	public void machineIsDeletedWithItsComponentsOrNotAtAll() throws Exception {
		machines();
		DeleteMachineReq delete = new DeleteMachineReq();
		// The single unknown name, nope, makes the whole delete fail; the exception lists it as
		// missing and reports no general failures.
		delete.setRequest("v", new String[] { "m1", "nope" });
		try {
			delete.execute(api);
			fail();
		} catch (AsMachineDeletionException e) {
			assertArrayEquals(new String[] { "nope" }, e.getObjectDoesNotExistFailures());
			assertArrayEquals(new String[0], e.getGeneralFailures());
		}
		delete = new DeleteMachineReq();
		delete.setRequest("v", new String[] { "m1" });
		// v and m1 can still be deleted here, which shows the failed attempt removed neither; they
		// come back in this order.
		assertArrayEquals(new String[] { "v", "m1" }, this.<DeleteMachineRsp> run(delete).getDeletedMachines());
		GetMachDefsReq defs = new GetMachDefsReq();
		defs.setRequest("v");
		assertUnknown(defs);
		defs = new GetMachDefsReq();
		defs.setRequest("m2");
		// m2 outlives the delete of v, and with v gone its parent is null.
		assertNull(((GetMachDefsRsp) rows(defs.execute(api)).get(0)).getParentName());
	}

	@Test
	public void externalInstancesAreInsertedUpdatedListedAndDeleted() throws Exception {
		InsertUpdateExternalInstanceReq req = new InsertUpdateExternalInstanceReq();
		// The null entry in the connect list is dropped, so x1 is listed with h1,h2 only.
		req.setRequest("x1", "a", new String[] { "h1", null, "h2" }, 1);
		req.execute(api);
		req = new InsertUpdateExternalInstanceReq();
		req.setRequest("x2", "a", new String[] { "h3" }, 1);
		req.execute(api);
		req = new InsertUpdateExternalInstanceReq();
		// A second call for x2 replaces its type and connect info, so only u and h4 are listed.
		req.setRequest("x2", "u", new String[] { "h4" }, 0);
		req.execute(api);
		GetExternalInstancesReq get = new GetExternalInstancesReq();
		// x% matches both x1 and x2.
		get.setRequest("x%");
		StringBuilder found = new StringBuilder();
		for (Object rsp : rows(get.execute(api))) {
			GetExternalInstancesRsp x = (GetExternalInstancesRsp) rsp;
			found.append(x.getInstanceId()).append(' ').append(x.getInstanceType()).append(' ').append(x.getConnectInfo()).append(';');
		}
		assertEquals("x1 a h1,h2;x2 u h4;", found.toString());
		DeleteExternalInstanceReq delete = new DeleteExternalInstanceReq();
		delete.setRequest("x1");
		delete.execute(api);
		// Deleting x1 a second time reports it unknown, and so does a lookup by its exact id.
		assertUnknown(delete);
		get = new GetExternalInstancesReq();
		get.setRequest("x1");
		assertUnknown(get);
	}
}
