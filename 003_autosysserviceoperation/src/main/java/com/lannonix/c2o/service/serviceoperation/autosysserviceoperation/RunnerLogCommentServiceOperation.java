/*
 * Sends a comment with a priority to an Autosys server. setServiceOperationProperties reads the
 * comment text and priority from the request into the shared autoParams, applying defaults.
 * processRequestedOperation then resolves connection settings, logs in and calls sendComment,
 * treating a false return as failure. run calls these in order, simulates instead for
 * validate-only requests, and in its finally block always sends the completed response with reason
 * and result.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OInteger;
import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

public class RunnerLogCommentServiceOperation        extends
				   AutosysGenericOperationsWrapper {

	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger
			.getLogger(RunnerLogCommentServiceOperation.class);
	/**
	 * Response reason: simulated text, exception message (including "Unable to log comment"), or
	 * "Completed".
	 */
	protected String reason = "";
	/**
	 * 1 for success and -1 for failure; validate-only runs keep the initial 1 only when the
	 * simulation returns "Completed".
	 */
	protected long result = 1;
	private static final String OPERATION_NAME = "LogCommentServiceOperation";

	public RunnerLogCommentServiceOperation() {
		super();
	}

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
			// Validate-only requests wait getDelaySimultnTime() seconds and never send the
			// comment.
			if (getSvcState().getServiceRequest().getValidateOnly()) {

				java.lang.Thread.currentThread().sleep(
						getDelaySimultnTime() * 1000L);
				reason = validateAndGenSimltnSvcResponse();
				if (!("Completed".equalsIgnoreCase(reason))) {
					result = -1;
				}

			} else {
				processRequestedOperation();
			}
			logger.info(getOperationName() + " ran");
			ok = true;
		} catch (Exception e) {
			logger.error(getOperationName() + " failed to execute: ", e);
			reason = e.getMessage();
			setResponseCode("Failed");
			result = -1;
		} finally {
			// A real run that reached the end of the try block is forced to result 1, reason
			// "Completed" and response code "Completed".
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
			// The base properties load first; the comment and priority are then stored in the same
			// autoParams that processing reads.
			super.setServiceOperationProperties();

			fieldName = "autosysJobComments";
			C2OValue val = SvcOpDataHelper.getServiceOperationDataByType(
					getGroupName(), fieldName, this.getParamValueMap(),
					this.getConfigurationHandler(), C2OValueTypeList.STRING);

			String strValue;
			// A missing field or null value gives an empty comment rather than null.
			if (val != null && ((C2OString) val).getValue() != null) {
				strValue = ((C2OString) val).getValue();
			} else
				strValue = "";

			autoParams.setJobComments(strValue);

			fieldName = "autosysJobPriority";
			// The priority is read as an INTEGER and cast to C2OInteger, unlike the STRING fields.
			val = SvcOpDataHelper.getServiceOperationDataByType(
					getGroupName(), fieldName, this.getParamValueMap(),
					this.getConfigurationHandler(), C2OValueTypeList.INTEGER);

			int v;
			// A missing priority field defaults to 10.
			if (val != null ) {
				v = ((C2OInteger) val).getValue();				
			} else
				v=10;
			
			// Non-positive priorities also become 10: 0 gives 10, -3 gives 10, and 5 stays 5.
			if( v<=0 ) v = 10;
			autoParams.setJobPriority(v);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public void processRequestedOperation() throws C2OException {
		logger.info("Processing: " + getOperationName());

		String currentServer = autoParams.getAutosysServer();
		// A null or empty server, or a port of zero or less, falls back to the configured default.
		if (currentServer == null || currentServer.length() <= 0)
			currentServer = autoParams.getDefaultAutosysServer();

		int currentPort = autoParams.getAutosysPort();
		if (currentPort <= 0)
			currentPort = autoParams.getDefaultAutosysPort();

		String currentUser = autoParams.getAutosysUser();
		String currentPassword = autoParams.getAutosysPassword();
		// User and password are replaced as a pair when no user is given.
		if (currentUser == null || currentUser.length() <= 0) {
			currentUser = autoParams.getDefaultAutosysUser();
			currentPassword = autoParams.getDefaultAutosysPassword();
		}

		String currentArtifact = autoParams.getAutosysArtifact();
		if (currentArtifact == null || currentArtifact.length() <= 0)
			currentArtifact = autoParams.getDefaultAutosysArtifact();

		try {

			AutosysWrapper asw = new AutosysWrapper();

			asw.createSession(currentServer, currentPort, true);

			// A non-empty artifact, supplied or default, takes precedence over user and password
			// login.
			if (currentArtifact != null && currentArtifact.length() > 0)
				asw.loginWithArtifact(currentArtifact);
			else
				asw.loginWithUserInfo(currentServer, currentUser,
						currentPassword);

			boolean rc = asw.sendComment(autoParams.getJobComments(), autoParams.getJobPriority() );
			
			// A false return from sendComment is a failure; the catch below rewraps it in a new
			// C2OException built from its localized message.
			if( !rc) throw new C2OException("Unable to log comment");
		} catch (Exception e) {
			logger.error(e);
			// Every failure leaves as a C2OException, which run records as "Failed" with result
			// -1.
			throw new C2OException(e.getLocalizedMessage());
		}

	}

}
