/*
 * Lists the Autosys global variables that match a name pattern from the request and stores them in
 * the response map under "AutosysGlobalVariables". setServiceOperationProperties must run first:
 * it reads the "autosysGlobalVarPattern" field into the shared autoParams, and
 * processRequestedOperation later passes that value to the server query. run orders these steps
 * and swaps in a timed simulation for validate-only requests. In every case run ends by sending
 * the completed response with its reason and result.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

public class RunnerListGlobalVariablesServiceOperation        extends
				   AutosysGenericOperationsWrapper {

	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger
			.getLogger(RunnerListGlobalVariablesServiceOperation.class);
	/**
	 * Becomes the response reason: the simulation text, an exception message, or "Completed".
	 */
	protected String reason = "";
	/**
	 * 1 for success and -1 for failure; the initial 1 is kept by a validate-only run whose
	 * simulation says "Completed".
	 */
	protected long result = 1;

	private static final String OPERATION_NAME = "ListGlobalVariablesServiceOperation";

	public RunnerListGlobalVariablesServiceOperation() {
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
			// Validate-only mode sleeps getDelaySimultnTime() seconds and never reaches
			// processRequestedOperation.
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
			// Only a real run that reached the end of the try block gets result 1 and "Completed".
			// A thrown exception leaves -1 and its message.
			if (!(getSvcState().getServiceRequest().getValidateOnly())) {
				if (ok) {
					result = 1;
					reason = "Completed";
					setResponseCode("Completed");
				}
			}
			setReason(reason);
			setResult(result);
			sendCompletedSvcResponse();
		}
	}

	@Override
	protected void setServiceOperationProperties() throws Exception {
		String fieldName = "";
		try {
			super.setPageName();
			// The generic properties must load before the pattern, because the connection settings
			// used later come from the same autoParams.
			super.setServiceOperationProperties();

			fieldName = "autosysGlobalVarPattern";
			// Looks the field up by group name, request parameters and configuration handler as a
			// STRING; the result is cast to C2OString.
			C2OValue val = SvcOpDataHelper.getServiceOperationDataByType(
					getGroupName(), fieldName, this.getParamValueMap(),
					this.getConfigurationHandler(), C2OValueTypeList.STRING);

			String strValue;
			// A missing field and a null value both become "", so autoParams never holds null for
			// the pattern.
			if (val != null && ((C2OString) val).getValue() != null) {
				strValue = ((C2OString) val).getValue();
			} else 
				strValue = "";
			autoParams.setGlobalVarName(strValue);
			
		} catch (Exception ex) {
			throw ex;
		}
	}

	public void processRequestedOperation() throws C2OException {
		logger.info("Processing: "+getOperationName());

		// A null or empty server, or a port of zero or less, falls back to the configured default.
		String currentServer = autoParams.getAutosysServer();
		if (currentServer == null || currentServer.length()<=0)
			currentServer = autoParams.getDefaultAutosysServer();
		
		int currentPort = autoParams.getAutosysPort();
		if (currentPort <=0)
			currentPort = autoParams.getDefaultAutosysPort();

		String currentUser = autoParams.getAutosysUser();
		String currentPassword = autoParams.getAutosysPassword();
		// When no user is given, the default user and default password are both used, even if a
		// password was supplied.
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

			// A non-empty artifact, supplied or default, takes precedence over user and password
			// login.
			if (currentArtifact != null && currentArtifact.length()>0)
				asw.loginWithArtifact(currentArtifact);
			else
				asw.loginWithUserInfo(currentServer, currentUser, currentPassword);			

			// An empty pattern is passed to listGlobalVariables as it is. The returned names go
			// into the response map, not into a response field.
			String[] gNames = asw.listGlobalVariables(autoParams.getGlobalVarName());
			updateResponseMap("AutosysGlobalVariables",gNames);

		}
		catch (Exception e) {
			logger.error(e);
			// Failures are logged and rethrown with the original localized message; run then
			// records "Failed" and -1.
			throw new C2OException(e.getLocalizedMessage());
		}


	}
}
