/*
 * Connects to the scheduler server named on the command line and signs in with a password and the
 * local host name. It then inserts a command job built from a Properties map, sends that job a
 * start event and prints the job's status as text. Event types and statuses travel as integer
 * codes. The start event's code is looked up by name through Tools.getIntCode. The status code is
 * turned back into text by scanning the int-codes reply for a status-type row with the same value.
 * Each request is set before it is executed on the one AsApi session.
 */
package com.ca.autosys.services.example;

import java.net.InetAddress;
import java.util.Properties;

import com.ca.autosys.services.AsApi;
import com.ca.autosys.services.common.Tools;
import com.ca.autosys.services.request.cat1.GetJobStatusReq;
import com.ca.autosys.services.request.cat1.InsertUpdateJobReq;
import com.ca.autosys.services.request.cat2.GetIntCodesReq;
import com.ca.autosys.services.request.cat2.SendEvtReq;
import com.ca.autosys.services.response.GetIntCodesRsp;
import com.ca.autosys.services.response.GetJobStatusRsp;
import com.ca.autosys.services.response.IApiResponseSet;

/**
 * A short example of the client library: connects to the scheduler, signs in, inserts a command
 * job, starts it and reads its status.
 *
 * Usage: Example HOST PORT USER PASSWORD
 */
public class Example {
	public static void main(String[] args) throws Exception {
		if (args.length != 4) {
			System.err.println("Usage: Example HOST PORT USER PASSWORD");
			System.exit(1);
		}
		// A port that is not a number fails here with NumberFormatException, before any connection
		// is tried.
		AsApi api = new AsApi(args[0], Integer.parseInt(args[1]));
		if (!api.authenticateWithPassword(args[2], InetAddress.getLocalHost().getHostName(), args[3])) {
			System.err.println("Sign-in refused for " + args[2]);
			System.exit(1);
		}

		Properties job = new Properties();
		job.setProperty("job_name", "example_job");
		job.setProperty("job_type", "c");
		job.setProperty("command", "echo hello");
		job.setProperty("machine", "localhost");
		job.setProperty("owner", args[2]);
		InsertUpdateJobReq insert = new InsertUpdateJobReq();
		insert.setRequest(job, true, true);
		insert.execute(api);

		SendEvtReq start = new SendEvtReq();
		start.setJobName("example_job");
		start.setEventType(Tools.getIntCode(api, Tools.INTCODE_TYPE_EVENT, "STARTJOB"));
		start.setRequest();
		IApiResponseSet sent = start.execute(api);
		// Every reply row of the event is read and dropped; none is kept.
		while (sent.hasNext())
			sent.next();

		GetJobStatusReq status = new GetJobStatusReq();
		status.setRequest("example_job");
		int code = ((GetJobStatusRsp) status.execute(api)).getStatus();
		GetIntCodesReq codes = new GetIntCodesReq();
		codes.setRequest();
		// A code value can repeat across code types, so a row matches only when both its type is
		// the status type and its value equals the job's code.
		for (IApiResponseSet set = codes.execute(api); set.hasNext();) {
			GetIntCodesRsp c = (GetIntCodesRsp) set.next();
			if (c.getType().equals(Tools.INTCODE_TYPE_STATUS) && c.getValue() == code)
				System.out.println("example_job status: " + c.getText());
		}
	}
}
