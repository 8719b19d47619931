/*
 * Reads the fields of a service request into the shared autoParams object and uses them to define
 * a simple Autosys job on a server. run drives the whole operation: it updates the state, fills
 * autoParams through setServiceOperationProperties, then either simulates the call for a
 * validate-only request or calls processRequestedOperation, and always ends by reporting a reason,
 * a result and a completed response. setServiceOperationProperties must run before
 * processRequestedOperation, because the insert reads only what was stored in autoParams.
 * processRequestedOperation fills in defaults for the connection settings, opens a session, logs
 * in and submits the job, turning any failure into a C2OException that run records.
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
 * This class is used to capture the details from CloudControl and use CloudControl API to initiate a Autosys Simple Job Insert
 * to the Autosys CLI
 *
 */

public class RunnerInsertSimpleJobServiceOperation extends AutosysGenericOperationsWrapper {

    /** holds the serial version uid */
    private static final long serialVersionUID = 1L;
    /** holds the logger object */
    protected static Logger logger = Logger.getLogger(RunnerInsertSimpleJobServiceOperation.class);
    /** holds the value for a reason of a service operation */
    protected String reason = "";
    /** holds the value for the result of a service operation */
    protected long result = 1;
    /** the name of this operation */
    private static final String OPERATION_NAME = "InsertSimpleJobServiceOperation";

    /**
     * Returns the fixed name that run and processRequestedOperation put in front of each log line
     * they write.
     */
    public String getOperationName() {
        return OPERATION_NAME;
    }

    /**
     * Runs the whole operation and always sends a completed response, even on failure. There are
     * three outcomes. A real run that throws nothing ends with result 1, reason "Completed" and
     * response code "Completed". A validate-only run keeps whatever reason the simulation
     * returned, with result -1 if that reason is not "Completed". Any exception gives result -1,
     * response code "Failed" and the exception message as reason.
     */
    public void run() {
        boolean ok = false;
        try {
            // The state is updated before any parameter is read, so it happens even when reading
            // the parameters then fails.
            updateState(1);
            logger.info(getOperationName() + " started");
            // This call fills autoParams, which processRequestedOperation reads next, so the two
            // must stay in this order.
            setServiceOperationProperties();
            logger.info(getOperationName() + " Parameters set");
            // In validate-only mode the Autosys server is never contacted. The delay value is
            // taken as seconds and multiplied by 1000 for Thread.sleep, so 5 gives 5000 ms.
            if (getSvcState().getServiceRequest().getValidateOnly()) {
                // Sleeping to simulate wait
                Thread.sleep(getDelaySimultnTime() * 1000L);
                reason = validateAndGenSimltnSvcResponse();
                // The check ignores case, so "completed" also passes. Any other text, such as an
                // error message from the simulation, sets result to -1, but ok still becomes true
                // below.
                if (!"Completed".equalsIgnoreCase(reason)) {
                    result = -1;
                }
            } else {
                processRequestedOperation();
            }
            logger.info(getOperationName() + " ran");
            // ok is set only when every step above has finished without an exception, and the
            // finally block relies on it to tell success from failure.
            ok = true;
        } catch (Exception e) {
            logger.error(getOperationName() + " failed to execute: ", e);
            // The message of the caught exception becomes the reported reason. When
            // processRequestedOperation fails, this is the localized message it rewrapped.
            reason = e.getMessage();
            setResponseCode("Failed");
            result = -1;
        } finally {
            // The success values are forced only for real runs. In validate-only mode the
            // simulated reason and result stand, and no response code is set here.
            if (!getSvcState().getServiceRequest().getValidateOnly() && ok) {
                result = 1;
                reason = "Completed";
                setResponseCode("Completed");
            }
            setReason(reason);
            setResult(this.result);
            // Because this is in finally, every path ends here: success, simulation, or failure.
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

        // Any exception raised while reading parameters is passed on unchanged to run, which
        // reports it as a failure.
        try {
            // The page name and the base class's properties are set up first. The job fields below
            // are then read with the same group name, parameter map and configuration handler.
            super.setPageName();

            super.setServiceOperationProperties();

            // Getting the jobType
            fieldName = "autosysJobType";

            // Each string field follows the same rule: a missing value, or one whose inner string
            // is null, is stored as an empty string. So autoParams holds "" rather than null for
            // these fields. The cast expects the STRING lookup to return a C2OString.
            C2OValue val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            String strValue;
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            // The job type must be non-empty. processRequestedOperation passes only its first
            // character, so an empty type raises an exception there, which is reported as a failed
            // run.
            autoParams.setJobType(strValue);

            // Getting the jobHost
            fieldName = "autosysJobHost";
            // Get jobHost
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setJobHost(strValue);

            // Getting the jobName
            fieldName = "autosysJobName";
            // Get jobName
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setJobName(strValue);

            // Getting the jobOwner
            fieldName = "autosysJobOwner";
            // Get jobOwner
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setJobOwner(strValue);

            // Getting the jobCommand
            fieldName = "autosysJobCommand";
            // Get jobCommand
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setJobCommand(strValue);

            // Getting the jobPriority
            fieldName = "autosysJobPriority";
            // Get jobPriority
            int value;
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.INTEGER);
            // If the priority is missing, or is zero or less, the default priority is used. For
            // example, 0 or -2 gives DEF_AUTOSYS_JOB_PRIORITY, while 3 stays 3.
            if (val!= null) {
                value = ((C2OInteger)val).getValue();
            } else {
                value = AutosysParameters.DEF_AUTOSYS_JOB_PRIORITY;
            }
            value = (value <= 0)? AutosysParameters.DEF_AUTOSYS_JOB_PRIORITY : value;
            autoParams.setJobPriority(value);

            // Getting the maxRetries
            fieldName = "autosysMaxRetries";
            // Get maxRetries
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.INTEGER);
            if (val!= null) {
                value = ((C2OInteger)val).getValue();
            } else {
                value = AutosysParameters.DEF_AUTOSYS_MAX_RETRIES;
            }
            // Unlike priority, zero retries is kept. Only a negative count falls back to the
            // default, so -1 gives DEF_AUTOSYS_MAX_RETRIES and 0 stays 0.
            value = (value < 0)? AutosysParameters.DEF_AUTOSYS_MAX_RETRIES : value;
            autoParams.setMaxRetries(value);

            // Getting the maxStatusSuccess
            fieldName = "autosysMaxStatusSuccess";
            // Get maxStatusSuccess
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.INTEGER);
            if (val!= null) {
                value = ((C2OInteger)val).getValue();
            } else {
                // A missing value becomes 0. Any value that is present is stored without a range
                // check, including negative numbers.
                value = 0;
            }
            autoParams.setMaxStatusSuccess(value);

            // Getting the applicationName
            fieldName = "autosysApplicationName";
            // Get applicationName
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setApplicationName(strValue);

            // Getting the profile
            fieldName = "autosysProfile";
            // Get Profile
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setProfile(strValue);

            // Getting the boxName
            fieldName = "autosysBoxName";
            // Get boxName
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            // The box name is read like the other strings, so a job without a box is sent with an
            // empty box name.
            autoParams.setBoxName(strValue);

            // Getting the groupName
            fieldName = "autosysGroupName";
            // Get groupName
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            // This stores the Autosys group field in autoParams. The lookup key used throughout
            // still comes from getGroupName(), which reads the operation's own group, not this
            // value.
            autoParams.setGroupName(strValue);

            // Getting the runCalendar
            fieldName = "autosysRunCalendar";
            // Get runCalendar
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setRunCalendar(strValue);

            // Getting the excludeCalendar
            fieldName = "autosysExcludeCalendar";
            // Get excludeCalendar
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setExcludeCalendar(strValue);

            // Getting the startConditions
            fieldName = "autosysStartConditions";
            // Get startConditions
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setStartConditions(strValue);

            // Getting the startTimeList
            fieldName = "autosysStartTimeList";
            // Get startTimeList
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setStartTimeList(strValue);

            // Getting the stdinFile
            fieldName = "autosysStdinFile";
            // Get stdinFile
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setStdinFile(strValue);

            // Getting the stdoutFile
            fieldName = "autosysStdoutFile";
            // Get stdoutFile
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setStdoutFile(strValue);

            // Getting the stderrFile
            fieldName = "autosysStderrFile";
            // Get stderrFile
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setStderrFile(strValue);

            // Getting the watch_File
            fieldName = "watchFile";
            // Get watch_file
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.STRING);
            // The watch settings are read under keys without the "autosys" prefix, so the request
            // must use these exact names.
            if (val!= null && ((C2OString)val).getValue() != null) {
                strValue = ((C2OString)val).getValue();

            } else {
                strValue = "";
            }
            autoParams.setWatch_file(strValue);

            // Getting the watch_interval
            fieldName = "watchInterval";
            // Get watch_interval
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.INTEGER);
            if (val!= null) {
                value = ((C2OInteger)val).getValue();
            } else {
                // A missing watch interval becomes 0, and present values are stored without a
                // range check.
                value = 0;
            }
            autoParams.setWatch_interval(value);

            // Getting the watch_file_min_size
            fieldName = "watchFileMinSize";
            // Get watch_file_min_size
            val= SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName,
                    getParamValueMap(), getConfigurationHandler(), C2OValueTypeList.INTEGER);
            if (val!= null) {
                value = ((C2OInteger)val).getValue();
            } else {
                // A missing minimum file size becomes 0. As with the interval, present values are
                // stored without a range check.
                value = 0;
            }
            autoParams.setWatch_file_min_size(value);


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
        // This reads only autoParams, so setServiceOperationProperties must already have filled
        // it.
        logger.info("Processing: " + getOperationName());

        // A null or empty server falls back to the default server from autoParams.
        String currentServer = autoParams.getAutosysServer();
        if (currentServer == null || currentServer.length() <= 0) {
            currentServer = autoParams.getDefaultAutosysServer();
        }

        int currentPort = autoParams.getAutosysPort();
        // A port of zero or less falls back to the default port, so 0 or -1 uses
        // getDefaultAutosysPort().
        if (currentPort <= 0) {
            currentPort = autoParams.getDefaultAutosysPort();
        }

        String currentUser = autoParams.getAutosysUser();
        String currentPassword = autoParams.getAutosysPassword();

        // When the user is blank, both the user and the password are replaced by the defaults. A
        // password given with a blank user is then not used.
        if (currentUser == null || currentUser.length() <= 0) {
            currentUser = autoParams.getDefaultAutosysUser();
            currentPassword = autoParams.getDefaultAutosysPassword();
        }

        String currentArtifact = autoParams.getAutosysArtifact();
        // A blank artifact falls back to the default artifact. Because of this, a non-empty
        // default artifact decides the login below even when a user was given.
        if (currentArtifact == null || currentArtifact.length() <= 0) {
            currentArtifact = autoParams.getDefaultAutosysArtifact();
        }

        // Every exception inside this block, including session or login errors and the insert
        // failure below, is caught and rewrapped.
        try {
            AutosysWrapper asw = new AutosysWrapper();
            asw.createSession(currentServer, currentPort, true);

            // Login with an artifact takes precedence. User and password are used only when
            // neither the request nor the defaults supply an artifact.
            if (currentArtifact != null && currentArtifact.length() > 0) {
                asw.loginWithArtifact(currentArtifact);
            } else {
                asw.loginWithUserInfo(currentServer, currentUser, currentPassword);
            }



            // The arguments are passed by position, so their order must match the parameter order
            // of insertSimpleAutosysJob. Only the first character of the job type is sent, so a
            // type of "Command" is passed as 'C'.
            boolean success = asw.insertSimpleAutosysJob(
                    autoParams.getJobType().charAt(0),
                    autoParams.getJobOwner(),
                    autoParams.getJobHost(),
                    autoParams.getJobName(),
                    autoParams.getJobCommand(),
                    autoParams.getProfile(),
                    autoParams.getBoxName(),
                    autoParams.getJobPriority(),
                    autoParams.getMaxRetries(),
                    autoParams.getMaxStatusSuccess(),
                    autoParams.getStartConditions(),
                    autoParams.getApplicationName(),
                    autoParams.getGroupName(),
                    autoParams.getRunCalendar(),
                    autoParams.getExcludeCalendar(),
                    autoParams.getStartTimeList(),
                    autoParams.getStdinFile(),
                    autoParams.getStdoutFile(),
                    autoParams.getStderrFile(),
                    autoParams.getWatch_file(),
                    autoParams.getWatch_interval(),
                    autoParams.getWatch_file_min_size());

            // A false result from the insert is turned into an exception that names the job. The
            // catch below then rewraps it.
            if (!success) {
                throw new C2OException("Unable to insert Job: " + autoParams.getJobName());
            }
        } catch (Exception e) {
            // The error is logged, then rethrown as a new C2OException that carries only the
            // localized message. run reports that message as the reason.
            logger.error(e);
            throw new C2OException(e.getLocalizedMessage());
        }
    }
}
