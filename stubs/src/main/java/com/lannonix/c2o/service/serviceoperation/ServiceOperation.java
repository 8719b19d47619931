// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

import java.util.Map;

/**
 * One run of an operation: its name and the request's parameter values.
 */
public interface ServiceOperation {
	String getOperationName();

	Map<String, String> getParamValueMap();
}
