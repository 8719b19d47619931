/*
 * Runs ChangeJobStatus and ListDefinedCalendars through RunOperation with its third argument true,
 * where no scheduler is started, and checks the result, the reason and the fallback for the
 * default port.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import static org.junit.Assert.assertEquals;

import com.lannonix.c2o.service.serviceoperation.ServiceResponse;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import stubs.host.RunOperation;

public class RunnerValidateOnlyTest {

	/**
	 * Builds a map from name, value pairs; a later duplicate name overwrites the earlier value.
	 */
	private static Map<String, String> params(String... namesAndValues) {
		Map<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			params.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return params;
	}

	@Test
	public void failsWithTheReasonWhenARequiredFieldIsMissing() throws Exception {
		ServiceResponse response = RunOperation
				.run("ChangeJobStatusServiceOperation", params("autosysJobName", "nightly"), true).getSvcResponse();
		// Result -1 marks the failure, and the reason names the status parameter, the one that is
		// absent while the job name is present.
		assertEquals(-1L, response.getResult());
		assertEquals("Missing required parameter autosysJobStatus", response.getReason());
	}

	@Test
	public void completesWhenAllRequiredFieldsAreThere() throws Exception {
		ServiceResponse response = RunOperation.run("ChangeJobStatusServiceOperation",
				params("autosysJobName", "nightly", "autosysJobStatus", "SUCCESS"), true).getSvcResponse();
		assertEquals(1L, response.getResult());
		assertEquals("Completed", response.getReason());
	}

	@Test
	public void aNonPositiveDefaultPortFallsBackTo9000() throws Exception {
		AutosysGenericOperationsWrapper run = (AutosysGenericOperationsWrapper) RunOperation
				.run("ListDefinedCalendarsServiceOperation", params("defaultAutosysPort", "0"), true);
		// A port of 0 counts as non-positive and is replaced by 9000.
		assertEquals(9000, run.autoParams.getDefaultAutosysPort());
	}
}
