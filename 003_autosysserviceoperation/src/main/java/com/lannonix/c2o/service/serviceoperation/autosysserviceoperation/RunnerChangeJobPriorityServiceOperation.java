/*
 * Changes the priority of one scheduler job, using a job name and a priority read from the request
 * parameters. run drives the whole operation. It marks the state, loads the parameters into the
 * shared autoParams through setServiceOperationProperties, and then takes one of two paths: a
 * simulated answer when the request is validate-only, or a call to processRequestedOperation for a
 * real change. processRequestedOperation fills connection settings from defaults, opens a session,
 * logs in and asks for the priority change, turning any failure into a C2OException. The finally
 * block of run always records reason and result and sends the completed response.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OInteger;
import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

public class RunnerChangeJobPriorityServiceOperation extends
        AutosysGenericOperationsWrapper {
    private static final long serialVersionUID = 1L;
 
    protected static Logger logger = Logger.getLogger(RunnerChangeJobPriorityServiceOperation.class);
    /**
     * Outcome text handed to setReason at the end of run; it starts empty and becomes the
     * exception message, the simulated answer or "Completed".
     */
    protected String reason = "";
    /**
     * Outcome code handed to setResult, 1 for success and -1 for failure; it starts at 1, so a
     * validate-only run whose simulated answer is "Completed" reports 1.
     */
    protected long result = 1;

    private static final String OPERATION_NAME = "ChangeJobPriorityServiceOperation";

    public String getOperationName() {
        return OPERATION_NAME;
    }

    public void run() {
        boolean ok = false;
        try {
            updateState(1);
            logger.info(this.getOperationName() + " started");
            
            setServiceOperationProperties();
            logger.info(this.getOperationName() + " Parameters set");

            // Check if Service Tester is asking to Simulate an Error scenario
            if (getSvcState().getServiceRequest().getValidateOnly()) {
                // The delay is in seconds and the long literal keeps the product in long
                // arithmetic, so a delay of 3 sleeps 3000 ms; an interrupt lands in the catch
                // below and reports Failed.
                Thread.sleep(getDelaySimultnTime() * 1000L);
                reason = this.validateAndGenSimltnSvcResponse();
                // Any simulated answer other than "Completed" (case ignored) counts as failure,
                // while the answer text itself stays as the reason.
                if (!("Completed".equalsIgnoreCase(reason))) {
                    result = -1L;
                }
            } // end 'if'
            else {
                processRequestedOperation();
            } // end 'else'

            logger.info(this.getOperationName() + " ran");

            // Reached only when no step above threw; the finally block reads this flag.
            ok = true;
        } catch (Exception e) {
        	logger.error(this.getOperationName() + " failed to execute: ", e);
            reason = e.getMessage();
            setResponseCode("Failed");
            result = -1L;
        } finally {
            // Only a real run that finished without exception is forced to success here;
            // validate-only runs keep the simulated reason and result unchanged.
            if (!getSvcState().getServiceRequest().getValidateOnly() &&
                ok) {
                result = 1L;
                reason = "Completed";
                setResponseCode("Completed");
            }

            // These calls run on every path, so a response goes out even when loading parameters
            // or the remote call threw.
            setReason(reason);
            setResult(result);
            sendCompletedSvcResponse();
        } // end try
    } // end run()

    /**
     * Get values for specific variables that are to be processed by this process
     *
     * @throws Exception
     */
    @Override
    protected void setServiceOperationProperties() throws Exception {

        String fieldName = "";
        try {
            //set figures out the group and operation name
            super.setPageName();

            super.setServiceOperationProperties();

            // The lookups pass getGroupName(), which the setPageName call above figures out, so
            // that call must stay first.
            fieldName = "autosysJobName";
            C2OValue val =
                SvcOpDataHelper.getServiceOperationDataByType(getGroupName(),
                                                              fieldName,
                                                              getParamValueMap(),
                                                              getConfigurationHandler(), 
                                                              C2OValueTypeList.STRING);
            String strValue;
            // A missing value, or one whose content is null, becomes an empty job name; a value of
            // another type fails the cast and aborts through the rethrow below.
            if (val != null &&
                ((C2OString)val).getValue() != null) {
            	strValue = ((C2OString)val).getValue();
            } // end 'if'
            else {
            	strValue = "";
            } // end 'else'
            autoParams.setJobName(strValue);
            
            fieldName = "autosysJobPriority";
            val =
                SvcOpDataHelper.getServiceOperationDataByType(getGroupName(),
                                                              fieldName,
                                                              getParamValueMap(),
                                                              getConfigurationHandler(), 
                                                              C2OValueTypeList.INTEGER);
            int v;
            // The priority falls back to the default when it is absent and again when it is not
            // positive, so 0 or -5 become DEF_AUTOSYS_JOB_PRIORITY while 3 stays 3.
            if (val != null) {
            	v = ((C2OInteger)val).getValue();
            } // end 'if'
            else {
            	v = AutosysParameters.DEF_AUTOSYS_JOB_PRIORITY;
            } // end 'else'
            if (v <= 0) {
            	v = AutosysParameters.DEF_AUTOSYS_JOB_PRIORITY;
            }
            autoParams.setJobPriority(v);
        } catch (Exception e) {
            // Rethrown unchanged, so run's catch records the message and marks the operation
            // Failed.
            throw e;
        } // end try

    } // end setServiceOperationProperties

    public void processRequestedOperation() throws C2OException {
        logger.info("Processing: " + this.getOperationName());
        
        // Each setting prefers the request's value and falls back to the configured default: a
        // null or "" server takes the default server, and a port of 0 or below takes the default
        // port.
        String currentServer = autoParams.getAutosysServer();
        if ((currentServer == null) || (currentServer.length() <= 0)) {
        	currentServer = autoParams.getDefaultAutosysServer();
        } // end 'if'
        int currentPort = autoParams.getAutosysPort();
        if (currentPort <= 0) {
        	currentPort = autoParams.getDefaultAutosysPort();
        } // end 'if'
        String currentUser = autoParams.getAutosysUser();
        String currentPassword = autoParams.getAutosysPassword();
        // User and password are replaced together, so when no user is given the default password
        // is used even if a password was supplied.
        if ((currentUser == null) || (currentUser.length() <= 0)) {
        	currentUser = autoParams.getDefaultAutosysUser();
        	currentPassword = autoParams.getDefaultAutosysPassword();
        } // end 'if'
        String currentArtifact = autoParams.getAutosysArtifact();
        if ((currentArtifact == null) || (currentArtifact.length() <= 0)) {
        	currentArtifact = autoParams.getDefaultAutosysArtifact();
        } // end 'if'

    	try {
    		AutosysWrapper asw = new AutosysWrapper();
    		asw.createSession(currentServer, currentPort, true);
    		// A non-empty artifact, whether given or default, wins; only when both are empty does
    		// the login use server, user and password.
    		if ((currentArtifact != null) && (currentArtifact.length() > 0)) {
    			asw.loginWithArtifact(currentArtifact);
    		} // end 'if'
    		else {
    			asw.loginWithUserInfo(currentServer, currentUser, currentPassword);
    		} // end 'else'
    		boolean rc = asw.changeJobPriority(autoParams.getJobName(), autoParams.getJobPriority());
    		// A false return becomes an exception naming the job; the catch just below wraps it
    		// again, so this message reaches run's reason.
    		if (!rc) {
    			throw new C2OException("Unable to change priority for Job: " + autoParams.getJobName());
    		} // end 'if'
    	} //end 'try'
    	catch(Exception e) {
    		logger.error(e);
    		// Only the message is carried into the new exception; the original type and stack
    		// appear only in the log line above.
    		throw new C2OException(e.getLocalizedMessage());
    	} // end 'catch'
    } // end 'processRequestedOperation'

} // end class
