/*
 * Sets the run calendar of a named job. setServiceOperationProperties stores the job name and the
 * calendar from the request parameters in the shared autoParams. run then either simulates the
 * request or calls processRequestedOperation, which resolves the connection values against their
 * defaults, logs in through AutosysWrapper and calls updateAutosysJobRunCalendar. The finally
 * block in run always sets reason and result and sends the completed response, on success,
 * simulation and failure alike.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

/**
 * The Class com.lannonix.c2o.service.serviceoperation.autosysserviceoperation.RunnerUpdateRunCalendarServiceOperation.
 */

public class RunnerUpdateRunCalendarServiceOperation extends
		AutosysGenericOperationsWrapper {
	private static final long serialVersionUID = 1L;

	protected static Logger logger = Logger
			.getLogger(RunnerUpdateRunCalendarServiceOperation.class);

	/**
	 * Reason text sent with the response; it starts empty and is replaced on every path through
	 * run.
	 */
	protected String reason = "";

	/**
	 * Outcome code sent with the response, where 1 is success and -1 is failure; a validate-only
	 * run that passes keeps the starting 1.
	 */
	protected long result = 1;

	private static final String OPERATION_NAME = "UpdateRunCalendarServiceOperation";

	public String getOperationName() {
		return OPERATION_NAME;
	}

	@SuppressWarnings("static-access")
	public void run() {
		// Set only after the try body finishes without throwing; the finally block checks it
		// together with the validate-only flag.
		boolean ranOk = false;
		try {
			super.updateState(1);
			logger.info(getOperationName() + " started");
			/* extracting the svc op parameters from request pojo and storing */
			setServiceOperationProperties();
			logger.info(getOperationName() + " Parameters set");
			if (getSvcState().getServiceRequest().getValidateOnly()) {
				// Pauses for the configured simulation delay in seconds, so 3 sleeps 3000 ms
				// before the simulated response is built.
				Thread.sleep(this.getDelaySimultnTime() * 1000L);
				reason = validateAndGenSimltnSvcResponse();
				// A simulation reason such as "completed" counts as success because of the
				// case-insensitive comparison; any other text gives -1.
				if (!"Completed".equalsIgnoreCase(reason))
					result = -1;

			} else
				processRequestedOperation();
			logger.info(getOperationName() + " ran");
			ranOk = true;
		} catch (Exception e) {
			logger.error(getOperationName() + " failed to execute: ", e);
			// The exception message, which can be null, becomes the reported reason.
			reason = e.getMessage();
			setResponseCode("Failed");
			result = -1;
			// Returning here still passes through finally, where the failure reason and -1 are
			// sent.
			return;
		} finally {

			// A real run that succeeded gets result 1, reason "Completed" and response code
			// "Completed" here; the other paths keep their own values.
			if (!getSvcState().getServiceRequest().getValidateOnly() && ranOk) {
				result = 1;
				reason = "Completed";
				setResponseCode("Completed");
			}
			setReason(reason);
			setResult(result);
			sendCompletedSvcResponse();
		}

	}

	/**
	 * Reads this operation's parameters after the parent has set the page name and its own
	 * properties, which the group name and parameter map used below come from.
	 */
	@Override
	protected void setServiceOperationProperties() throws Exception {
		C2OValue paramVal;
		String paramFieldName = "";
		try {

			super.setPageName();
			super.setServiceOperationProperties();

			paramFieldName = "autosysJobName";
			paramVal = SvcOpDataHelper.getServiceOperationDataByType(
					getGroupName(), paramFieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			String value;
			if (paramVal != null
					&& (((C2OString) paramVal).getValue() != null)) {
				value = ((C2OString) paramVal).getValue();
			} else {
				value = "";
			}
			// An empty string stands in for a missing or null job name.
			autoParams.setJobName(value);
			
			paramFieldName = "autosysRunCalendar";
			paramVal = SvcOpDataHelper.getServiceOperationDataByType(
					getGroupName(), paramFieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			if (paramVal != null
					&& (((C2OString) paramVal).getValue() != null)) {
				value = ((C2OString) paramVal).getValue();
			} else {
				value = "";
			}
			// The calendar value also becomes an empty string when the parameter or its value is
			// absent.
			autoParams.setRunCalendar(value);

		} catch (Exception e) {
			throw e;
		}
	}

	public void processRequestedOperation() throws C2OException {
		logger.info("Processing: " + getOperationName());

		// Connection settings fall back to the defaults on autoParams when the request leaves them
		// empty; a port of 0 or below selects the default port.
		String currentServer = autoParams.getAutosysServer();
		if (currentServer == null || currentServer.length() <= 0)
			currentServer = autoParams.getDefaultAutosysServer();

		int currentPort = autoParams.getAutosysPort();
		if (currentPort <= 0)
			currentPort = autoParams.getDefaultAutosysPort();

		String currentUser = autoParams.getAutosysUser();
		String currentPassword = autoParams.getAutosysPassword();
		// Both user and password come from the defaults when the request user is empty, even if a
		// request password was set.
		if (currentUser == null || currentUser.length() <= 0) {
			currentUser = autoParams.getDefaultAutosysUser();
			currentPassword = autoParams.getDefaultAutosysPassword();
		}

		String currentArtifact = autoParams.getAutosysArtifact();
		if (currentArtifact == null || currentArtifact.length() <= 0)
			currentArtifact = autoParams.getDefaultAutosysArtifact();

		try {
			com.lannonix.c2o.service.serviceoperation.autosysserviceoperation.AutosysWrapper asw = new com.lannonix.c2o.service.serviceoperation.autosysserviceoperation.AutosysWrapper();

			asw.createSession(currentServer, currentPort, true);
			// An artifact from the request or the defaults takes precedence, and credential login
			// is used only when no artifact is available at all.
			if (currentArtifact != null && currentArtifact.length() > 0) {
				asw.loginWithArtifact(currentArtifact);
			} else {
				asw.loginWithUserInfo(currentServer, currentUser,
						currentPassword);
			}
			boolean rc = asw.updateAutosysJobRunCalendar(autoParams.getJobName(), autoParams.getRunCalendar());
			// A false result means the calendar was not changed, and it is raised as a failure so
			// run does not report Completed.
			if ( ! rc )
				throw new C2OException("Unable to change run calendar for Job: " + autoParams.getJobName());
		
		} catch (Exception e) {
			// Any exception from session creation, login or the update is logged and rethrown as a
			// C2OException with only its localized message.
			logger.error(e);
			throw new C2OException(e.getLocalizedMessage());
		}

	}

}
