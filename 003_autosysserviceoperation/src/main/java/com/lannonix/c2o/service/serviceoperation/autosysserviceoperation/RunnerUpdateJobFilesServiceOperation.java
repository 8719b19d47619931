/*
 * Runs one request that changes the standard input, output and error file settings of an Autosys
 * job, then reports the outcome to the requester. run marks the operation running and reads the
 * job name and three file paths into the shared autoParams object. In validate-only mode it only
 * simulates the work; otherwise processRequestedOperation fills in default connection settings,
 * logs in and passes all four values to the wrapper in one call. The finally block in run sets the
 * reason and result and sends the completed response.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

public class RunnerUpdateJobFilesServiceOperation extends AutosysGenericOperationsWrapper {

	/* EXPLICITLY CONTROL THE SERIALIZABLE VERSION */
	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger.getLogger(RunnerUpdateJobFilesServiceOperation.class);
	/**
	 * Reason text sent at the end of run; the catch block replaces it with the exception message,
	 * which may be null.
	 */
	protected String reason = "";
	/**
	 * 1 means success and -1 means failure; it starts at 1, so a validate-only run with a
	 * "Completed" reason keeps it.
	 */
	protected long result = 1L;

	private static final String OPERATION_NAME = "UpdateJobFilesServiceOperation";

	public String getOperationName(){
		return OPERATION_NAME;
	}

	public void run() {
		// Set to true only when every step in the try block returned normally; the finally block
		// reads it to choose between "Completed" and the recorded failure.
		boolean ok = false;
		try {
			updateState(1); // set running
							// state
			logger.info(getOperationName() + " started");
			setServiceOperationProperties(); // extract operation-specific
												// properties
			logger.info(getOperationName() + " Parameters set");
			if (getSvcState().getServiceRequest().getValidateOnly()) {
				// Multiplies by 1000 because Thread.sleep takes milliseconds; a setting of 5
				// sleeps 5000 ms.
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
					// Any validation reason other than "Completed", ignoring case, marks the run
					// failed and keeps that text as the reason.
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
			// Sent from the finally block, so the requester gets a response on success and on
			// failure.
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
		
		try {
			// The page name is set before the inherited properties load; the four job fields are
			// read after both.
			super.setPageName();	// Service Operation Page Name
			super.setServiceOperationProperties();
			
			fieldName = "autosysJobName";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(),
					fieldName, getParamValueMap(), getConfigurationHandler(),
					C2OValueTypeList.STRING);
			// Each of the four values is read the same way: absent, or a null string inside the
			// value, is stored as an empty string, so the wrapper never gets null.
			strValue = (val==null || ((C2OString) val).getValue()==null)? "" : ((C2OString) val).getValue();
			autoParams.setJobName(strValue);

			fieldName = "autosysStdinFile";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(),
					fieldName, getParamValueMap(), getConfigurationHandler(),
					C2OValueTypeList.STRING);
			strValue = (val==null || ((C2OString) val).getValue()==null)? "" : ((C2OString) val).getValue();
			autoParams.setStdinFile(strValue);

			fieldName = "autosysStdoutFile";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(),
					fieldName, getParamValueMap(), getConfigurationHandler(),
					C2OValueTypeList.STRING);
			strValue = (val==null || ((C2OString) val).getValue()==null)? "" : ((C2OString) val).getValue();
			autoParams.setStdoutFile(strValue);

			fieldName = "autosysStderrFile";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(),
					fieldName, getParamValueMap(), getConfigurationHandler(),
					C2OValueTypeList.STRING);
			strValue = (val==null || ((C2OString) val).getValue()==null)? "" : ((C2OString) val).getValue();
			autoParams.setStderrFile(strValue);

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
		// An empty user switches to the default user and default password together, discarding any
		// password given without a user.
		if((currentUser == null)||(currentUser.length()<=0)) {
			currentUser = autoParams.getDefaultAutosysUser();
			currentPassword = autoParams.getDefaultAutosysPassword();
		}
		String currentArtifact = autoParams.getAutosysArtifact();
		if((currentArtifact == null)||(currentArtifact.length()<=0)) {
			currentArtifact = autoParams.getDefaultAutosysArtifact();
		}
		try {
			AutosysWrapper asw = new AutosysWrapper();
			asw.createSession(currentServer, currentPort, true);
			// An artifact, from the request or the defaults, is preferred; user and password login
			// is used only when it is empty.
			if((currentArtifact != null)&&(currentArtifact.length()>0)) {
				asw.loginWithArtifact(currentArtifact);
			} else {
				asw.loginWithUserInfo(currentServer, currentUser,currentPassword);
			}
			// The job name and all three file paths go to the wrapper in a single call, even when
			// some of them are empty strings.
			boolean rc = asw.updateAutosysJobFiles(autoParams.getJobName(), autoParams.getStdinFile(), autoParams.getStdoutFile(), autoParams.getStderrFile());
			if(!rc) {
				// A false return from the wrapper becomes an exception naming the job, so it
				// follows the same failure path as a thrown error.
				throw(new C2OException("Unable to change job files for Job: " + autoParams.getJobName()));
			}
		} catch(Exception e) {
			logger.error(e);
			// The error is logged in full, and the new C2OException carries only its localized
			// message.
			throw(new C2OException(e.getLocalizedMessage()));
		};
	}
}
