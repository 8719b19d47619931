/*
 * Lists Autosys job runs filtered by a job-name pattern and a status taken from the request. The
 * runs are returned as a C2OValueArray response field named "AutosysJobRuns".
 * setServiceOperationProperties stores both filters in the shared autoParams, and
 * processRequestedOperation reads them after resolving connection settings and logging in. The
 * rows are converted with toC2OJobRunsValue. run sequences these steps, replaces the server call
 * with a timed simulation for validate-only requests, and always sends the completed response with
 * reason and result.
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

public class RunnerListJobRunsServiceOperation        extends
				   AutosysGenericOperationsWrapper {

	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger
			.getLogger(RunnerListJobRunsServiceOperation.class);
	/**
	 * Response reason: the simulated text, an exception message, or "Completed" for a real run
	 * that succeeded.
	 */
	protected String reason = "";
	/**
	 * 1 for success and -1 for failure; it starts at 1, so validate-only success needs no explicit
	 * assignment.
	 */
	protected long result = 1;

	private static final String OPERATION_NAME = "ListJobRunsServiceOperation";

	public RunnerListJobRunsServiceOperation() {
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
			// Validate-only mode sleeps getDelaySimultnTime() seconds, then reports the simulated
			// reason; result becomes -1 unless that reason is "Completed" in any case.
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
			// Success overrides apply only to non-validate runs that reached the end of the try
			// block.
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
			// The base properties load first, so connection settings and both filters end up in
			// the same autoParams before processing.
			super.setServiceOperationProperties();

			fieldName = "autosysJobNamePattern";
			C2OValue val = SvcOpDataHelper.getServiceOperationDataByType(
					getGroupName(), fieldName, this.getParamValueMap(),
					this.getConfigurationHandler(), C2OValueTypeList.STRING);

			String strValue;
			// A missing field or null value gives "", so the job-name filter is never null.
			if (val != null && ((C2OString) val).getValue() != null) {
				strValue = ((C2OString) val).getValue();
			} else 
				strValue = "";
			
			autoParams.setJobName(strValue);
			
			// The same lookup as for the name pattern, now for the status filter.
			fieldName = "autosysJobStatus";
			val = SvcOpDataHelper.getServiceOperationDataByType(
					getGroupName(), fieldName, this.getParamValueMap(),
					this.getConfigurationHandler(), C2OValueTypeList.STRING);

			// strValue is reassigned in both branches, so the job name cannot carry over into an
			// absent status; for example, name "JOB_A" with no status gives status "".
			if (val != null && ((C2OString) val).getValue() != null) {
				strValue = ((C2OString) val).getValue();
			} else 
				strValue = "";
			
			autoParams.setJobStatus(strValue);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public void processRequestedOperation() throws C2OException {
		logger.info("Processing: "+getOperationName());

		// A null or empty server, or a port of zero or less, falls back to the default.
		String currentServer = autoParams.getAutosysServer();
		if (currentServer == null || currentServer.length()<=0)
			currentServer = autoParams.getDefaultAutosysServer();
		
		int currentPort = autoParams.getAutosysPort();
		if (currentPort <=0)
			currentPort = autoParams.getDefaultAutosysPort();

		String currentUser = autoParams.getAutosysUser();
		String currentPassword = autoParams.getAutosysPassword();
		// With no user, both the default user and the default password are used, discarding any
		// supplied password.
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

			// A non-empty artifact, supplied or default, is used in preference to user and
			// password.
			if (currentArtifact != null && currentArtifact.length()>0)
				asw.loginWithArtifact(currentArtifact);
			else
				asw.loginWithUserInfo(currentServer, currentUser, currentPassword);	


			// Both filters are passed as stored, including "" when the request left them out.
			AutosysWrapper.JobRunDetails[] jdetails = asw.listJobRunsStatus(autoParams.getJobName(),autoParams.getJobStatus());
			// Passing the array's length converts every returned run.
			C2OValueArray jdata = toC2OJobRunsValue(jdetails, jdetails.length);
			addResponseField(new C2OField("AutosysJobRuns",jdata));

		}
		catch (Exception e) {
			logger.error(e);
			// Any failure is logged and rethrown as a C2OException with the original localized
			// message; run turns it into "Failed" and -1.
			throw new C2OException(e.getLocalizedMessage());
		}


	}
	


}
