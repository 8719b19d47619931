// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.reporting;

import java.util.HashMap;

public class C2OReportingUtil {

	/**
	 * Adds the statement that records the operation run.
	 */
	public static void getInsertSvcOpStatement(C2OReportingSvcOpFields svcOpFields,
			HashMap<Integer, String> statements) {
		addStatement(statements, svcOpFields,
				"INSERT INTO C2O_SVC_OP_RUN (RUN_ID, GROUP_NAME, OPERATION_NAME, RESULT, REASON, RESPONSE_CODE)"
						+ " VALUES (?, ?, ?, ?, ?, ?)",
				svcOpFields.getRunId(), svcOpFields.getGroupName(), svcOpFields.getOperationName(),
				svcOpFields.getResult(), svcOpFields.getReason(), svcOpFields.getResponseCode());
	}

	/**
	 * Adds a statement under the next key (1, 2, ...) and keeps its placeholders' values in
	 * svcOpFields under the same key.
	 */
	public static void addStatement(HashMap<Integer, String> statements, C2OReportingSvcOpFields svcOpFields,
			String sql, Object... values) {
		Integer key = statements.size() + 1;
		statements.put(key, sql);
		svcOpFields.getStatementValues().put(key, values);
	}
}
