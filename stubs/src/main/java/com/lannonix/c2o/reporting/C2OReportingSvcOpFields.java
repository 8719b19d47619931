// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.reporting;

import java.util.HashMap;

/**
 * The reporting fields of one operation run, and the values bound to the placeholders of the
 * statements written for it.
 */
public class C2OReportingSvcOpFields {
	private final long runId;
	private final String groupName;
	private final String operationName;
	private final long result;
	private final String reason;
	private final String responseCode;
	private final HashMap<Integer, Object[]> statementValues = new HashMap<Integer, Object[]>();

	public C2OReportingSvcOpFields(long runId, String groupName, String operationName, long result, String reason,
			String responseCode) {
		this.runId = runId;
		this.groupName = groupName;
		this.operationName = operationName;
		this.result = result;
		this.reason = reason;
		this.responseCode = responseCode;
	}

	public long getRunId() {
		return runId;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getOperationName() {
		return operationName;
	}

	public long getResult() {
		return result;
	}

	public String getReason() {
		return reason;
	}

	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * The values for each statement's placeholders, in order, under the statement's key in the map
	 * of statements.
	 */
	public HashMap<Integer, Object[]> getStatementValues() {
		return statementValues;
	}
}
