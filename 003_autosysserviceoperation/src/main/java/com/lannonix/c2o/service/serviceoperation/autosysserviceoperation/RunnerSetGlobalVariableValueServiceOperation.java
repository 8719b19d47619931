/*
 * Runs one request that sets a named global variable on an Autosys server and reports the outcome
 * to the requester. run marks the operation running and loads the variable name and value into the
 * shared autoParams object. In validate-only mode it then simulates the work; otherwise
 * processRequestedOperation opens a session, logs in and sets the variable. The finally block in
 * run records a reason and result code and sends one completed response.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

public class RunnerSetGlobalVariableValueServiceOperation extends AutosysGenericOperationsWrapper {

	/* EXPLICITLY CONTROL THE SERIALIZABLE VERSION */
	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger.getLogger(RunnerSetGlobalVariableValueServiceOperation.class);
	protected String reason = "";
	/**
	 * Result handed to setResult: 1 means success and -1 means failure. It starts at 1, so a run
	 * that fails at no step reports success.
	 */
	protected long result = 1L;

	private static final String OPERATION_NAME = "SetGlobalVariableValueServiceOperation";

	public String getOperationName(){
		return OPERATION_NAME;
	}

	public void run() {
		// Set to true only after every step of the try block returns normally; the finally block
		// uses it to tell a real success from a failure.
		boolean ok = false;
		try {
			updateState(1); // set running
							// state
			logger.info(getOperationName() + " started");
			setServiceOperationProperties(); // extract operation-specific
												// properties
			logger.info(getOperationName() + " Parameters set");
			if (getSvcState().getServiceRequest().getValidateOnly()) {
				// The configured delay is multiplied by 1000 because Thread.sleep takes
				// milliseconds, so a setting of 3 pauses for 3000 ms.
				Thread.sleep(getDelaySimultnTime() * 1000L); // introduce
															// simulated delay
															// (in msec)
				reason = validateAndGenSimltnSvcResponse(); // validate
															// document(s) and
															// also generate
															// simulated
															// response(
															// service
															// operations
															// specific)

				if (!"Completed"
						.equalsIgnoreCase(reason)) {
					result = -1L; // set result as failed
				}
			} else {
				processRequestedOperation(); // default result is already
												// success
			}
			logger.info(getOperationName() + " ran");
			ok = true;
		} catch (Exception e) { // if result is failure collect reason and
								// details
			logger.error(getOperationName() + " failed to execute: ", e); // log
																		// reason
			reason = e.getMessage();
			setResponseCode("Failed");
			result = -1L;
		} finally { // all operations when success have default reason as
					// completed
			if (!getSvcState().getServiceRequest().getValidateOnly() && ok) {
				result = 1L;
				reason = "Completed";
				setResponseCode("Completed");
			}
			setReason(reason);
			setResult(result);
			sendCompletedSvcResponse(); // send response to requester
		}
	}

	/**
	 * Sets the operation specific parameters from incoming request
	 * @throws Exception if any exception occurs in any of its phases
	 */
	@Override()
	protected void setServiceOperationProperties()throws Exception {
		String strValue = null;
		String fieldName = "";
		C2OValue val = null;
		
		try {
			super.setPageName();	// Service Operation Page Name
			super.setServiceOperationProperties();
			
			fieldName = "autosysGlobalVarName";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(),
					fieldName, getParamValueMap(), getConfigurationHandler(),
					C2OValueTypeList.STRING);			
			// A missing value, or one whose string is null, becomes an empty string, so the setter
			// never gets null. The cast expects the STRING lookup to return a C2OString.
			strValue = (val==null || ((C2OString) val).getValue()==null)? "" : ((C2OString) val).getValue();
			autoParams.setGlobalVarName(strValue);

			fieldName = "autosysGlobalVarValue";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(),
					fieldName, getParamValueMap(), getConfigurationHandler(),
					C2OValueTypeList.STRING);
			strValue = (val==null || ((C2OString) val).getValue()==null)? "" : ((C2OString) val).getValue();
			autoParams.setGlobalVarValue(strValue);
		} catch (Exception e) {
			throw e;
		}
	}

	public void processRequestedOperation() throws C2OException {
		logger.info("Processing: " + getOperationName());
		String currentServer = autoParams.getAutosysServer();
		if((currentServer == null)||(currentServer.length()<=0)) {
			currentServer = autoParams.getDefaultAutosysServer();
		}
		int currentPort = autoParams.getAutosysPort();
		if(currentPort <= 0) {
			currentPort = autoParams.getDefaultAutosysPort();
		}
		String currentUser = autoParams.getAutosysUser();
		String currentPassword = autoParams.getAutosysPassword();
		// An empty user swaps in both the default user and the default password, so a password
		// given without a user is dropped.
		if((currentUser == null)||(currentUser.length()<=0)) {
			currentUser = autoParams.getDefaultAutosysUser();
			currentPassword = autoParams.getDefaultAutosysPassword();
		}
		String currentArtifact = autoParams.getAutosysArtifact();
		if((currentArtifact == null)||(currentArtifact.length()<=0)) {
			currentArtifact = autoParams.getDefaultAutosysArtifact();
		}
		AutosysWrapper asw = new AutosysWrapper();
		try {
			asw.createSession(currentServer, currentPort, true);
			// A non-empty artifact, from the request or the defaults, takes precedence over user
			// and password login.
			if((currentArtifact != null)&&(currentArtifact.length()>0)) {
				asw.loginWithArtifact(currentArtifact);
			} else {
				asw.loginWithUserInfo(currentServer, currentUser,currentPassword);
			}
			boolean rc = asw.setGlobalVariable(autoParams.getGlobalVarName(), autoParams.getGlobalVarValue());
			if(!rc) {
				throw(new C2OException("Unable to set global variable: " + autoParams.getGlobalVarName()));
			}
		} catch(Exception e) {
			logger.error(e);
			// Each error, including the false-return one above, is logged and rethrown with only
			// its localized message.
			throw(new C2OException(e.getLocalizedMessage()));
		} finally {
			// Closes the session whether or not login or the update succeeded.
			asw.closeSession();
		};
	}
}
