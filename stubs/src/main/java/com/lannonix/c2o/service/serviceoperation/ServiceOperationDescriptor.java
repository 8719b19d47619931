// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

import com.lannonix.c2o.bean.SvcOpDescriptor;
import com.lannonix.c2o.reporting.C2OReportingSvcOpFields;

import java.util.HashMap;
import java.util.Map;

/**
 * An operation as its group describes it.
 */
public interface ServiceOperationDescriptor {

	/**
	 * @return what the group's XML says of the operation, null when it does not name it
	 */
	SvcOpDescriptor getSvcOpDescriptor();

	/**
	 * Adds to statements one statement per declared parameter the request gives a value, recording
	 * that value for the run.
	 */
	void getInsertServiceOperationSQLStatement(Map<String, String> paramValueMap,
			C2OReportingSvcOpFields svcOpFields, HashMap<Integer, String> statements);
}
