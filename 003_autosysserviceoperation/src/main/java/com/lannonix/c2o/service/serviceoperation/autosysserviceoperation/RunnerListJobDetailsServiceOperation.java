/*
 * Lists the details of Autosys jobs matching a job-name pattern from the request. The details are
 * returned as a C2OValueArray response field named "AutosysJobDetails".
 * setServiceOperationProperties reads "autosysJobNamePattern" into the shared autoParams, and
 * processRequestedOperation then connects, logs in, queries with that pattern and converts the
 * result with toC2OJobDetailsValue. run calls these in order, simulates instead for validate-only
 * requests, and always sends the completed response in its finally block.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OField;
import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.C2OValueArray;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

public class RunnerListJobDetailsServiceOperation        extends
				   AutosysGenericOperationsWrapper {

	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger
			.getLogger(RunnerListJobDetailsServiceOperation.class);
	/**
	 * Response reason: simulation text, exception message, or "Completed" for a successful real
	 * run.
	 */
	protected String reason = "";
	/**
	 * 1 is success and -1 is failure; validate-only runs keep 1 unless the simulated reason
	 * differs from "Completed", ignoring case.
	 */
	protected long result = 1;
	private static final String OPERATION_NAME = "ListJobDetailsServiceOperation";

	public RunnerListJobDetailsServiceOperation() {
		super();
	}


	public String getOperationName(){
		return OPERATION_NAME;
	}	public void run() {
		boolean ok = false;
		try {
			updateState(1);
			logger.info(getOperationName()+" started");
			setServiceOperationProperties();
			logger.info(getOperationName()+" Parameters set");
			// Validate-only requests wait getDelaySimultnTime() seconds (2 gives 2000 ms) and use
			// the simulated reason without touching the server.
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
			// The success values are forced only for real runs that completed without an
			// exception.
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
			// Load the base properties first; the job-name pattern is then added to the same
			// autoParams.
			super.setServiceOperationProperties();

			fieldName = "autosysJobNamePattern";
			C2OValue val = SvcOpDataHelper.getServiceOperationDataByType(
					getGroupName(), fieldName, this.getParamValueMap(),
					this.getConfigurationHandler(), C2OValueTypeList.STRING);

			String strValue;
			// A missing field or null value becomes "", so setJobName always receives a non-null
			// string.
			if (val != null && ((C2OString) val).getValue() != null) {
				strValue = ((C2OString) val).getValue();
			} else 
				strValue = "";
			autoParams.setJobName(strValue);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public void processRequestedOperation() throws C2OException {
		logger.info("Processing: "+getOperationName());

		// Missing settings fall back to defaults: a null or empty server, and any port of zero or
		// less.
		String currentServer = autoParams.getAutosysServer();
		if (currentServer == null || currentServer.length()<=0)
			currentServer = autoParams.getDefaultAutosysServer();
		
		int currentPort = autoParams.getAutosysPort();
		if (currentPort <=0)
			currentPort = autoParams.getDefaultAutosysPort();

		String currentUser = autoParams.getAutosysUser();
		String currentPassword = autoParams.getAutosysPassword();
		// User and password come as a pair; with no user, the default password replaces any given
		// password.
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

			// A non-empty artifact, supplied or default, is preferred; otherwise the login uses
			// the server, user and password.
			if (currentArtifact != null && currentArtifact.length()>0)
				asw.loginWithArtifact(currentArtifact);
			else
				asw.loginWithUserInfo(currentServer, currentUser, currentPassword);			

			// The array's own length is passed as the count, so every returned job is converted.
			AutosysWrapper.JobInfoDetails[] jdetails = asw.listJobs(autoParams.getJobName());
			C2OValueArray jdata = toC2OJobDetailsValue(jdetails, jdetails.length);
			// Unlike the list operations that use updateResponseMap, this one adds a typed
			// response field holding the converted array.
			addResponseField(new C2OField("AutosysJobDetails",jdata));

		}
		catch (Exception e) {
			logger.error(e);
			// Errors from connecting, login, listing or conversion become a C2OException with the
			// original message, which run records as a failure.
			throw new C2OException(e.getLocalizedMessage());
		}


	}
	


}
