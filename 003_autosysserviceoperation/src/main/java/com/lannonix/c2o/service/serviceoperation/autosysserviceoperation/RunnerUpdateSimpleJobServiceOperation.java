/*
 * Updates one simple Autosys job as a service operation running on its own thread. run() marks the
 * state, copies request values into the inherited autoParams through
 * setServiceOperationProperties, and then branches. A validate-only request sleeps and builds a
 * simulated response; any other request goes to processRequestedOperation, which opens a session,
 * logs in and sends every job field in one update call. The fields reason and result carry the
 * outcome to the finally block, which reports them and sends the completed response on every path.
 * processRequestedOperation depends on autoParams having been filled first.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OInteger;
import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

/**
 * This actual implementation of UpdateSimpleJobServiceOperation and 
 * runs the service operation in the service thread created
 *
 */

public class RunnerUpdateSimpleJobServiceOperation extends AutosysGenericOperationsWrapper {
	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger.getLogger(RunnerUpdateSimpleJobServiceOperation.class);
	
	/**
	 * Text passed to setReason at the end of run(). It starts empty and is replaced by the
	 * validation outcome, an exception message, or "Completed".
	 */
	protected String reason = "";
	/**
	 * Outcome code passed to setResult: 1 means success and -1 means failure. The initial 1 stands
	 * unless a path below changes it.
	 */
	protected long result = 1;
	
	private static final String OPERATION_NAME = "UpdateSimpleJobServiceOperation";
	
	public String getOperationName() {
		return OPERATION_NAME;
	}
	
	/**
	 * The order is fixed: the state is updated, then parameters are loaded, then the work is done.
	 * ok turns true only when no exception leaves the try block, and the finally block relies on
	 * it.
	 */
	public void run() {
		
		boolean ok = false;
		try {
			updateState(1);
			logger.info( getOperationName() + " started");
			setServiceOperationProperties();
			logger.info( getOperationName() + " Parameters set");

			if(getSvcState().getServiceRequest().getValidateOnly()){
			   	// The delay value is in seconds and is scaled to milliseconds with long
			   	// arithmetic, so a value of 5 sleeps 5000 ms.
			   	Thread.sleep(getDelaySimultnTime()*1000L);
		    	reason = validateAndGenSimltnSvcResponse();
		    	// Any validation reason other than "Completed" (case ignored) sets result to -1.
		    	// The reason text itself is still reported unchanged.
		    	if(!"Completed".equalsIgnoreCase(reason)){
		    		result = -1;
		    	}
	    	} else {
				processRequestedOperation();
			}
			logger.info( getOperationName() + " ran");
			ok = true;

		} catch (Exception e) {
			// The return below still runs the finally block, so a failure response is sent.
			// Because ok stays false, finally keeps the "Failed" code, the -1 result and the
			// exception message.
			logger.error( getOperationName() + " failed to execute: ", e);
			reason = e.getMessage();
			setResponseCode("Failed");
			result = -1;
			return;
		} finally {
			// Only a non-validate run that reached ok = true is forced to "Completed". A
			// validate-only run keeps the reason and result set by the validation step.
			if(!getSvcState().getServiceRequest().getValidateOnly() && ok){
				result = 1;
				reason = "Completed";
				setResponseCode("Completed");
			}
			// This runs on success, on validation failure and after an exception, so each run ends
			// by reporting a reason and result and sending the completed response.
			setReason(reason);	
			setResult(result);
			sendCompletedSvcResponse();
		}
	}

	
	/**
	 * Obtain all parameters required to process the service operation
	 * and then set them into the autoParams variable of the base class.
	 * {@inheritDoc}
	 */
	@Override 
	protected void setServiceOperationProperties() throws Exception{

		C2OValue val;
		int v;
		String fieldName = "";
		String strValue;

		try
		{
			// The base class is set up first, page name and then its own properties. The lookups
			// below only add job fields to autoParams.
			super.setPageName();
			super.setServiceOperationProperties();

			// Each string field uses the same pattern: look it up by group name and field name as
			// STRING, and turn a null value or null content into "". The cast assumes the helper
			// returns a C2OString for the STRING type.
			fieldName = "autosysJobType"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setJobType(strValue);
			
			fieldName = "autosysJobHost"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setJobHost(strValue);

			fieldName = "autosysJobName"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setJobName(strValue);

			fieldName = "autosysJobOwner"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setJobOwner(strValue);
			
			fieldName = "autosysJobCommand"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setJobCommand(strValue);

			fieldName = "autosysJobPriority"; 
			// For integer fields only a null value is treated as missing; the cast assumes a
			// C2OInteger otherwise.
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.INTEGER);
			if(val!=null){
				v = ((C2OInteger)val).getValue();
			} else {
				v = AutosysParameters.DEF_AUTOSYS_JOB_PRIORITY;
			}
			// A priority that is missing or not positive falls back to DEF_AUTOSYS_JOB_PRIORITY.
			// For example, 0 or -2 becomes the default, while 3 stays 3.
			v = (v<=0?AutosysParameters.DEF_AUTOSYS_JOB_PRIORITY:v);
			autoParams.setJobPriority(v);

			fieldName = "autosysMaxRetries"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.INTEGER);
			if(val!=null){
				v = ((C2OInteger)val).getValue();
			} else {
				v = AutosysParameters.DEF_AUTOSYS_MAX_RETRIES;
			}
			// Unlike priority, zero retries is allowed. Only a negative value takes
			// DEF_AUTOSYS_MAX_RETRIES, so -1 becomes the default while 0 stays 0.
			v = (v<0?AutosysParameters.DEF_AUTOSYS_MAX_RETRIES:v);
			autoParams.setMaxRetries(v);

			fieldName = "autosysMaxStatusSuccess"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.INTEGER);
			if(val!=null){
				v = ((C2OInteger)val).getValue();
			} else {
				// There is no range check here; a missing value becomes 0.
				v = 0;
			}
			autoParams.setMaxStatusSuccess(v);

			fieldName = "autosysApplicationName"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setApplicationName(strValue);

			fieldName = "autosysProfile"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setProfile(strValue);

			fieldName = "autosysBoxName"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setBoxName(strValue);

			fieldName = "autosysGroupName"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setGroupName(strValue);

			fieldName = "autosysRunCalendar"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setRunCalendar(strValue);

			fieldName = "autosysExcludeCalendar"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setExcludeCalendar(strValue);

			fieldName = "autosysStartConditions"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setStartConditions(strValue);

			fieldName = "autosysStartTimeList"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setStartTimeList(strValue);

			fieldName = "autosysStdinFile"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setStdinFile(strValue);

			fieldName = "autosysStdoutFile"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setStdoutFile(strValue);

			fieldName = "autosysStderrFile"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setStderrFile(strValue);

			// The watch keys have no "autosys" prefix, so the value is looked up under exactly
			// "watchFile".
			fieldName = "watchFile"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.STRING);
			if(val!=null && ((C2OString)val).getValue()!=null){
				strValue = ((C2OString)val).getValue();
			} else {
				strValue = "";
			}
			autoParams.setWatch_file(strValue);

			fieldName = "watchInterval"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.INTEGER);
			if(val!=null){
				v = ((C2OInteger)val).getValue();
			} else {
				// watchInterval and watchFileMinSize default to 0 when missing, and no range check
				// is applied.
				v = 0;
			}
			autoParams.setWatch_interval(v);

			fieldName = "watchFileMinSize"; 
			val = SvcOpDataHelper.getServiceOperationDataByType(this.getGroupName(), fieldName, this.getParamValueMap(), this.getConfigurationHandler(),C2OValueTypeList.INTEGER);
			if(val!=null){
				v = ((C2OInteger)val).getValue();
			} else {
				v = 0;
			}
			autoParams.setWatch_file_min_size(v);
		}
		catch(Exception e)
		{
			// The exception is rethrown unchanged, so run() catches it, logs it and reports
			// "Failed".
			throw e;
		}
		
	}

	/**
	 * Connects to the Autosys server, falling back to the default connection
	 * settings where none are given, and updates the job.
	 */

	public void processRequestedOperation() throws C2OException {
		
		logger.info("Processing: " + getOperationName());


		boolean rc;

		// The server falls back to the default when it is null or empty, and the port falls back
		// when it is zero or negative.
		String currentServer  = autoParams.getAutosysServer();
		if(currentServer==null || currentServer.length()<=0){
			currentServer = autoParams.getDefaultAutosysServer();
		}
		
		int    currentPort    = autoParams.getAutosysPort();
		if(currentPort <=0){
			currentPort = autoParams.getDefaultAutosysPort();
		}

		String currentUser    = autoParams.getAutosysUser();
	    String currentPassword = autoParams.getAutosysPassword();
	    
	    // The user and password are replaced as a pair. When the user is empty, the default
	    // password is used even if a password was supplied.
	    if(currentUser==null ||currentUser.length()<=0){
	    	currentUser = autoParams.getDefaultAutosysUser();
	    	currentPassword = autoParams.getDefaultAutosysPassword();
	    }
		String currentArtifact  = autoParams.getAutosysArtifact();	    
	    // A non-empty artifact, either the request's own or the default, takes precedence over
	    // user and password login below.
	    if(currentArtifact == null || currentArtifact.length() <= 0) {
	    	currentArtifact = autoParams.getDefaultAutosysArtifact();
	    }
		
		try {
			
	    	AutosysWrapper asw = new AutosysWrapper(); 
	    	asw.createSession(currentServer, currentPort, true);

	    	if(currentArtifact != null && currentArtifact.length() > 0) {
	    		asw.loginWithArtifact(currentArtifact);
	    	} else {
	    		asw.loginWithUserInfo(currentServer, currentUser, currentPassword);
	    	}
	    	
	    	// The job type is passed as its first character only. If the "" fallback from
	    	// setServiceOperationProperties reaches this point, charAt(0) throws and the catch
	    	// below turns it into a C2OException.
	    	rc = asw.updateSimpleAutosysJob(autoParams.getJobType().charAt(0), autoParams.getJobOwner(), autoParams.getJobHost(), autoParams.getJobName(),
	    			autoParams.getJobCommand(), autoParams.getProfile(), autoParams.getBoxName(), 
	    			autoParams.getJobPriority(), autoParams.getMaxRetries(), autoParams.getMaxStatusSuccess(),
	    			autoParams.getStartConditions(), autoParams.getApplicationName(), autoParams.getGroupName(),
	    			autoParams.getRunCalendar(), autoParams.getExcludeCalendar(), autoParams.getStartTimeList(),
	    			autoParams.getStdinFile(), autoParams.getStdoutFile(), autoParams.getStderrFile(),
	    			autoParams.getWatch_file(), autoParams.getWatch_interval(), autoParams.getWatch_file_min_size());
	    	
	    	// A false return from the wrapper becomes an exception naming the job, so run()
	    	// reports it as "Failed".
	    	if(!rc) {
	    		throw new C2OException("Unable to update Job: " + autoParams.getJobName());
	    	}	
	    }
		catch(Exception e) {
			// Every exception here, including the one thrown just above, is logged and rewrapped
			// as a C2OException carrying only the localized message.
			logger.error(e);
			throw new C2OException(e.getLocalizedMessage());
		}
	}
}
