/*
 * Gives each test a new SchedulerServer with user u already signed in, along with helpers to
 * insert jobs, send events and run requests through AsApi. start runs before every test: it
 * defines user u with its password and a version setting, starts the server with port 0, points
 * AsApi at the port start returns on loopback and asserts that the login succeeds. stop shuts the
 * server down after every test. A cat1 request's execute returns one response; a cat2 request
 * returns a set that rows drains into a list.
 */
package com.ca.autosys.services.request;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;

import com.ca.autosys.services.AsApi;
import com.ca.autosys.services.AsException;
import com.ca.autosys.services.AsObjectDoesNotExistException;
import com.ca.autosys.services.request.cat1.ICat1Request;
import com.ca.autosys.services.request.cat1.InsertUpdateJobReq;
import com.ca.autosys.services.request.cat2.ICat2Request;
import com.ca.autosys.services.request.cat2.SendEvtReq;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.IApiResponse;
import com.ca.autosys.services.response.IApiResponseSet;

import stubs.scheduler.SchedulerServer;

/** Starts the scheduler stand-in and signs in to it through AsApi. */
public abstract class ServerTestBase {
	protected SchedulerServer server;
	protected AsApi api;

	@Before
	public void start() throws IOException {
		Properties settings = new Properties();
		settings.setProperty("user.u", "pw");
		settings.setProperty("version", "7");
		server = new SchedulerServer(settings);
		// start(0) returns the port the server actually listens on, and AsApi must use that port.
		api = new AsApi("127.0.0.1", server.start(0));
		assertTrue(api.authenticateWithPassword("u", "node", "pw"));
	}

	@After
	public void stop() throws IOException {
		server.stop();
	}

	/** Inserts a command job with these more attributes (name, value...). */
	protected void job(String name, String... attributes) throws AsException {
		Properties p = new Properties();
		p.setProperty("job_name", name);
		p.setProperty("job_type", "c");
		// Attributes must come as name, value pairs; each pair overrides any earlier value for the
		// same name, including job_name and job_type.
		for (int i = 0; i < attributes.length; i += 2)
			p.setProperty(attributes[i], attributes[i + 1]);
		InsertUpdateJobReq req = new InsertUpdateJobReq();
		req.setRequest(p, true, true);
		req.execute(api);
	}

	/** Sends an event for a job, at that time and to that machine if not null. */
	protected List<IApiResponse> event(int event, String job, Date time, String machine) throws AsException {
		SendEvtReq req = new SendEvtReq();
		req.setEventType(event);
		req.setJobName(job);
		if (time != null)
			req.setEventTime(time);
		if (machine != null)
			req.setMachineName(machine);
		req.setRequest();
		return rows(req.execute(api));
	}

	/**
	 * Drains the set into a list in the order it yields rows. The cast to T is unchecked, so a
	 * wrong T fails only where a row is used.
	 */
	protected static <T> List<T> rows(IApiResponseSet set) throws AsException {
		List<T> rows = new ArrayList<T>();
		while (set.hasNext())
			rows.add((T) set.next());
		return rows;
	}

	/**
	 * Executes a cat1 request and casts its single response to the type the caller names, as in
	 * this.<FetchJblobRsp> run(...).
	 */
	protected <T> T run(ICat1Request req) throws AsException {
		return (T) req.execute(api);
	}

	/**
	 * Parses a date string with ApiResponse's own parser.
	 */
	protected static Date date(String date) {
		return ApiResponse.getDateFromString(date);
	}

	/** Runs a cat1 or cat2 request (all its rows) and expects it to name an unknown object. */
	protected void assertUnknown(Object req) throws AsException {
		try {
			// All rows of a cat2 request are read, so an error raised while reading them also
			// counts.
			if (req instanceof ICat1Request)
				((ICat1Request) req).execute(api);
			else
				rows(((ICat2Request) req).execute(api));
			// Reached only when the request finished without the exception; any other AsException
			// propagates to the caller.
			fail("no AsObjectDoesNotExistException from " + req.getClass().getSimpleName());
		} catch (AsObjectDoesNotExistException expected) {
		}
	}
}
