/*
 * Lists the calendar names defined on an Autosys server and stores them in the response map under
 * "AutosysDefinedCalendarNames". run drives the work: it loads the request properties into the
 * shared autoParams, then either simulates a result for validate-only requests or calls
 * processRequestedOperation. processRequestedOperation fills missing connection settings from
 * defaults, opens a session, logs in and queries the server. Whatever happens, run finishes by
 * sending the completed response with the reason and result.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.util.C2OException;

import org.apache.log4j.Logger;

public class RunnerListDefinedCalendarsServiceOperation        extends
				   AutosysGenericOperationsWrapper {

	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger
			.getLogger(RunnerListDefinedCalendarsServiceOperation.class);
	/**
	 * Outcome text passed to setReason: the simulated reason, the exception message, or
	 * "Completed" after a real run succeeds.
	 */
	protected String reason = "";
	/**
	 * 1 means success and -1 means failure; it starts at 1, so a validate-only run whose
	 * simulation returns "Completed" stays successful.
	 */
	protected long result = 1;
	private static final String OPERATION_NAME = "ListDefinedCalendarsServiceOperation";

	public RunnerListDefinedCalendarsServiceOperation() {
		super();
	}

	public String getOperationName(){
		return OPERATION_NAME;
	}
	public void run() {
		boolean ok = false;
		try {
			updateState(1);
			logger.info(getOperationName()+" started");
			setServiceOperationProperties();
			logger.info(getOperationName()+" Parameters set");
			// Validate-only requests never contact the server. They wait getDelaySimultnTime()
			// seconds (3 becomes 3000 ms) and report the simulated reason instead.
			if (getSvcState().getServiceRequest().getValidateOnly()) {
				
				java.lang.Thread.currentThread().sleep(getDelaySimultnTime()*1000L);
				reason  = validateAndGenSimltnSvcResponse();
				if (!("Completed".equalsIgnoreCase(reason))) {					
						result = -1;
				}				

			} else {				
				processRequestedOperation();
			}
			logger.info(getOperationName()+" ran");
			ok = true;
		}
		catch (Exception e) {
			logger.error(getOperationName()+" failed to execute: ", e);
			reason = e.getMessage();
			setResponseCode("Failed");	
			result = -1;
		}
		finally {
			// The success override applies only to real runs; a validate-only run keeps its
			// simulated reason and result.
			if (!(getSvcState().getServiceRequest().getValidateOnly())) {
				if (ok) {
					result = 1;
					reason = "Completed";
					setResponseCode("Completed");	
				}
			}
			// Reporting sits in finally, so a response is sent even when an earlier step threw.
			setReason(reason);
			setResult(result);
			sendCompletedSvcResponse();
		}
	}

	@Override
	protected void setServiceOperationProperties() throws Exception {
		try {
			// Loading these before processRequestedOperation matters, because that method reads
			// only autoParams.
			super.setPageName();
			super.setServiceOperationProperties();

		} catch (Exception ex) {
			throw ex;
		}
	}

	public void processRequestedOperation() throws C2OException {
		logger.info("Processing: "+getOperationName());
		
		String currentServer = autoParams.getAutosysServer();
		// Each setting falls back to its default when missing: a null or empty server, or a port
		// of zero or less such as 0.
		if (currentServer == null || currentServer.length()<=0)
			currentServer = autoParams.getDefaultAutosysServer();
		
		int currentPort = autoParams.getAutosysPort();
		if (currentPort <=0)
			currentPort = autoParams.getDefaultAutosysPort();

		String currentUser = autoParams.getAutosysUser();
		String currentPassword = autoParams.getAutosysPassword();
		// User and password are replaced together, so a password given without a user is dropped
		// in favour of the default password.
		if (currentUser == null || currentUser.length() <=0) {
			currentUser = autoParams.getDefaultAutosysUser();
			currentPassword = autoParams.getDefaultAutosysPassword();
		}



		String  currentArtifact = autoParams.getAutosysArtifact();
		if (currentArtifact == null || currentArtifact.length() <=0)
			currentArtifact = autoParams.getDefaultAutosysArtifact();

		try {

			AutosysWrapper asw = new AutosysWrapper();


			asw.createSession(currentServer, currentPort, true);

			// A non-empty artifact, whether supplied or default, wins; user and password are used
			// only when no artifact is found.
			if (currentArtifact != null && currentArtifact.length()>0)
				asw.loginWithArtifact(currentArtifact);
			else
				asw.loginWithUserInfo(currentServer, currentUser, currentPassword);			

			String[] gNames = asw.listDefinedCalendarNames();
			updateResponseMap("AutosysDefinedCalendarNames",gNames);

		}
		catch (Exception e) {
			logger.error(e);
			// Any session, login or listing failure becomes a C2OException with the original
			// localized message, which run turns into a "Failed" response.
			throw new C2OException(e.getLocalizedMessage());
		}


	}
	


}
