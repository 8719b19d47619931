/*
 * Runs one Autosys request that changes a job's hold status. run first updates the state and loads
 * request values into the inherited autoParams through setServiceOperationProperties. It then
 * either validates and simulates a response, or calls processRequestedOperation, which picks
 * connection settings, opens a session, logs in and calls changeHoldStatus. The outcome is kept in
 * reason and result and is always reported from the finally block.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

public class RunnerChangeJobHoldStatusServiceOperation extends AutosysGenericOperationsWrapper {
	
	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger.getLogger(RunnerChangeJobHoldStatusServiceOperation.class);
	/**
	 * Outcome fields start as "" and 1. run overwrites them after a failure or after a real,
	 * successful call.
	 */
	protected String reason = "";
	protected long    result = 1;
    private static final String OPERATION_NAME = "ChangeJobHoldStatusServiceOperation";	

	public String getOperationName() {
		return OPERATION_NAME;
	}
	

	public void run() {		
		boolean ok = false;
		try { 
			updateState(1);
			logger.info(getOperationName() + " started");
			setServiceOperationProperties();
			logger.info(getOperationName() + " Parameters set");
			//if validateOnly switch is set, only validate the parameter values and 
			//return a simulated response
			if (getSvcState().getServiceRequest().getValidateOnly()) {
				// In validate-only mode it waits getDelaySimultnTime() seconds (the value times
				// 1000 ms, so 3 gives 3000 ms) and keeps the validator's reason. Any reason other
				// than "Completed", in any letter case, sets result to -1.
				Thread.sleep(getDelaySimultnTime()*1000L);
				reason = validateAndGenSimltnSvcResponse();
				if(!"Completed".equalsIgnoreCase(reason))
					result = -1L;
			}
			else {
				processRequestedOperation();
			}
			logger.info(getOperationName() + " ran");
			ok = true;					
		} catch (Exception e) { 
			// On any exception the message becomes the reason, the response code becomes Failed
			// and result becomes -1. ok stays false, so the finally block keeps these values.
			logger.error(getOperationName() + " failed to execute: ", e);
			reason = e.getMessage();
			setResponseCode("Failed");
			result = -1;
		} finally {
			// Only a real (not validate-only) run that reached ok = true is forced to Completed
			// and 1. Reason and result are sent in every case, even after a failure.
			if ( !getSvcState().getServiceRequest().getValidateOnly() && ok) {
				result = 1;
				reason = "Completed";
				setResponseCode("Completed");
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
			// The parent setup runs before the two request fields are read.
			super.setPageName(); 
			super.setServiceOperationProperties(); 

			//Setting Parameter Name and value in autoParams.
			fieldName = "autosysJobName"; 
			C2OValue val = SvcOpDataHelper.getServiceOperationDataByType

				(getGroupName(), fieldName, getParamValueMap(), getConfigurationHandler(),

					C2OValueTypeList.STRING); 
			String strValue;
			// A missing value or a null string becomes "", so autoParams never receives null here.
			if (val != null && ((C2OString) val).getValue() != null) {
				strValue = ((C2OString) val).getValue();
			} 
			else {
				strValue = "";
			}
			autoParams.setJobName(strValue);
			
			fieldName = "autosysJobHoldStatus";
			val = SvcOpDataHelper.getServiceOperationDataByType
				(getGroupName(), fieldName, getParamValueMap(), getConfigurationHandler(),
						C2OValueTypeList.STRING); 
			if (val != null && ((C2OString) val).getValue() != null) {
				strValue = ((C2OString) val).getValue();
			} 
			else {
				strValue = "";
			}
			autoParams.setJobStatus(strValue);			
		} catch (Exception e) { 
			throw e; 
		} 
	}

	public void processRequestedOperation() throws C2OException {
		logger.info("Processing: " + getOperationName());
		//Get the Autosys server parameters
		//Check for server name specified by the service operation first
		String currentServer = autoParams.getAutosysServer();
		// Each connection value falls back to the group default when it is unset: a null or empty
		// server, a port of zero or less, or a null or empty user.
		if (currentServer == null || currentServer.length() <= 0) { 
			//Get the server from the Autosys svc group setting		
			 currentServer = autoParams.getDefaultAutosysServer();
		}
		
		int currentPort = autoParams.getAutosysPort();
		if (currentPort <= 0) { 
			currentPort = autoParams.getDefaultAutosysPort();
		}
		
		//Check for server authentication details specified by the service operation first
		String currentUser = autoParams.getAutosysUser();
		String currentPassword = autoParams.getAutosysPassword();
		// An empty user replaces the password as well, so a password given without a user is
		// ignored.
		if (currentUser == null || currentUser.length() <= 0) { 
			currentUser = autoParams.getDefaultAutosysUser();
			currentPassword = autoParams.getDefaultAutosysPassword();
		}
		
		String currentArtifact = autoParams.getAutosysArtifact();
		if (currentArtifact == null || currentArtifact.length() <= 0) {
			currentArtifact = autoParams.getDefaultAutosysArtifact();
		}
	
		try {
			AutosysWrapper asw = new AutosysWrapper();
			asw.createSession(currentServer, currentPort, true);
			//Only artifact or user id and password will be used for logging in, depending on parameter
			if (currentArtifact != null && currentArtifact.length() > 0) {
				asw.loginWithArtifact(currentArtifact);
			} 
			else {
				asw.loginWithUserInfo(currentServer, currentUser, currentPassword);
			}

			// Boolean.parseBoolean gives true only for "true" in any letter case. A "" from a
			// missing value, or text such as "yes", gives false.
			boolean holdStatus = Boolean.parseBoolean(autoParams.getJobStatus());
			boolean rc = asw.changeHoldStatus(autoParams.getJobName(), holdStatus);
			// A false return from changeHoldStatus becomes a C2OException, which the catch below
			// wraps again with only its localized message.
			if (!rc) {
				throw new C2OException("Unable to change hold status for Job: " + autoParams.getJobName());
			}
		} 
		catch (Exception e) {
			// An error from the session, the login or the status change is logged and rethrown as
			// a C2OException carrying only its message, which run then uses as the reason.
			logger.error(e);
			throw new C2OException(e.getLocalizedMessage());
		}
	}			   		   
}
