// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

import com.lannonix.c2o.bean.SvcOpDescriptor;
import com.lannonix.c2o.reporting.C2OReportingSvcOpFields;
import com.lannonix.c2o.reporting.C2OReportingUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * An operation described by its entry in the group's XML.
 */
public class ServiceOpXmlImpl implements ServiceOperationDescriptor {
	private SvcOpDescriptor descriptor;

	public ServiceOpXmlImpl() {
	}

	public ServiceOpXmlImpl(SvcOpDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	public SvcOpDescriptor getSvcOpDescriptor() {
		return descriptor;
	}

	public void getInsertServiceOperationSQLStatement(Map<String, String> paramValueMap,
			C2OReportingSvcOpFields svcOpFields, HashMap<Integer, String> statements) {
		for (SvcOpDescriptor.Parameter parameter : descriptor.getParameters()) {
			String value = paramValueMap.get(parameter.getName());
			if (value != null) {
				C2OReportingUtil.addStatement(statements, svcOpFields,
						"INSERT INTO C2O_SVC_OP_PARAM (RUN_ID, PARAM_NAME, PARAM_VALUE) VALUES (?, ?, ?)",
						svcOpFields.getRunId(), parameter.getName(), value);
			}
		}
	}
}
