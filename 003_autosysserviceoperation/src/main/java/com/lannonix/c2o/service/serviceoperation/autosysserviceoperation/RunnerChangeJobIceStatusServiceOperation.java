package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

/* This Operation will be used to Change the job ice status
 */

public class RunnerChangeJobIceStatusServiceOperation extends AutosysGenericOperationsWrapper {
	private static final long serialVersionUID = 1L;
	protected static Logger logger = Logger.getLogger(RunnerChangeJobIceStatusServiceOperation.class);
	protected String reason = "";
	protected long result = 1;
	/**
	 * Reads autosysJobName and autosysJobIceStatus and applies the ice flag to that job through
	 * AutosysWrapper.
	 */
	private static final String OPERATION_NAME= "ChangeJobIceStatusServiceOperation";		

	public String getOperationName() {
		return OPERATION_NAME;
	}
	
	// Start the thread to run this service operation

	public void run() {		

		// Stays false unless every step in the try finishes. The finally block reports success
		// only when this is true and the run was not validate-only.
		boolean ok = false;
		try { 
			updateState(1);
			logger.info(getOperationName() + " started");
			setServiceOperationProperties();
			logger.info(getOperationName() + " Parameters set");
			//if validateOnly switch is set, only validate the parameter values and 
			//return a simulated response
			if(getSvcState().getServiceRequest().getValidateOnly())
			{
				// The delay is in seconds. The long multiplier keeps, for example, 3 from becoming
				// a risk of int overflow and gives 3000 ms.
				Thread.sleep(getDelaySimultnTime()*1000L);
				reason = validateAndGenSimltnSvcResponse();
				if(!"Completed".equalsIgnoreCase(reason))
					result = -1;
			}
			else
			{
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
			// This is checked again here, so a validate-only run keeps its simulated reason and
			// result and never gets a "Completed" response code from this block.
			if(!getSvcState().getServiceRequest().getValidateOnly() && ok){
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
	protected void setServiceOperationProperties()
	throws Exception { 
		String fieldName = ""; //Name of the paramter of XML
		
		try { 
			super.setPageName(); 
			super.setServiceOperationProperties(); 

			//Setting Parameter Name and value in autoParams.
			fieldName = "autosysJobName"; 
			// A missing parameter or a null string value becomes "", never null.
			C2OValue val = SvcOpDataHelper.getServiceOperationDataByType

				(getGroupName(), fieldName, getParamValueMap(), getConfigurationHandler(),

						C2OValueTypeList.STRING); 
			String strValue;
			if (val != null && ((C2OString) val).getValue() != null) {
				strValue = ((C2OString) val).getValue();
			} 
			else {
				strValue = "";
			}
			autoParams.setJobName(strValue);
			
			// Stored in the shared jobStatus field, so this value takes the place of whatever the
			// job status held before.
			fieldName= "autosysJobIceStatus";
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
	
	public void processRequestedOperation()
	throws C2OException {
	
		logger.info("Processing: " + getOperationName());
		//Get the Autosys server parameters
		//Check for server name specified by the service operation first
		String currentServer = autoParams.getAutosysServer();
		// The server is resolved as the per-operation value first, then the group default. The
		// port, credentials and artifact below follow the same rule.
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
		// An empty user swaps in the default password as well, even when an operation-level
		// password was given.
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
			} else { 
				asw.loginWithUserInfo(currentServer, currentUser, currentPassword);
			}
			
			// Any value other than "true" (case-insensitive) sends false, including the "" stored
			// for a missing parameter.
			boolean iceStatus = Boolean.parseBoolean(autoParams.getJobStatus());
			boolean rc = asw.changeIceStatus(autoParams.getJobName(), iceStatus);
			if (!rc) {
				throw new C2OException("Unable to change ice status for Job: " + autoParams.getJobName());			}	
		} catch (Exception e) {
			// The wrapped exception keeps only the localized message. The C2OException raised for
			// a false return code is wrapped here too.
			logger.error(e);
			throw new C2OException(e.getLocalizedMessage());
		}
	}			   		   
}
