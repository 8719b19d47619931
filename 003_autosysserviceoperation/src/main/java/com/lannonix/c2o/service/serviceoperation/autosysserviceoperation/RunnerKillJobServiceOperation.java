package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

/**
 * This class is used to capture the details from CloudControl and use CloudControl API to initiate a Autosys Job Kill
 * to the Autosys CLI
 *
 */

public class RunnerKillJobServiceOperation extends AutosysGenericOperationsWrapper {

    /** holds the serial version uid */
    private static final long serialVersionUID = 1L;
    /** holds the logger object */
    protected static Logger logger = Logger.getLogger(RunnerKillJobServiceOperation.class);
    /** holds the value for a reason of a service operation */
    protected String reason = "";
    /** holds the value for the result of a service operation */
    protected long result = 1;
    /** the name of this operation */
    private static final String OPERATION_NAME = "KillJobServiceOperation";

    public String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * Runs the kill and always sends exactly one completed response, whether the request
     * succeeded, was only validated or failed.
     */
    public void run() {
        boolean ok = false;
        try {
            updateState(1);
            logger.info(getOperationName() + " started");
            setServiceOperationProperties();
            logger.info(getOperationName() + " Parameters set");
            // A validate-only request never contacts Autosys; it sleeps for the configured delay
            // in seconds (5 gives 5000 ms) and reports a simulated outcome.
            if (getSvcState().getServiceRequest().getValidateOnly()) {
                // Sleeping to simulate wait
                Thread.sleep(getDelaySimultnTime() * 1000L);
                reason = validateAndGenSimltnSvcResponse();
                if (!"Completed".equalsIgnoreCase(reason)) {
                    result = -1;
                }
            } else {
                processRequestedOperation();
            }
            logger.info(getOperationName() + " ran");
            ok = true;
        } catch (Exception e) {
            logger.error(getOperationName() + " failed to execute: ", e);
            // The exception message becomes the reported reason, for example "Unable to kill Job:
            // " followed by the job name.
            reason = e.getMessage();
            setResponseCode("Failed");
            result = -1;
        } finally {
            // Only a real run that finished without an exception is forced to Completed; a
            // validate-only run keeps the result and reason set above.
            if (!getSvcState().getServiceRequest().getValidateOnly() && ok) {
                result = 1;
                reason = "Completed";
                setResponseCode("Completed");
            }
            setReason(reason);
            setResult(this.result);
            sendCompletedSvcResponse();
        }
    }

    /**
     * This method sets all the properties from CloudControl
     *
     * @throws Exception
     */
    @Override
    protected void setServiceOperationProperties() throws Exception {
        /** variable to hold the value of fieldname */
        String fieldName = "";

        try {
            super.setPageName();

            super.setServiceOperationProperties();

            // Getting the jobName
            fieldName = "autosysJobName";
            // Get jobName
            C2OValue val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            String strValue;
            // A missing value or a null string gives an empty job name, never null.
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();
            } else {
                strValue = "";
            }

        autoParams.setJobName(strValue);

        }
         catch (Exception e) {
            throw e;
        }

    }

    /**
     * This is the actual method that gets after the Autosys CLI Operation
     *
     * @throws C2OException
     */

    public void processRequestedOperation() throws C2OException {
        logger.info("Processing: " + getOperationName());

        // Each connection setting falls back to its default when the request leaves it empty; a
        // port of zero or less counts as empty.
        String currentServer = autoParams.getAutosysServer();
        if (currentServer == null || currentServer.length() <= 0) {
            currentServer = autoParams.getDefaultAutosysServer();
        }

        int currentPort = autoParams.getAutosysPort();
        if (currentPort <= 0) {
            currentPort = autoParams.getDefaultAutosysPort();
        }

        String currentUser = autoParams.getAutosysUser();
        String currentPassword = autoParams.getAutosysPassword();

        // User and password are replaced together, so a request password is never sent with the
        // default user.
        if (currentUser == null || currentUser.length() <= 0) {
            currentUser = autoParams.getDefaultAutosysUser();
            currentPassword = autoParams.getDefaultAutosysPassword();
        }

        String currentArtifact = autoParams.getAutosysArtifact();
        if (currentArtifact == null || currentArtifact.length() <= 0) {
            currentArtifact = autoParams.getDefaultAutosysArtifact();
        }

        try {
            // The session is opened before either login; a non-empty artifact takes precedence
            // over user and password.
            AutosysWrapper asw = new AutosysWrapper();
            asw.createSession(currentServer, currentPort, true);

            if (currentArtifact != null && currentArtifact.length() > 0) {
                asw.loginWithArtifact(currentArtifact);
            } else {
                asw.loginWithUserInfo(currentServer, currentUser, currentPassword);
            }
            boolean success = asw.killJob(autoParams.getJobName());
            // A false return becomes an exception so run() reports the kill as Failed with the job
            // name in the reason.
            if (!success) {
                throw new C2OException("Unable to kill Job: " + autoParams.getJobName());
            }
        } catch (Exception e) {
            logger.error(e);
            throw new C2OException(e.getLocalizedMessage());
        }
    }
}
