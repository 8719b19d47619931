/*
 * Runs one request that starts an Autosys job on a given host with a given priority, then reports
 * the outcome to the requester. run marks the operation running and reads host, job name and
 * priority into the shared autoParams object. In validate-only mode it simulates the work;
 * otherwise processRequestedOperation resolves connection settings, logs in and sends the start
 * command. The finally block sets the reason and result and sends the completed response.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OInteger;
import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

public class RunnerStartJobServiceOperation extends AutosysGenericOperationsWrapper {

	/* EXPLICITLY CONTROL THE SERIALIZABLE VERSION */
	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger.getLogger(RunnerStartJobServiceOperation.class);
	/**
	 * Reason text sent at the end of run: the simulated-validation text, the exception message, or
	 * "Completed".
	 */
	protected String reason = "";
	protected long result = 1L;

	private static final String OPERATION_NAME = "StartJobServiceOperation";

	public String getOperationName(){
		return OPERATION_NAME;
	}

	public void run() {
		boolean ok = false;
		try {
			updateState(1); // set running
							// state
			logger.info(getOperationName() + " started");
			setServiceOperationProperties(); // extract operation-specific
												// properties
			logger.info(getOperationName() + " Parameters set");
			if (getSvcState().getServiceRequest().getValidateOnly()) {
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
					// Any simulated reason other than "Completed", ignoring case, fails the run
					// but keeps that text as the reason.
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
			// Runs on success and on failure, so a response goes out whether or not any earlier
			// step threw.
			setReason(reason);
			setResult(result);
			sendCompletedSvcResponse(); // send response to requester
		}
	}

	/**
	 * Sets the operation specific parameters from incoming request
	 * 
	 * @throws Exception
	 *             if any exception occurs in any of its phases
	 */
	@Override()
	protected void setServiceOperationProperties() throws Exception {
		String strValue = null;
		String fieldName = "";
		C2OValue val = null;
		int v;

		try {
			// The page name is set before the inherited properties load; the job-specific fields
			// are read only after both.
			super.setPageName(); // Service Operation Page Name
			super.setServiceOperationProperties();

			fieldName = "autosysJobHost";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			// An absent host, or one whose string is null, is stored as an empty string.
			strValue = (val == null || ((C2OString) val).getValue() == null) ? "" : ((C2OString) val).getValue();
			autoParams.setJobHost(strValue);

			fieldName = "autosysJobName";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			strValue = (val == null || ((C2OString) val).getValue() == null) ? "" : ((C2OString) val).getValue();
			autoParams.setJobName(strValue);

			fieldName = "autosysJobPriority";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.INTEGER);
			// missing or non-positive priority falls back to 10
			v = (val != null) ? ((C2OInteger) val).getValue() : AutosysParameters.DEF_AUTOSYS_JOB_PRIORITY;
			// Example: a supplied priority of 0 or -2 is replaced by the default, while 7 is
			// stored as 7.
			v = (v <= 0) ? AutosysParameters.DEF_AUTOSYS_JOB_PRIORITY : v;
			autoParams.setJobPriority(v);

		} catch (Exception e) {
			throw e;
		}
	}

	public void processRequestedOperation() throws C2OException {
		logger.info("Processing: " + getOperationName());
		String currentServer = autoParams.getAutosysServer();
		// Server and port fall back to their defaults on their own: an empty server or a port of 0
		// or less is replaced.
		if ((currentServer == null) || (currentServer.length() <= 0)) {
			currentServer = autoParams.getDefaultAutosysServer();
		}
		int currentPort = autoParams.getAutosysPort();
		if (currentPort <= 0) {
			currentPort = autoParams.getDefaultAutosysPort();
		}
		String currentUser = autoParams.getAutosysUser();
		String currentPassword = autoParams.getAutosysPassword();
		// The default password goes with the default user, so a password without a user is not
		// used.
		if ((currentUser == null) || (currentUser.length() <= 0)) {
			currentUser = autoParams.getDefaultAutosysUser();
			currentPassword = autoParams.getDefaultAutosysPassword();
		}
		String currentArtifact = autoParams.getAutosysArtifact();
		if ((currentArtifact == null) || (currentArtifact.length() <= 0)) {
			currentArtifact = autoParams.getDefaultAutosysArtifact();
		}
		AutosysWrapper asw = new AutosysWrapper();
		try {
			asw.createSession(currentServer, currentPort, true);
			// Artifact login is chosen whenever an artifact is present after the fallback;
			// otherwise user and password are used.
			if ((currentArtifact != null) && (currentArtifact.length() > 0)) {
				asw.loginWithArtifact(currentArtifact);
			} else {
				asw.loginWithUserInfo(currentServer, currentUser, currentPassword);
			}
			boolean rc = asw.sendStartJob(autoParams.getJobHost(), autoParams.getJobName(), autoParams.getJobPriority());
			// A false return becomes an exception naming the job, so it takes the same failure
			// path as a thrown error.
			if (!rc) {
				throw (new C2OException("Unable to start Job: " + autoParams.getJobName()));
			}
		} catch (Exception e) {
			logger.error(e);
			// Wraps every error in a new C2OException that carries only the localized message; the
			// full exception goes to the log.
			throw (new C2OException(e.getLocalizedMessage()));
		} finally {
			// Closes the session on every path, including a failed createSession or login.
			asw.closeSession();
		}
		;
	}
}
