/*
 * Checks the operation registry and the SQL reporting of AutosysSvcGroup. The first test appends
 * ServiceOperation to each name in OPERATIONS, loads the class its descriptor names by reflection
 * and checks that the instance reports the same operation name. The second runs StartJob through
 * RunOperation with the flag true, where no server is started, then checks that
 * getListOfSQLStatements numbers its statements from 1: the run row first, then one row per
 * parameter.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lannonix.c2o.bean.SvcOpDescriptor;
import com.lannonix.c2o.reporting.C2OReportingSvcOpFields;
import com.lannonix.c2o.service.serviceoperation.RunnableServiceOperation;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import stubs.host.RunOperation;

public class AutosysSvcGroupTest {

	/**
	 * Only the names listed here are checked, so an operation added to the group needs its name
	 * added here too.
	 */
	private static final String[] OPERATIONS = { "StartJob", "ForceStartJob", "DeleteJob", "KillJob",
			"ChangeJobPriority", "ChangeJobStatus", "ChangeJobHoldStatus", "ChangeJobIceStatus", "UpdateJobOwner",
			"UpdateJobHost", "UpdateBoxName", "UpdateRunCalendar", "UpdateJobFiles", "InsertSimpleJob",
			"UpdateSimpleJob", "ListDefinedCalendars", "ListGlobalVariables", "GetGlobalVariableValue",
			"SetGlobalVariableValue", "GetJobStatus", "LogComment", "ListJobDetails", "ListJobRuns" };

	@Test
	public void givesEachOperationADescriptorNamingItsRunner() throws Exception {
		AutosysSvcGroup group = new AutosysSvcGroup();
		for (String operation : OPERATIONS) {
			String name = operation + "ServiceOperation";
			SvcOpDescriptor descriptor = group.getServiceOperation(name).getSvcOpDescriptor();
			assertNotNull(name, descriptor);
			// newInstance needs a public no-argument constructor on every runner class.
			RunnableServiceOperation runner = (RunnableServiceOperation) Class.forName(descriptor.getClassName())
					.newInstance();
			assertEquals(name, runner.getOperationName());
		}
	}

	@Test
	public void sqlStatementsGiveTheCommonStatementFirstThenTheOperations() throws Exception {
		// The LinkedHashMap fixes the order, name before priority, that the assertions on rows 2
		// and 3 expect.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("autosysJobName", "nightly");
		params.put("autosysJobPriority", "5");
		RunnableServiceOperation run = RunOperation.run("StartJobServiceOperation", params, true);
		C2OReportingSvcOpFields fields = RunOperation.reportingFields(run);

		HashMap<Integer, String> statements = new AutosysSvcGroup().getListOfSQLStatements(run, fields);

		// Three statements: the run row under key 1 and one parameter row for each of the two
		// parameters, under keys 2 and 3.
		assertEquals(3, statements.size());
		assertTrue(statements.get(1), statements.get(1).startsWith("INSERT INTO C2O_SVC_OP_RUN "));
		// The run row holds run id, group, operation, result 1 and reason Completed, with null as
		// its last value.
		assertArrayEquals(new Object[] { fields.getRunId(), "AutosysSvcGroup", "StartJobServiceOperation", 1L,
				"Completed", null }, fields.getStatementValues().get(1));
		assertTrue(statements.get(2), statements.get(2).startsWith("INSERT INTO C2O_SVC_OP_PARAM "));
		assertArrayEquals(new Object[] { fields.getRunId(), "autosysJobName", "nightly" },
				fields.getStatementValues().get(2));
		assertArrayEquals(new Object[] { fields.getRunId(), "autosysJobPriority", "5" },
				fields.getStatementValues().get(3));
	}
}
