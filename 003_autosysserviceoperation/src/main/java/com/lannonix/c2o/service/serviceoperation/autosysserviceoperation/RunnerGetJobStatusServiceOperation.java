package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.C2OException;
import com.lannonix.c2o.util.SvcOpDataHelper;

import org.apache.log4j.Logger;

/**
 * This class is used to capture the details from CloudControl and use CloudControl API to initiate a Autosys Get Job Status call
 * to the Autosys CLI
 *
 */

public class RunnerGetJobStatusServiceOperation extends AutosysGenericOperationsWrapper {

    /** holds the serial version uid */
    private static final long serialVersionUID = 1L;
    /** holds the logger object */
    protected static Logger logger = Logger.getLogger(RunnerGetJobStatusServiceOperation.class);
    /** holds the value for a reason of a service operation */
    protected String reason = "";
    /** holds the value for the result of a service operation */
    protected long result = 1;
    /** the name of this operation */
    private static final String OPERATION_NAME = "GetJobStatusServiceOperation";

    public String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * Runs the operation and always sends exactly one completed response, whether the request
     * succeeded, was only validated or failed.
     */
    public void run() {
        boolean ok = false;
        try {
            updateState(1);
            logger.info(getOperationName() + " started");
            setServiceOperationProperties();
            logger.info(getOperationName() + " Parameters set");
            // A validate-only request never contacts Autosys: it sleeps for the configured delay
            // in seconds (5 gives 5000 ms, the long factor keeps it from overflowing int) and
            // reports a simulated outcome.
            if (getSvcState().getServiceRequest().getValidateOnly()) {
                // Sleeping to simulate wait
                Thread.sleep(getDelaySimultnTime() * 1000L);
                reason = validateAndGenSimltnSvcResponse();
                // Any simulated reason other than Completed, in any letter case, marks the result
                // as failed while keeping that reason.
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
            // The exception message becomes the reported reason; an exception without a message
            // leaves the reason null.
            reason = e.getMessage();
            setResponseCode("Failed");
            result = -1;
        } finally {
            // Only a real run that finished without an exception is forced to Completed here, so a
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
            // A missing value or a null string gives an empty job name, never null; a value of
            // another type fails the cast and is rethrown.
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
            // The session is opened before either login; a non-empty artifact, from the request or
            // the default, takes precedence over user and password.
            AutosysWrapper asw = new AutosysWrapper();
            // create the session with the Autosys Server
            asw.createSession(currentServer, currentPort, true);

            // If the artifact is present, use it to login to Autosys.
            if (currentArtifact != null && currentArtifact.length() > 0) {
                asw.loginWithArtifact(currentArtifact);
            } else {
                asw.loginWithUserInfo(currentServer, currentUser, currentPassword);
            }

            // Get the status of the job
            String jobStatus = asw.getJobStatus(autoParams.getJobName());

            // Store the job status in the response map under "<jobName>Status"
            updateResponseMap(autoParams.getJobName()+"Status", jobStatus);

        } catch (Exception e) {
            // Every failure here, login included, is rewrapped as a C2OException carrying only the
            // message, which run() then reports as the reason.
            logger.error(e);
            throw new C2OException(e.getLocalizedMessage());
        }
    }
}
