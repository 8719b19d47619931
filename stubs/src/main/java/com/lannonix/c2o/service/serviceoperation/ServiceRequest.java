// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

import java.util.Map;

/**
 * One request to run an operation: its parameter values (by parameter name, as given), whether to
 * validate it only, and how many seconds a validate-only run waits.
 */
public class ServiceRequest {
	private final Map<String, String> paramValueMap;
	private final boolean validateOnly;
	private final int delaySimultnTime;

	public ServiceRequest(Map<String, String> paramValueMap, boolean validateOnly, int delaySimultnTime) {
		this.paramValueMap = paramValueMap;
		this.validateOnly = validateOnly;
		this.delaySimultnTime = delaySimultnTime;
	}

	public Map<String, String> getParamValueMap() {
		return paramValueMap;
	}

	public boolean getValidateOnly() {
		return validateOnly;
	}

	public int getDelaySimultnTime() {
		return delaySimultnTime;
	}
}
