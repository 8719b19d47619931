// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

import com.lannonix.c2o.reporting.C2OReportingSvcOpFields;

import java.util.HashMap;

/**
 * A group of operations, as the host sees it.
 */
public interface ServiceGroupInterface {

	ServiceOperationDescriptor getServiceOperation(String serviceOpName);

	/**
	 * @return the statements that record one run of an operation, by key in the order they are to run
	 */
	HashMap<Integer, String> getListOfSQLStatements(ServiceOperation svcOp, C2OReportingSvcOpFields svcOpFields);
}
