/*
 * Wraps one AutoSys API session (an AsApi object) so callers can list, define, change and start
 * jobs, and manage calendars, global variables and blobs, through plain Java calls. Callers run
 * createSession first, then loginWithUserInfo or loginWithArtifact. A successful login sets
 * userAuthenticated and fills the code-to-text tables that listJobRunsStatus and getJobStatus
 * read. Most public operations check their arguments, the session and that flag, and otherwise
 * return false, null or an empty array without sending a request. Queries copy response rows into
 * JobRunDetails, JobInfoDetails or string arrays. Changes send InsertUpdateJobReq property sets or
 * SendEvtReq events, and closeSession drops the session and the login.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.ca.autosys.services.AsApi;
import com.ca.autosys.services.AsException;
import com.ca.autosys.services.AsSecurityException;
import com.ca.autosys.services.AuthenticatedUser;
import com.ca.autosys.services.common.Tools;
import com.ca.autosys.services.request.cat1.GetJobStatusReq;
import com.ca.autosys.services.request.cat1.InsertCalendarDateReq;
import com.ca.autosys.services.request.cat1.InsertGblobReq;
import com.ca.autosys.services.request.cat1.InsertJblobReq;
import com.ca.autosys.services.request.cat1.InsertUpdateDeleteJobTypeReq;
import com.ca.autosys.services.request.cat1.InsertUpdateJobReq;
import com.ca.autosys.services.request.cat1.ModifyCalendarDateReq;
import com.ca.autosys.services.request.cat2.DeleteBoxReq;
import com.ca.autosys.services.request.cat2.GetCalendarNamesReq;
import com.ca.autosys.services.request.cat2.GetGblobListReq;
import com.ca.autosys.services.request.cat2.GetGlobalsReq;
import com.ca.autosys.services.request.cat2.GetIntCodesReq;
import com.ca.autosys.services.request.cat2.GetJobRunsWithFilterReq;
import com.ca.autosys.services.request.cat2.GetJobTypesDetailReq;
import com.ca.autosys.services.request.cat2.GetJobsWithFilterReq;
import com.ca.autosys.services.request.cat2.GetObjectNamesReq;
import com.ca.autosys.services.request.cat2.SendEvtReq;
import com.ca.autosys.services.request.filter.JobFilterString;
import com.ca.autosys.services.request.filter.JobRunsFilterAnd;
import com.ca.autosys.services.request.filter.JobRunsFilterInt;
import com.ca.autosys.services.request.filter.JobRunsFilterString;
import com.ca.autosys.services.response.DeleteBoxRsp;
import com.ca.autosys.services.response.GetCalendarNamesRsp;
import com.ca.autosys.services.response.GetGblobListRsp;
import com.ca.autosys.services.response.GetGlobalsRsp;
import com.ca.autosys.services.response.GetIntCodesRsp;
import com.ca.autosys.services.response.GetJobRunsWithFilterRsp;
import com.ca.autosys.services.response.GetJobStatusRsp;
import com.ca.autosys.services.response.GetJobTypesDetailRsp;
import com.ca.autosys.services.response.GetJobsWithFilterRsp;
import com.ca.autosys.services.response.GetObjectNamesRsp;
import com.ca.autosys.services.response.IApiResponseSet;
import com.ca.autosys.services.response.IGetJobRunsWithFilterRsp;
import com.ca.autosys.services.response.SendEvtRsp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Java wrapper for CA Autosys tasks. All exceptions are thrown to outside; to
 * be managed by the underlying application.
 */
public class AutosysWrapper {
    /**
     * Class-wide log4j logger. In this class only sendStartJob writes to it, at info level, before
     * and after sending a start event.
     */
    private static Logger logger = Logger.getLogger(AutosysWrapper.class);

    /**
     * Maps a status code to its status text. loadGlobalHashMapValues rebuilds it on each
     * successful login, and listJobRunsStatus and getJobStatus read it. It is null until the first
     * login, and a code missing from it translates to null text.
     */
    HashMap<Integer, String> autosysStatusMap;
    /**
     * Maps an event code to its event text, from rows typed "event". listJobRunsStatus uses it to
     * turn a run's event code into text.
     */
    HashMap<Integer, String> autosysEventMap;
    /**
     * Maps an alarm code to its text, from rows typed "alarm". It is filled alongside the other
     * tables at login.
     */
    HashMap<Integer, String> autosysAlarmMap;
    /**
     * Maps a sound code to its text, from rows typed "sound". It is filled alongside the other
     * tables at login.
     */
    HashMap<Integer, String> autosysSoundMap;
    /**
     * Maps a one-character job type code to its description. It is filled at login from a
     * job-types request for "ALL".
     */
    HashMap<Character, String> autosysJobTypesMap;

    /**
     * Class to capture job run information
     * 
     */
    protected class JobRunDetails {

        /**
         * Attribute names as the server reports them. listJobRunsStatus compares each row's
         * attribute name against these to choose a setter. This is an inner, non-static class, so
         * instances are created through an AutosysWrapper, as listJobRunsStatus does with new
         * JobRunDetails().
         */
        public static final String BOX_NAME = "box_name";
        public static final String JOB_NAME = "job_name";
        public static final String EVENT_STATUS = "event_status";
        public static final String EVENT_TEXT = "event_text";
        public static final String EVENT = "event";
        public static final String EVENT_TIME = "event_time";
        public static final String OWNER = "owner";
        public static final String APPLICATION = "application";
        public static final String GROUP = "group";
        public static final String DESCRIPTION = "description";
        public static final String EXIT_CODE = "exit_code";
        public static final String RUN_MACHINE = "run_machine";
        public static final String TARGET_MACHINE = "target_machine";
        public static final String STATUS = "status";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String RUN_NUM = "run_num";
        public static final String NTRY = "ntry";

        /**
         * Text fields hold the string form built in listJobRunsStatus. The exceptions are status,
         * eventStatus and event, which hold text looked up in the wrapper's tables and can be null
         * for unknown codes. A field whose attribute a row lacks keeps its default: null for
         * strings, 0 for the ints below.
         */
        private String jobName;
        private String boxName;
        private String event;
        private String eventText;
        private String eventStatus;
        private String eventTime;
        private String owner;
        private String app;
        private String group;
        private String description;
        private String targetMachine;
        private String runMachine;
        private String status;
        private String startTime;
        private String endTime;
        /**
         * runCount comes from run_num, retryCount from ntry and exitCode from exit_code. Each is
         * parsed from the decimal text of the row value.
         */
        private int runCount;
        private int retryCount;
        private int exitCode;

        public void setJobName(String v) {
            this.jobName = v;
        }

        public void setBoxName(String v) {
            this.boxName = v;
        }

        public void setEventText(String v) {
            this.eventText = v;
        }

        public void setEvent(String v) {
            this.event = v;
        }

        public void setEventStatus(String v) {
            this.eventStatus = v;
        }

        public void setEventTime(String v) {
            this.eventTime = v;
        }

        public void setOwner(String v) {
            this.owner = v;
        }

        /**
         * Stored in the field named app, which getApplication reads back.
         */
        public void setApplication(String v) {
            this.app = v;
        }

        public void setGroup(String v) {
            this.group = v;
        }

        public void setDescription(String v) {
            this.description = v;
        }

        public void setRunMachine(String v) {
            this.runMachine = v;
        }

        public void setTargetMachine(String v) {
            this.targetMachine = v;
        }

        /**
         * Receives text already translated from a status code, not the numeric code itself.
         */
        public void setStatus(String v) {
            this.status = v;
        }

        public void setStartTime(String v) {
            this.startTime = v;
        }

        public void setEndTime(String v) {
            this.endTime = v;
        }

        public void setRunCount(int v) {
            this.runCount = v;
        }

        public void setRetryCount(int v) {
            this.retryCount = v;
        }

        public void setExitCode(int v) {
            this.exitCode = v;
        }

        public String getJobName() {
            return jobName;
        }

        public String getBoxName() {
            return boxName;
        }

        public String getEvent() {
            return event;
        }

        public String getEventText() {
            return eventText;
        }

        public String getEventStatus() {
            return eventStatus;
        }

        public String getEventTime() {
            return eventTime;
        }

        public String getOwner() {
            return owner;
        }

        public String getApplication() {
            return app;
        }

        public String getGroup() {
            return group;
        }

        public String getDescription() {
            return description;
        }

        public String getTargetMachine() {
            return targetMachine;
        }

        public String getRunMachine() {
            return runMachine;
        }

        public String getStatus() {
            return status;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getRunCount() {
            return runCount;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public int getExitCode() {
            return exitCode;
        }
    }

    /**
     * Class to capture job definition information
     * 
     */
    protected class JobInfoDetails {

        /**
         * These names are used both ways. listJobs matches row attribute names against them, and
         * manageAutosysJob and the single-attribute update methods use them as property keys when
         * writing a job. A renamed constant therefore changes both the read side and the write
         * side.
         */
        public static final String BOX_NAME = "box_name";
        public static final String JOB_NAME = "job_name";
        public static final String OWNER = "owner";
        public static final String APPLICATION = "application";
        public static final String GROUP = "group";
        public static final String COMMAND = "command";
        public static final String MACHINE = "machine";
        public static final String CONDITION = "condition";
        public static final String JOB_TYPE = "job_type";
        public static final String DESCRIPTION = "description";
        public static final String EXIT_CODE = "exit_code";
        public static final String PID = "pid";
        public static final String NTRY = "ntry";
        /**
         * listJobs reads this into maxRetries, while NTRY feeds retryCount. manageAutosysJob
         * writes the same key as the literal "n_retrys".
         */
        public static final String N_RETRYS = "n_retrys";
        public static final String PROFILE = "profile";
        public static final String RUN_NUM = "run_num";
        public static final String PRIORITY = "priority";
        public static final String RUN_PRIORITY = "run_priority";
        public static final String RUN_CALENDAR = "run_calendar";
        public static final String MAX_EXIT_SUCCESS = "max_exit_success";
        public static final String STD_ERR_FILE = "std_err_file";
        public static final String STD_IN_FILE = "std_in_file";
        public static final String STD_OUT_FILE = "std_out_file";
        public static final String WATCH_FILE = "watch_file";
        public static final String WATCH_FILE_MIN_SIZE = "watch_file_min_size";
        public static final String WATCH_INTERVAL = "watch_interval";

        /**
         * Populated only by listJobs. Attributes a row lacks leave null strings and zero ints, so
         * a zero here can mean either a real zero or no value.
         */
        private String jobName;
        private String boxName;
        private String owner;
        private String app;
        private String group;
        private int runCount;
        private int retryCount;
        private int maxRetries;
        private int pid;
        private int priority;
        private int runPriority;
        private int watchFileMinSize;
        private int exitCode;
        private int maxExitSuccess;
        private int watchInterval;
        private String jobType;
        private String stdinFile;
        private String stdoutFile;
        private String stderrFile;
        private String watchFile;
        private String profile;
        private String runCalendar;
        /**
         * Filled from the condition attribute, not from an attribute named start condition.
         */
        private String startCondition;
        private String machine;
        private String description;
        private String command;

        public void setJobName(String v) {
            this.jobName = v;
        }

        public void setBoxName(String v) {
            this.boxName = v;
        }

        public void setOwner(String v) {
            this.owner = v;
        }

        public void setApplication(String v) {
            this.app = v;
        }

        public void setGroup(String v) {
            this.group = v;
        }

        public void setDescription(String v) {
            this.description = v;
        }

        public void setMachine(String v) {
            this.machine = v;
        }

        public void setCommand(String v) {
            this.command = v;
        }

        public void setStartCondition(String v) {
            this.startCondition = v;
        }

        public void setProfile(String v) {
            this.profile = v;
        }

        public void setRunCalendar(String v) {
            this.runCalendar = v;
        }

        public void setWatchFile(String v) {
            this.watchFile = v;
        }

        public void setStdinFile(String v) {
            this.stdinFile = v;
        }

        public void setStdoutFile(String v) {
            this.stdoutFile = v;
        }

        public void setStderrFile(String v) {
            this.stderrFile = v;
        }

        /**
         * The type arrives as a char and is kept as a one-character string. For example, 'c' is
         * stored and returned by getJobType as "c".
         */
        public void setJobType(char v) {
            this.jobType = String.valueOf(v);
        }

        public void setRunCount(int v) {
            this.runCount = v;
        }

        public void setPriority(int v) {
            this.priority = v;
        }

        public void setRunPriority(int v) {
            this.runPriority = v;
        }

        public void setExitCode(int v) {
            this.exitCode = v;
        }

        public void setPID(int v) {
            this.pid = v;
        }

        public void setWatchInterval(int v) {
            this.watchInterval = v;
        }

        public void setWatchFileMinSize(int v) {
            this.watchFileMinSize = v;
        }

        public void setRetryCount(int v) {
            this.retryCount = v;
        }

        public void setMaxRetries(int v) {
            this.maxRetries = v;
        }

        public void setMaxExitSuccess(int v) {
            this.maxExitSuccess = v;
        }

        public String getJobName() {
            return jobName;
        }

        public String getBoxName() {
            return boxName;
        }

        public String getOwner() {
            return owner;
        }

        public String getApplication() {
            return app;
        }

        public String getGroup() {
            return group;
        }

        public String getDescription() {
            return description;
        }

        public String getCommand() {
            return command;
        }

        public String getProfile() {
            return profile;
        }

        public String getRunCalendar() {
            return runCalendar;
        }

        public String getWatchFile() {
            return watchFile;
        }

        public String getJobType() {
            return jobType;
        }

        public String getStdinFile() {
            return stdinFile;
        }

        public String getStdoutFile() {
            return stdoutFile;
        }

        public String getStderrFile() {
            return stderrFile;
        }

        public String getStartCondition() {
            return startCondition;
        }

        public String getMachine() {
            return machine;
        }

        public int getExitCode() {
            return exitCode;
        }

        public int getPID() {
            return pid;
        }

        public int getWatchInterval() {
            return watchInterval;
        }

        public int getWatchFileMinSize() {
            return watchFileMinSize;
        }

        public int getMaxRetries() {
            return maxRetries;
        }

        public int getPriority() {
            return priority;
        }

        public int getRunPriority() {
            return runPriority;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public int getRunCount() {
            return runCount;
        }

        public int getMaxExitSuccess() {
            return maxExitSuccess;
        }
    }

    /**
     * Null until createSession succeeds, and null again after closeSession. Each operation reads
     * it through getAutosysSession and refuses to act while it is null.
     */
    private AsApi api = null;
    /**
     * Host, port, user and node are recorded for display. In this class only toString reads them
     * back.
     */
    private String asHost;
    private int asPort;
    private String asUser;
    private String asNode;
    /**
     * Cleared at the start of each login attempt and by closeSession, and set only after the
     * server accepts a login. Nearly every operation requires it together with a non-null session.
     */
    private boolean userAuthenticated = false;

    private AsApi getAutosysSession() {
        return api;
    }

    private String getAutosysHost() {
        return asHost;
    }

    private int getAutosysPort() {
        return asPort;
    }

    private String getAutosysUser() {
        return asUser;
    }

    private String getAutosysNode() {
        return asNode;
    }

    /**
     * The guard the public operations consult. It reports the outcome of the last login attempt,
     * not whether the server still accepts the session.
     */
    public boolean checkUserAuthenticated() {
        return userAuthenticated;
    }

    private void setAutosysHost(String val) {
        this.asHost = val;
    }

    private void setAutosysPort(int val) {
        this.asPort = val;
    }

    private void setAutosysUser(String val) {
        this.asUser = val;
    }

    private void setAutosysNode(String val) {
        this.asNode = val;
    }

    /***
     * Initialize maps for easy lookup of user given names to Autosys specific
     * values.
     * 
     */
    private void loadGlobalHashMapValues() throws Exception {
        // New maps replace any from an earlier login, so the tables never mix codes from two
        // logins.
        this.autosysStatusMap = new HashMap<Integer, String>();
        this.autosysEventMap = new HashMap<Integer, String>();
        this.autosysAlarmMap = new HashMap<Integer, String>();
        this.autosysSoundMap = new HashMap<Integer, String>();
        this.autosysJobTypesMap = new HashMap<Character, String>();

        /*
         * Get the internal status codes from Autosys.
         */
        GetIntCodesReq ireq = new GetIntCodesReq();
        // Each returned row carries a type, a numeric value and text. The type is matched
        // case-insensitively, so "Status" and "STATUS" both land in the status table, and rows of
        // any other type are dropped. A repeated value within one type keeps the text of the later
        // row.
        ireq.setRequest();
        IApiResponseSet iresp = ireq.execute(getAutosysSession());
        // A null response set leaves the tables empty, so later lookups return null text rather
        // than failing.
        if (null != iresp) {
            while (iresp.hasNext()) {
                GetIntCodesRsp v = (GetIntCodesRsp) iresp.next();
                if (v.getType().equalsIgnoreCase("alarm")) {
                    autosysAlarmMap.put(v.getValue(), v.getText());
                } else if (v.getType().equalsIgnoreCase("event")) {
                    autosysEventMap.put(v.getValue(), v.getText());
                } else if (v.getType().equalsIgnoreCase("status")) {
                    autosysStatusMap.put(v.getValue(), v.getText());
                } else if (v.getType().equalsIgnoreCase("sound")) {
                    autosysSoundMap.put(v.getValue(), v.getText());
                }
            }
        }

        /*
         * Get the Defined Job-Types
         */
        GetJobTypesDetailReq jreq = new GetJobTypesDetailReq();
        // The "ALL" argument asks for every defined job type in one request. Each row is keyed by
        // its type character.
        jreq.setRequest("ALL");
        IApiResponseSet jresp = jreq.execute(getAutosysSession());
        if (null != jresp) {
            while (jresp.hasNext()) {
                GetJobTypesDetailRsp rsp = (GetJobTypesDetailRsp) jresp
                        .next();
                this.autosysJobTypesMap.put(rsp.getJobType(),
                        rsp.getDescription());
            }
        }
    }

    @Override
    public String toString() {
        // A non-null session is the test for real output, and the host and user parts are added
        // only when set. For host "h1", port 9000, user "u1" and node "n1", the result is "Autosys
        // Host= h1 and port=9000", a newline, then "Authenticated User= u1; on Node= n1".
        AsApi testApi = getAutosysSession();
        if (null != testApi) {
            StringBuffer sbf = new StringBuffer();
            String h = getAutosysHost();
            if (h != null) {
                sbf.append("Autosys Host= ").append(h);
                sbf.append(" and port=").append(getAutosysPort());
                sbf.append("\n");
            }
            h = getAutosysUser();
            if (h != null) {
                sbf.append("Authenticated User= ").append(h);
                sbf.append("; on Node= ").append(getAutosysNode());
            }
            return sbf.toString();
        }
        return "Uninitialized Autosys session.";
    }

    /**
     * Resolves the host, checks the port, records both, then builds the AsApi object that all
     * later calls use. Any earlier session object in the field is replaced by the new one.
     */
    public void createSession(String host, int port, boolean haMode)
            throws Exception {
        // A null or empty host falls back to this machine's name, and to "localhost" if that
        // lookup throws.
        if ((null == host) || (host.length() <= 0)) {
            try {
                host = InetAddress.getLocalHost().getHostName();
            } catch (Exception e) {
                host = "localhost";
            }
        }

        // A port of zero or below is rejected before any field changes. For example, port 0 throws
        // AsException "Invalid Autosys port 0 specified.".
        if (port <= 0) {
            throw new AsException("Invalid Autosys port " + port
                    + " specified.");
        }
        // Host and port are stored before the connection attempt, so they hold the new values even
        // when construction then fails.
        setAutosysHost(host);
        setAutosysPort(port);
        try {
            if (!haMode) {
                api = new AsApi(host, port, haMode);
            } else {
                api = new AsApi(host, port);
            }
        } catch (UnsatisfiedLinkError ule) {
            String emsg = "Autosys host agent libraries are not accessible;\n";
            emsg += "Please install Autosys native libraries for the Connector to work.";
            throw new Exception(emsg);
        } catch (Error err) {
            String ermsg = "Autosys host agent libraries are not accessible;\n";
            ermsg += "Please install Autosys native libraries for the Connector to work.";
            throw new Exception(ermsg, err);
        } catch (Exception e) {
            // Checked and runtime exceptions from the constructor reach the caller unchanged.
            throw e;
        }
    }

    /**
     * Closes the session now rather than when it is garbage collected. The wrapper is then
     * unauthenticated and has no session until createSession runs again.
     */
    public void closeSession() {
        // finalize is invoked directly to release the session at once. Nulling api afterwards
        // makes a second close skip the call.
        if (null != api) {
            api.finalize();
            api = null;
        }
        // Cleared even when no session existed, so guarded operations stop until a new session and
        // login.
        userAuthenticated = false;
    }

    /**
     * Authenticates the session with user, node and password. createSession must run first, or
     * this throws "No valid Autosys session created".
     */
    public void loginWithUserInfo(String node, String user, String password)
            throws Exception {
        // The user must be non-empty, while an empty password passes this check and is left to the
        // server. Failing the check throws "Invalid Autosys login parameters".
        if ((user != null) && (user.length() > 0) && (password != null)) {
            // An empty node defaults to this machine's name, or to "localhost" if that lookup
            // throws, as in createSession.
            if ((null == node) || (node.length() <= 0)) {
                try {
                    node = InetAddress.getLocalHost().getHostName();
                } catch (Exception e) {
                    node = "localhost";
                }

            }
            AsApi testApi = getAutosysSession();
            if (null != testApi) {
                // Clearing the flag first means a rejected attempt leaves the wrapper logged out,
                // even after an earlier successful login.
                userAuthenticated = false;
                boolean rc = testApi
                        .authenticateWithPassword(user, node, password);
                // The password call reports rejection as false rather than throwing, so false is
                // turned into an AsException naming the user and node.
                if (!rc) {
                    throw new AsException("Autosys login failed for: " + user
                            + " on: " + node);
                } else {
                    // Node and user are recorded and the flag is set before the tables load. If
                    // loading throws, the exception reaches the caller with the flag already true.
                    setAutosysNode(node);
                    setAutosysUser(user);
                    userAuthenticated = true;
                    loadGlobalHashMapValues();
                }
            } else {
                throw new AsException("No valid Autosys session created");
            }
        } else {
            throw new AsException("Invalid Autosys login parameters");
        }
    }

    /**
     * Authenticates with an artifact instead of a password. The node and user are then taken from
     * the server's reply rather than from arguments.
     */
    public void loginWithArtifact(String artifact) throws Exception {
        if ((artifact != null) && (artifact.length() > 0)) {

            AsApi testApi = getAutosysSession();
            if (null != testApi) {
                userAuthenticated = false;

                try {
                    AuthenticatedUser asuser = testApi
                            .authenticateWithArtifact(artifact);

                    // A null user object counts as a failed login and throws. The flag stays false
                    // from the line above.
                    if (null == asuser) {
                        throw new AsException("Autosys artifact login failed");
                    } else {
                        setAutosysNode(asuser.getNode());
                        setAutosysUser(asuser.getUser());
                        userAuthenticated = true;
                        loadGlobalHashMapValues();
                    }
                } catch (AsSecurityException se) {
                    // The security exception is rethrown unchanged, and other exceptions from the
                    // call propagate as well.
                    throw se;
                }

            } else {
                throw new AsException("No valid Autosys session created");
            }
        } else {
            throw new AsException("Invalid Autosys login parameters");
        }

    }

    /**
     * Returns the names of global variables matching the pattern. When a guard fails the result is
     * an empty array, the same as when nothing matches.
     */
    public String[] listGlobalVariables(String globalVarPattern)
            throws Exception {
        ArrayList<String> res = new ArrayList<String>();
        if ((null != globalVarPattern)
                && (globalVarPattern.length() > 0)
                && (null != getAutosysSession())
                && (checkUserAuthenticated())) {

            GetObjectNamesReq req = new GetObjectNamesReq();
            // The second argument narrows the name search to global variables.
            req.setRequest(globalVarPattern, GetObjectNamesReq.GLOBAL_VARIABLE);
            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    GetObjectNamesRsp rsp = (GetObjectNamesRsp) resp
                            .next();
                    res.add(rsp.getName());
                }
            } catch (AsException e) {
                throw e;
            }
        }

        // Sizing the target array to the list lets toArray fill and return it. An empty list gives
        // a zero-length array, not null.
        String[] strArray = new String[res.size()];
        return res.toArray(strArray);
    }

    /**
     * Returns matching global blob names. A null or empty pattern, or a missing login, yields an
     * empty array.
     */
    public String[] listGlobalBlobs(String globalBlobPattern) throws Exception {
        ArrayList<String> res = new ArrayList<String>();
        if ((null != globalBlobPattern)
                && (globalBlobPattern.length() > 0)
                && (null != getAutosysSession())
                && (checkUserAuthenticated())) {

            GetGblobListReq req = new GetGblobListReq();
            req.setRequest(globalBlobPattern);
            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    GetGblobListRsp rsp = (GetGblobListRsp) resp
                            .next();
                    res.add(rsp.getGblobName());
                }
            } catch (AsException e) {
                throw e;
            }
        }

        String[] strArray = new String[res.size()];
        return res.toArray(strArray);
    }

    /**
     * Lists all calendar names. The request is executed as constructed, with no setRequest call,
     * and a failed guard yields an empty array.
     */
    public String[] listDefinedCalendarNames() throws Exception {
        ArrayList<String> res = new ArrayList<String>();
        if ((null != getAutosysSession()) && (checkUserAuthenticated())) {
            GetCalendarNamesReq req = new GetCalendarNamesReq();
            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    GetCalendarNamesRsp rsp = (GetCalendarNamesRsp) resp
                            .next();
                    res.add(rsp.getCalendarName());
                }
            } catch (AsException e) {
                throw e;
            }
        }

        String[] strArray = new String[res.size()];
        return res.toArray(strArray);
    }

    /**
     * Returns one JobRunDetails per run whose job name matches the pattern and whose event status
     * equals the named status. Both strings must be non-empty, otherwise the result is an empty
     * array.
     */
    public JobRunDetails[] listJobRunsStatus(String jobPattern, String status)
            throws Exception {
        ArrayList<JobRunDetails> res = new ArrayList<JobRunDetails>();

        if ((null != jobPattern) && (jobPattern.length() > 0)
                && (null != status) && (status.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {

            int statusCode = 0;
            try {
                // The status name is converted through the session into the numeric code that the
                // filter compares against. This lookup is separate from autosysStatusMap, which is
                // used only to translate codes back into text.
                statusCode = Tools.getIntCode(getAutosysSession(),
                        "status", status);
                // The two conditions are ANDed: a run must match the name pattern and have exactly
                // that event status code.
                JobRunsFilterAnd jfilter = new JobRunsFilterAnd();
                jfilter.add(new JobRunsFilterString(JobRunsFilterString.FLT_JOB_NAME, jobPattern));
                jfilter.add(new JobRunsFilterInt(JobRunsFilterInt.FLT_EVENT_STATUS, statusCode,
                        JobRunsFilterInt.EQUAL));

                // Autosys attribute codes of the job run fields to fetch
                int[] jattr = { GetJobRunsWithFilterReq.ATTR_JOB_NAME,
                        GetJobRunsWithFilterReq.ATTR_BOX_NAME,
                        GetJobRunsWithFilterReq.ATTR_EVENT,
                        GetJobRunsWithFilterReq.ATTR_EVENT_STATUS,
                        GetJobRunsWithFilterReq.ATTR_EVENT_TEXT,
                        GetJobRunsWithFilterReq.ATTR_EVENT_TIME,
                        GetJobRunsWithFilterReq.ATTR_RUN_NUM,
                        GetJobRunsWithFilterReq.ATTR_NTRY,
                        GetJobRunsWithFilterReq.ATTR_GROUP,
                        GetJobRunsWithFilterReq.ATTR_APPLICATION,
                        GetJobRunsWithFilterReq.ATTR_START_TIME,
                        GetJobRunsWithFilterReq.ATTR_END_TIME,
                        GetJobRunsWithFilterReq.ATTR_STATUS,
                        GetJobRunsWithFilterReq.ATTR_EXIT_CODE,
                        GetJobRunsWithFilterReq.ATTR_DESCRIPTION,
                        GetJobRunsWithFilterReq.ATTR_OWNER,
                        GetJobRunsWithFilterReq.ATTR_RUN_MACHINE,
                        GetJobRunsWithFilterReq.ATTR_TARGET_MACHINE };
                GetJobRunsWithFilterReq req = new GetJobRunsWithFilterReq();
                // The attribute array decides which fields each row carries. A new field needs its
                // code here, a constant in JobRunDetails and a branch below, or its value is
                // ignored.
                req.setRequest(jfilter, jattr);
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    IGetJobRunsWithFilterRsp rsp = (GetJobRunsWithFilterRsp) resp
                            .next();
                    // Each row lists the attribute codes it holds. Every value is first rendered
                    // as a string by its declared type, then routed to a setter by attribute name.
                    int[] rspAttr = rsp.getAttributes();
                    JobRunDetails jd = new JobRunDetails();
                    for (int i = 0; i < rspAttr.length; i++) {
                        String attrName = rsp.getAttributeName(rspAttr[i]);
                        int attrType = rsp.getAttributeType(rspAttr[i]);
                        // A type outside the four handled ones keeps the empty string as its
                        // value.
                        String attrVal = "";
                        if (attrType == IGetJobRunsWithFilterRsp.TYPE_CHAR) {
                            attrVal = String
                                    .valueOf(rsp.getChar(rspAttr[i]));
                        } else if (attrType == IGetJobRunsWithFilterRsp.TYPE_DATE) {
                            // A date is rendered by String.valueOf, so its text follows the
                            // returned object's own string form rather than a chosen format.
                            attrVal = String.valueOf(rsp.getDate(rspAttr[i]));
                        } else if (attrType == IGetJobRunsWithFilterRsp.TYPE_INT) {
                            attrVal = String.valueOf(rsp.getInt(rspAttr[i]));
                        } else if (attrType == IGetJobRunsWithFilterRsp.TYPE_STRING) {
                            attrVal = String.valueOf(rsp.getString(rspAttr[i]));
                        }
                        if (attrName.equals(JobRunDetails.BOX_NAME)) {
                            jd.setBoxName(attrVal);
                        } else if (attrName
                                .equals(JobRunDetails.APPLICATION)) {
                            jd.setApplication(attrVal);
                        } else if (attrName.equals(JobRunDetails.RUN_NUM)) {
                            // Integer attributes round-trip through text: an int 3 becomes "3" and
                            // is parsed back to 3 by Integer.valueOf before reaching the int
                            // setter.
                            jd.setRunCount(Integer.valueOf(attrVal));
                        } else if (attrName.equals(JobRunDetails.NTRY)) {
                            jd.setRetryCount(Integer.valueOf(attrVal));
                        } else if (attrName.equals(JobRunDetails.EXIT_CODE)) {
                            jd.setExitCode(Integer.valueOf(attrVal));
                        } else if (attrName
                                .equals(JobRunDetails.RUN_MACHINE)) {
                            jd.setRunMachine(attrVal);
                        } else if (attrName
                                .equals(JobRunDetails.TARGET_MACHINE)) {
                            jd.setTargetMachine(attrVal);
                        } else if (attrName
                                .equals(JobRunDetails.DESCRIPTION)) {
                            jd.setDescription(attrVal);
                        } else if (attrName.equals(JobRunDetails.GROUP)) {
                            jd.setGroup(attrVal);
                        } else if (attrName
                                .equals(JobRunDetails.JOB_NAME)) {
                            jd.setJobName(attrVal);
                        } else if (attrName.equals(JobRunDetails.OWNER)) {
                            jd.setOwner(attrVal);
                        } else if (attrName.equals(JobRunDetails.STATUS)) {
                            // Status codes are looked up in autosysStatusMap. A code the table
                            // lacks, or a table left empty at login, gives null text.
                            jd.setStatus(autosysStatusMap.get(Integer
                                    .valueOf(attrVal)));
                        } else if (attrName.equals(JobRunDetails.EVENT)) {
                            // The event code is looked up in the event table, not the status
                            // table.
                            jd.setEvent(autosysEventMap.get(Integer
                                    .valueOf(attrVal)));
                        } else if (attrName
                                .equals(JobRunDetails.EVENT_TEXT)) {
                            jd.setEventText(attrVal);
                        } else if (attrName
                                .equals(JobRunDetails.EVENT_STATUS)) {
                            // Event status shares the status table with status, so the same code
                            // yields the same text in both fields.
                            jd.setEventStatus(autosysStatusMap.get(Integer
                                    .valueOf(attrVal)));
                        } else if (attrName
                                .equals(JobRunDetails.EVENT_TIME)) {
                            jd.setEventTime(attrVal);
                        } else if (attrName
                                .equals(JobRunDetails.START_TIME)) {
                            jd.setStartTime(attrVal);
                        } else if (attrName
                                .equals(JobRunDetails.END_TIME)) {
                            jd.setEndTime(attrVal);
                        }

                    }
                    // A row is added even if none of its attribute names matched a branch. That
                    // JobRunDetails then keeps only default values.
                    res.add(jd);
                }
            } catch (AsException e) {
                throw e;
            }
        }

        JobRunDetails[] jdlist = new JobRunDetails[res.size()];
        return res.toArray(jdlist);
    }

    /**
     * Returns one JobInfoDetails per job definition whose name matches the pattern. A null or
     * empty pattern, or a missing login, yields an empty array.
     */
    public JobInfoDetails[] listJobs(String jobPattern) throws Exception {
        ArrayList<JobInfoDetails> res = new ArrayList<JobInfoDetails>();

        if ((null != jobPattern) && (jobPattern.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {

            try {
                // Only the job name is filtered here. Unlike listJobRunsStatus, there is no status
                // condition.
                JobFilterString jfilter = new JobFilterString(JobFilterString.FLT_JOB_NAME, jobPattern);

                // Autosys attribute codes of the job definition fields to fetch
                int[] jattr = { GetJobsWithFilterReq.ATTR_JOB_NAME,
                        GetJobsWithFilterReq.ATTR_BOX_NAME,
                        GetJobsWithFilterReq.ATTR_OWNER,
                        GetJobsWithFilterReq.ATTR_GROUP,
                        GetJobsWithFilterReq.ATTR_COMMAND,
                        GetJobsWithFilterReq.ATTR_CONDITION,
                        GetJobsWithFilterReq.ATTR_DESCRIPTION,
                        GetJobsWithFilterReq.ATTR_EXIT_CODE,
                        GetJobsWithFilterReq.ATTR_JOB_TYPE,
                        GetJobsWithFilterReq.ATTR_MACHINE,
                        GetJobsWithFilterReq.ATTR_NTRY,
                        GetJobsWithFilterReq.ATTR_PID,
                        GetJobsWithFilterReq.ATTR_RUN_NUM,
                        GetJobsWithFilterReq.ATTR_PROFILE,
                        GetJobsWithFilterReq.ATTR_RUN_PRIORITY,
                        GetJobsWithFilterReq.ATTR_RUN_CALENDAR,
                        GetJobsWithFilterReq.ATTR_PRIORITY,
                        GetJobsWithFilterReq.ATTR_N_RETRYS,
                        GetJobsWithFilterReq.ATTR_MAX_EXIT_SUCCESS,
                        GetJobsWithFilterReq.ATTR_STD_ERR_FILE,
                        GetJobsWithFilterReq.ATTR_STD_IN_FILE,
                        GetJobsWithFilterReq.ATTR_STD_OUT_FILE,
                        GetJobsWithFilterReq.ATTR_WATCH_FILE,
                        GetJobsWithFilterReq.ATTR_WATCH_FILE_MIN_SIZE,
                        GetJobsWithFilterReq.ATTR_WATCH_INTERVAL,
                        GetJobsWithFilterReq.ATTR_APPLICATION };

                GetJobsWithFilterReq req = new GetJobsWithFilterReq();
                // The requested attributes decide which fields come back. A new field needs its
                // code here, a constant in JobInfoDetails and a branch below.
                req.setRequest(jfilter, jattr);
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    GetJobsWithFilterRsp rsp = (GetJobsWithFilterRsp) resp
                            .next();
                    int[] rspAttr = rsp.getAttributes();
                    JobInfoDetails jd = new JobInfoDetails();
                    for (int i = 0; i < rspAttr.length; i++) {
                        String attrName = rsp.getAttributeName(rspAttr[i]);
                        int attrType = rsp.getAttributeType(rspAttr[i]);
                        String attrVal = "";
                        if (attrType == GetJobsWithFilterRsp.TYPE_CHAR) {
                            attrVal = String
                                    .valueOf(rsp.getChar(rspAttr[i]));
                        } else if (attrType == GetJobsWithFilterRsp.TYPE_DATE) {
                            attrVal = String.valueOf(rsp.getDate(rspAttr[i]));
                        } else if (attrType == GetJobsWithFilterRsp.TYPE_INT) {
                            attrVal = String.valueOf(rsp.getInt(rspAttr[i]));
                        } else if (attrType == GetJobsWithFilterRsp.TYPE_STRING) {
                            attrVal = String.valueOf(rsp.getString(rspAttr[i]));
                        }
                        if (attrName.equals(JobInfoDetails.BOX_NAME)) {
                            jd.setBoxName(attrVal);
                        } else if (attrName.equals(JobInfoDetails.JOB_NAME)) {
                            jd.setJobName(attrVal);
                        } else if (attrName.equals(JobInfoDetails.MACHINE)) {
                            jd.setMachine(attrVal);
                        } else if (attrName.equals(JobInfoDetails.DESCRIPTION)) {
                            jd.setDescription(attrVal);
                        } else if (attrName.equals(JobInfoDetails.COMMAND)) {
                            jd.setCommand(attrVal);
                        } else if (attrName.equals(JobInfoDetails.WATCH_FILE)) {
                            jd.setWatchFile(attrVal);
                        } else if (attrName.equals(JobInfoDetails.PROFILE)) {
                            jd.setProfile(attrVal);
                        } else if (attrName.equals(JobInfoDetails.CONDITION)) {
                            jd.setStartCondition(attrVal);
                        } else if (attrName
                                .equals(JobInfoDetails.RUN_CALENDAR)) {
                            jd.setRunCalendar(attrVal);
                        } else if (attrName
                                .equals(JobInfoDetails.STD_ERR_FILE)) {
                            jd.setStderrFile(attrVal);
                        } else if (attrName
                                .equals(JobInfoDetails.STD_IN_FILE)) {
                            jd.setStdinFile(attrVal);
                        } else if (attrName
                                .equals(JobInfoDetails.STD_OUT_FILE)) {
                            jd.setStdoutFile(attrVal);
                        } else if (attrName.equals(JobInfoDetails.JOB_TYPE)) {
                            // The job type keeps only the first character of its text. So "c"
                            // becomes 'c', which setJobType turns back into "c".
                            jd.setJobType(attrVal.charAt(0));
                        } else if (attrName.equals(JobInfoDetails.RUN_NUM)) {
                            jd.setRunCount(Integer.valueOf(attrVal));
                        } else if (attrName.equals(JobInfoDetails.NTRY)) {
                            jd.setRetryCount(Integer.valueOf(attrVal));
                        } else if (attrName.equals(JobInfoDetails.EXIT_CODE)) {
                            jd.setExitCode(Integer.valueOf(attrVal));
                        } else if (attrName
                                .equals(JobInfoDetails.MAX_EXIT_SUCCESS)) {
                            jd.setMaxExitSuccess(Integer.valueOf(attrVal));
                        } else if (attrName.equals(JobInfoDetails.PID)) {
                            jd.setPID(Integer.valueOf(attrVal));
                        } else if (attrName.equals(JobInfoDetails.PRIORITY)) {
                            jd.setPriority(Integer.valueOf(attrVal));
                        } else if (attrName
                                .equals(JobInfoDetails.RUN_PRIORITY)) {
                            jd.setRunPriority(Integer.valueOf(attrVal));
                        } else if (attrName
                                .equals(JobInfoDetails.N_RETRYS)) {
                            // n_retrys goes to maxRetries, while ntry goes to retryCount; the two
                            // names sit close together and map to different fields.
                            jd.setMaxRetries(Integer.valueOf(attrVal));
                        } else if (attrName
                                .equals(JobInfoDetails.WATCH_FILE_MIN_SIZE)) {
                            jd.setWatchFileMinSize(Integer.valueOf(attrVal));
                        } else if (attrName
                                .equals(JobInfoDetails.WATCH_INTERVAL)) {
                            jd.setWatchInterval(Integer.valueOf(attrVal));
                        } else if (attrName.equals(JobInfoDetails.OWNER)) {
                            jd.setOwner(attrVal);
                        } else if (attrName
                                .equals(JobInfoDetails.APPLICATION)) {
                            jd.setApplication(attrVal);
                        } else if (attrName.equals(JobInfoDetails.GROUP)) {
                            jd.setGroup(attrVal);
                        }

                    }
                    res.add(jd);
                }
            } catch (AsException e) {
                throw e;
            }
        }
        JobInfoDetails[] jdlist = new JobInfoDetails[res.size()];
        return res.toArray(jdlist);
    }

    /*
     * Operations to define/edit/delete a job type.
     */
    public boolean insertAutosysJobType(char jobType, String jobCommand,
            String jobDescription) throws Exception {
        // Returns false without a request when the command, description, session or login is
        // missing. Returns true once the insert executes without throwing.
        boolean rc = false;
        if ((null != jobCommand) && (jobCommand.length() > 0)
                && (null != jobDescription) && (jobDescription.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {
            InsertUpdateDeleteJobTypeReq req = new InsertUpdateDeleteJobTypeReq();
            // A non-digit type is replaced by '0' before insertion, so 'x' is inserted as job type
            // '0'. Digits such as '5' pass through unchanged.
            if (!Character.isDigit(jobType)) {
                jobType = '0';
            }
            req.setInsertRequest(jobType, jobCommand, jobDescription);
            try {
                // The response set is not inspected. Success means only that execute did not
                // throw.
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Same checks as insertAutosysJobType, but a non-digit type is not replaced. Instead the
     * method returns false without sending anything.
     */
    public boolean updateAutosysJobType(char jobType, String jobCommand,
            String jobDescription) throws Exception {
        boolean rc = false;
        if ((null != jobCommand) && (jobCommand.length() > 0)
                && (null != jobDescription) && (jobDescription.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {
            InsertUpdateDeleteJobTypeReq req = new InsertUpdateDeleteJobTypeReq();
            // For example, '7' is sent as an update, while 'x' returns false.
            if (Character.isDigit(jobType)) {
                req.setUpdateRequest(jobType, jobCommand, jobDescription);
                try {
                    req.execute(getAutosysSession());
                    rc = true;
                } catch (AsException e) {
                    throw e;
                }
            }
        }
        return rc;
    }

    /**
     * Deletes a job type by its digit. Unlike insert and update it needs no command or
     * description, and a non-digit type returns false without sending anything.
     */
    public boolean deleteAutosysJobType(char jobType) throws Exception {
        boolean rc = false;
        if ((null != getAutosysSession()) && (checkUserAuthenticated())) {
            InsertUpdateDeleteJobTypeReq req = new InsertUpdateDeleteJobTypeReq();
            if (Character.isDigit(jobType)) {
                req.setDeleteRequest(jobType);
                try {
                    req.execute(getAutosysSession());
                    rc = true;
                } catch (AsException e) {
                    throw e;
                }
            }
        }
        return rc;
    }

    /*
     * Operations to delete boxes and to define/edit jobs.
     */
    public boolean deleteAutosysBox(String boxName,
            boolean ignoreState, boolean ignoreDeps) throws Exception {
        // Returns false without a request when the box name, session or login is missing.
        boolean rc = false;
        if ((null != boxName) && (boxName.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {
            DeleteBoxReq req = new DeleteBoxReq();
            // The second flag is fixed at false here. Only ignoreState and ignoreDeps come from
            // the caller.
            req.setRequest(boxName, false, ignoreState, ignoreDeps);

            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    DeleteBoxRsp rsp = (DeleteBoxRsp) resp.next();
                    // Each reply row is checked with interpretReturnCode, and an exception from it
                    // propagates. True is therefore returned only after all rows were checked
                    // without one.
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Builds one property set describing a job and sends it as an insert when createFlag is true,
     * or as an update when false. The simple wrappers below pass true and false respectively.
     */
    public boolean manageAutosysJob(
            boolean createFlag,
            char jobType,
            String owner,
            String jobHost,
            String jobName,
            String jobCommand,
            String stdinFile,
            String stdoutFile,
            String stderrFile,
            String groupName,
            String profile,
            int priority,
            String appName,
            boolean failAlarm,
            boolean autoHold,
            boolean autoDelete,
            int avgRunMinutes,
            String boxName,
            String boxSuccess,
            String boxFailure,
            boolean boxTerminator,
            int checkFileSpace,
            String startConditions,
            boolean dateConditions,
            String dowList,
            String runCalendarName,
            String excludeCalendarName,
            int startMinutes,
            String startTime,
            int minRunAlarmMinutes,
            int maxRunAlarmMinutes,
            int maxStatusSuccess,
            int maxRetries,
            String notifID,
            String notifMessage,
            boolean sendFailureNotif,
            String watch_file,
            int watch_interval,
            int watch_file_min_size
            ) throws Exception {
        // Returns false without sending anything when the job name, session or login is missing.
        // Returns true once execute returns without throwing.
        boolean rc = false;
        if ((null != jobName) && (jobName.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {
            // A type that is neither a letter nor a digit becomes 'a', so '-' is sent as "a" while
            // 'c' or '2' pass through.
            if (!Character.isLetterOrDigit(jobType)) {
                jobType = 'a';
            }
            InsertUpdateJobReq req = new InsertUpdateJobReq();
            Properties jobInfo = new Properties();
            // Properties extends Hashtable, which rejects null values. A null jobCommand or
            // jobHost therefore makes these puts throw NullPointerException before any request is
            // built.
            jobInfo.put(JobInfoDetails.JOB_NAME, jobName);
            jobInfo.put(JobInfoDetails.JOB_TYPE, Character.toString(jobType));
            jobInfo.put(JobInfoDetails.COMMAND, jobCommand);
            jobInfo.put(JobInfoDetails.MACHINE, jobHost);

            // The six flags are put as Boolean objects rather than strings, and on every call.
            // Each update therefore also carries false for any flag the caller left unset.
            jobInfo.put("alarm_if_fail", failAlarm);
            jobInfo.put("auto_hold", autoHold);
            jobInfo.put("auto_delete", autoDelete);
            jobInfo.put("box_terminator", boxTerminator);
            jobInfo.put("date_conditions", dateConditions);
            jobInfo.put("send_notification", sendFailureNotif);

            // Optional text settings are included only when non-null and non-empty. An empty
            // string leaves the key out instead of sending a blank.
            if ((null != stdinFile) && (stdinFile.length() > 0)) {
                jobInfo.put(JobInfoDetails.STD_IN_FILE, stdinFile);
            }
            if ((null != stderrFile) && (stderrFile.length() > 0)) {
                jobInfo.put(JobInfoDetails.STD_ERR_FILE, stderrFile);
            }
            if ((null != stdoutFile) && (stdoutFile.length() > 0)) {
                jobInfo.put(JobInfoDetails.STD_OUT_FILE, stdoutFile);
            }
            if ((null != appName) && (appName.length() > 0)) {
                jobInfo.put(JobInfoDetails.APPLICATION, appName);
            }
            if ((null != groupName) && (groupName.length() > 0)) {
                jobInfo.put(JobInfoDetails.GROUP, groupName);
            }
            if ((null != profile) && (profile.length() > 0)) {
                jobInfo.put(JobInfoDetails.PROFILE, profile);
            }
            if ((null != owner) && (owner.length() > 0)) {
                jobInfo.put(JobInfoDetails.OWNER, owner);
            }
            // Numeric settings are included only when positive, as decimal strings. For example,
            // avgRunMinutes 15 becomes "15", while 0 or -1 omits the key.
            if (avgRunMinutes > 0) {
                jobInfo.put("avg_runtime", Integer.toString(avgRunMinutes));
            }
            if (checkFileSpace > 0) {
                jobInfo.put("chk_files", Integer.toString(checkFileSpace));
            }
            // Priority 0 is omitted rather than sent, so a zero priority cannot be set through
            // this method.
            if (priority > 0) {
                jobInfo.put(JobInfoDetails.PRIORITY, Integer.toString(priority));
            }

            if (maxStatusSuccess > 0) {
                jobInfo.put(JobInfoDetails.MAX_EXIT_SUCCESS, Integer.toString(maxStatusSuccess));
            }
            if (startMinutes > 0) {
                jobInfo.put("start_mins", Integer.toString(startMinutes));
            }
            if ((null != startTime) && (startTime.length() > 0)) {
                jobInfo.put("start_times", startTime);
            }
            if (minRunAlarmMinutes > 0) {
                jobInfo.put("min_run_alarm", Integer.toString(minRunAlarmMinutes));
            }
            if (maxRunAlarmMinutes > 0) {
                jobInfo.put("max_run_alarm", Integer.toString(maxRunAlarmMinutes));
            }
            if (maxRetries > 0) {
                jobInfo.put("n_retrys", Integer.toString(maxRetries));
            }
            if ((null != startConditions) && (startConditions.length() > 0)) {
                jobInfo.put(JobInfoDetails.CONDITION, startConditions);
            }
            if ((null != boxSuccess) && (boxSuccess.length() > 0)) {
                jobInfo.put("box_success", boxSuccess);
            }
            if ((null != boxFailure) && (boxFailure.length() > 0)) {
                jobInfo.put("box_failure", boxFailure);
            }
            // A box name is included when given; with none, the key is absent from the set.
            if ((null != boxName) && (boxName.length() > 0)) {
                jobInfo.put(JobInfoDetails.BOX_NAME, boxName);
            }
            if ((null != dowList) && (dowList.length() > 0)) {
                jobInfo.put("days_of_week", dowList);
            }
            if ((null != runCalendarName) && (runCalendarName.length() > 0)) {
                jobInfo.put(JobInfoDetails.RUN_CALENDAR, runCalendarName);
            }
            if ((null != excludeCalendarName)
                    && (excludeCalendarName.length() > 0)) {
                jobInfo.put("exclude_calendar", excludeCalendarName);
            }

            if ((null != notifID) && (notifID.length() > 0)) {
                jobInfo.put("notification_id", notifID);
            }
            if ((null != notifMessage) && (notifMessage.length() > 0)) {
                jobInfo.put("notification_msg", notifMessage);
            }

            if ((null != watch_file) && (watch_file.length() > 0)) {
                jobInfo.put(JobInfoDetails.WATCH_FILE, watch_file);
            }

            // Numeric settings are put as decimal strings, e.g. 60 is stored as "60", since the
            // request reads them back with getProperty.
            if (watch_interval > 0) {
                jobInfo.put(JobInfoDetails.WATCH_INTERVAL,
                        Integer.toString(watch_interval));
            }

            if (watch_file_min_size > 0) {
                jobInfo.put(JobInfoDetails.WATCH_FILE_MIN_SIZE,
                        Integer.toString(watch_file_min_size));
            }

            // The caller's flag chooses insert or update, and the last argument is fixed at true.
            req.setRequest(jobInfo, createFlag, true);

            try {
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Inserts a job with the common settings and defaults for the rest: flags false, counts zero,
     * and no box success or failure, days of week or notification. The name and type checks repeat
     * those in manageAutosysJob, which it calls with createFlag true.
     */
    public boolean insertSimpleAutosysJob(char jobType, String owner,
            String jobHost, String jobName, String jobCommand, String profile,
            String boxName, int jobPriority, int maxRetries,
            int maxStatusSuccess, String startConditions, String appName,
            String groupName, String runCalendar, String excludeCalendar,
            String startTime, String stdinFile, String stdoutFile,
            String stderrFile, String watch_file, int watch_interval,
            int watch_file_min_size) throws Exception {
        boolean rc = false;
        if ((null != jobName) && (jobName.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {
            if (!Character.isLetterOrDigit(jobType)) {
                jobType = 'a';
            }
            // Argument order must match manageAutosysJob's long parameter list exactly. For
            // example, jobPriority sits after profile and before appName, and maxStatusSuccess
            // comes before maxRetries.
            rc = manageAutosysJob(true, jobType, owner, jobHost, jobName,
                    jobCommand, stdinFile, stdoutFile, stderrFile, groupName,
                    profile, jobPriority, appName, false, false, false, 0,
                    boxName, null, null, false, 0, startConditions, false,
                    null, runCalendar, excludeCalendar, 0, startTime, 0, 0,
                    maxStatusSuccess, maxRetries, null, null, false, 
                    watch_file, watch_interval, watch_file_min_size);
        }
        return rc;
    }

    /**
     * Updates with the same defaults and createFlag false. Because manageAutosysJob puts the six
     * flags on every call, an update through here sends all of them as false.
     */
    public boolean updateSimpleAutosysJob(char jobType, String owner,
            String jobHost, String jobName, String jobCommand, String profile,
            String boxName, int jobPriority, int maxRetries,
            int maxStatusSuccess, String startConditions, String appName,
            String groupName, String runCalendar, String excludeCalendar,
            String startTime, String stdinFile, String stdoutFile,
            String stderrFile, String watch_file, int watch_interval,
            int watch_file_min_size) throws Exception {
        boolean rc = false;
        if ((null != jobName) && (jobName.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {
            if (!Character.isLetterOrDigit(jobType)) {
                jobType = 'a';
            }
            // jobCommand and jobHost are still put unconditionally downstream, so they must be
            // non-null even when only other settings change.
            rc = manageAutosysJob(false, jobType, owner, jobHost, jobName,
                    jobCommand, stdinFile, stdoutFile, stderrFile, groupName,
                    profile, jobPriority, appName, false, false, false, 0,
                    boxName, null, null, false, 0, startConditions, false,
                    null, runCalendar, excludeCalendar, 0, startTime, 0, 0,
                    maxStatusSuccess, maxRetries, null, null, false,
                    watch_file, watch_interval, watch_file_min_size);
        }
        return rc;
    }

    /**
     * Changes only the owner. The property set holds just the job name and owner and is sent as an
     * update, so both must be non-empty.
     */
    public boolean updateAutosysJobOwner(String jobName, String owner)
            throws Exception {
        boolean rc = false;
        if ((null != owner) && (owner.length() > 0) && (null != jobName)
                && (jobName.length() > 0) && (null != getAutosysSession())
                && (checkUserAuthenticated())) {
            InsertUpdateJobReq req = new InsertUpdateJobReq();
            Properties jobInfo = new Properties();
            jobInfo.put(JobInfoDetails.JOB_NAME, jobName);
            jobInfo.put(JobInfoDetails.OWNER, owner);
            req.setRequest(jobInfo, false, true);

            try {
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Same pattern as updateAutosysJobOwner, sending the machine key with the new host.
     */
    public boolean updateAutosysJobHost(String jobName, String jobHost)
            throws Exception {
        boolean rc = false;
        if ((null != jobHost) && (jobHost.length() > 0) && (null != jobName)
                && (jobName.length() > 0) && (null != getAutosysSession())
                && (checkUserAuthenticated())) {
            InsertUpdateJobReq req = new InsertUpdateJobReq();
            Properties jobInfo = new Properties();
            jobInfo.put(JobInfoDetails.JOB_NAME, jobName);
            jobInfo.put(JobInfoDetails.MACHINE, jobHost);
            req.setRequest(jobInfo, false, true);

            try {
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Same pattern, sending the box_name key to move the job into the named box.
     */
    public boolean updateAutosysJobBoxName(String jobName, String boxName)
            throws Exception {
        boolean rc = false;
        if ((null != boxName) && (boxName.length() > 0) && (null != jobName)
                && (jobName.length() > 0) && (null != getAutosysSession())
                && (checkUserAuthenticated())) {
            InsertUpdateJobReq req = new InsertUpdateJobReq();
            Properties jobInfo = new Properties();
            jobInfo.put(JobInfoDetails.JOB_NAME, jobName);
            jobInfo.put(JobInfoDetails.BOX_NAME, boxName);
            req.setRequest(jobInfo, false, true);

            try {
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Sends whichever of the three file paths are non-empty. With all three empty, the update
     * carries only the job name and still returns true.
     */
    public boolean updateAutosysJobFiles(String jobName, String stdinFile,
            String stdoutFile, String stderrFile) throws Exception {
        boolean rc = false;
        if ((null != jobName) && (jobName.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {
            InsertUpdateJobReq req = new InsertUpdateJobReq();
            Properties jobInfo = new Properties();
            jobInfo.put(JobInfoDetails.JOB_NAME, jobName);
            if ((null != stdinFile) && (stdinFile.length() > 0)) {
                jobInfo.put(JobInfoDetails.STD_IN_FILE, stdinFile);
            }
            if ((null != stderrFile) && (stderrFile.length() > 0)) {
                jobInfo.put(JobInfoDetails.STD_ERR_FILE, stderrFile);
            }
            if ((null != stdoutFile) && (stdoutFile.length() > 0)) {
                jobInfo.put(JobInfoDetails.STD_OUT_FILE, stdoutFile);
            }
            req.setRequest(jobInfo, false, true);

            try {
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }
    
    /**
     * Same pattern, setting the run calendar name.
     */
    public boolean updateAutosysJobRunCalendar(String jobName,
            String calendarName) throws Exception {
        boolean rc = false;
        if ((null != calendarName) && (calendarName.length() > 0)
                && (null != jobName) && (jobName.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {
            InsertUpdateJobReq req = new InsertUpdateJobReq();
            Properties jobInfo = new Properties();
            jobInfo.put(JobInfoDetails.JOB_NAME, jobName);
            jobInfo.put(JobInfoDetails.RUN_CALENDAR, calendarName);
            req.setRequest(jobInfo, false, true);

            try {
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Creates a calendar with the given dates. The array must be non-null but may be empty, and a
     * missing name, session or login returns false without sending anything.
     */
    public boolean createAutosysCalendar(String calendarName, Date[] dateList)
            throws Exception {
        boolean rc = false;
        if ((calendarName != null) && (calendarName.length() > 0)
                && (dateList != null) && (getAutosysSession() != null)
                && (checkUserAuthenticated())) {
            InsertCalendarDateReq req = new InsertCalendarDateReq();
            req.setRequest(calendarName, dateList);
            try {
                // Success means execute returned without throwing; the reply is not read.
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Same checks as createAutosysCalendar, but uses the modify request to add dates to an
     * existing calendar.
     */
    public boolean addDatesToCalendar(String calendarName, Date[] dateList)
            throws Exception {
        boolean rc = false;
        if ((calendarName != null) && (calendarName.length() > 0)
                && (dateList != null) && (getAutosysSession() != null)
                && (checkUserAuthenticated())) {
            ModifyCalendarDateReq req = new ModifyCalendarDateReq();
            req.setRequest(calendarName, dateList);
            try {
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /*
     * Operations on a global variable
     */
    public String getGlobalVariable(String globalVarName) throws Exception {
        // Returns the value from the first reply row only. Null means either no such variable or a
        // failed guard, and the caller cannot tell which.
        if ((null != globalVarName) && (globalVarName.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {
            GetGlobalsReq req = new GetGlobalsReq();
            req.setRequest(globalVarName);
            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                if (!resp.hasNext()) {
                    return null;
                } else {
                    GetGlobalsRsp rsp = (GetGlobalsRsp) resp.next();
                    return rsp.getValue();
                }
            } catch (AsException e) {
                throw e;
            }
        }
        return null;
    }

    /*
     * Get the current status of the job
     */
    public String getJobStatus(String jobName) throws Exception {
        if ((null != jobName) && (jobName.length() > 0)
                && (null != getAutosysSession()) && (checkUserAuthenticated())) {
            GetJobStatusReq req = new GetJobStatusReq();
            req.setRequest(jobName);
            try {
                // The execute result is cast directly instead of being iterated as in the other
                // calls, so a mismatch shows up as ClassCastException at run time. The status code
                // is then translated through the status table, and an unknown code returns null.
                GetJobStatusRsp resp = (GetJobStatusRsp) req
                        .execute(getAutosysSession());
                return autosysStatusMap.get(resp.getStatus());
            } catch (AsException e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Sets a global variable through a set-global event. The value may be empty, since only null
     * is rejected.
     */
    public boolean setGlobalVariable(String varName, String varValue)
            throws Exception {
        boolean rc = false;
        if ((varName != null) && (varName.length() > 0) && (varValue != null)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            // The event type, name and value are set before setRequest, which comes last here as
            // in the other event methods.
            req.setEventType(SendEvtReq.EVENT_SET_GLOBAL);
            req.setGlobalVariableName(varName);
            req.setGlobalVariableValue(varValue);
            req.setRequest();
            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    // As in the other event methods, each reply row is checked, and any exception
                    // from that check propagates before rc is set.
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Reads the stream to its end: available() tells only what can be read without blocking.
     */
    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // Reads at most 8192 bytes per call until end of stream, so a 20000-byte stream takes at
        // least three reads. The stream is not closed here and stays the caller's to close.
        byte[] chunk = new byte[8192];
        for (int n = is.read(chunk); n != -1; n = is.read(chunk)) {
            data.write(chunk, 0, n);
        }
        return data.toByteArray();
    }

    /**
     * Stores the whole stream as the named global blob. The stream is read to its end but not
     * closed.
     */
    public boolean setGlobalBlob(String varName, InputStream is)
            throws Exception {
        boolean rc = false;
        if ((varName != null) && (varName.length() > 0) && (is != null)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            InsertGblobReq req = new InsertGblobReq();

            try {
                byte[] blobData = readAll(is);

                // The whole array goes to the request in one piece, so a zero-length stream gives
                // an empty blob.
                req.setRequest(varName, blobData);
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Reads the file into an array sized from its length cast to int, then stores it as a global
     * blob. A file that cannot be read returns false without sending anything, and
     * try-with-resources closes the stream even when the request throws.
     */
    public boolean setGlobalBlob(String varName, java.io.File f)
            throws Exception {
        boolean rc = false;
        if ((varName != null) && (varName.length() > 0) && (f != null)
                && (f.canRead()) && (getAutosysSession() != null)
                && (checkUserAuthenticated())) {
            InsertGblobReq req = new InsertGblobReq();

            try (FileInputStream fis = new FileInputStream(f)) {
                byte[] blobData = new byte[(int) f.length()];
                fis.read(blobData);

                req.setRequest(varName, blobData);
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Stores the stream's full contents as the named job blob, with the same read-to-end behaviour
     * and stream ownership as setGlobalBlob.
     */
    public boolean setJobBlob(String jobName, InputStream is) throws Exception {
        boolean rc = false;
        if ((jobName != null) && (jobName.length() > 0) && (is != null)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            InsertJblobReq req = new InsertJblobReq();
            try {
                byte[] blobData = readAll(is);

                req.setRequest(jobName, blobData);
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * File variant for job blobs, mirroring the File variant of setGlobalBlob.
     */
    public boolean setJobBlob(String jobName, java.io.File f) throws Exception {
        boolean rc = false;
        if ((jobName != null) && (jobName.length() > 0) && (f != null)
                && (f.canRead()) && (getAutosysSession() != null)
                && (checkUserAuthenticated())) {
            InsertJblobReq req = new InsertJblobReq();

            try (FileInputStream fis = new FileInputStream(f)) {
                byte[] blobData = new byte[(int) f.length()];
                fis.read(blobData);

                req.setRequest(jobName, blobData);
                req.execute(getAutosysSession());
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /*
     * Operations on a defined job.
     */
    public boolean changeHoldStatus(String jobName, boolean onHold)
            throws Exception {
        // Returns false without sending anything when the job name, session or login is missing.
        boolean rc = false;
        if ((jobName != null) && (jobName.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            // The boolean picks between the on-hold and off-hold events, so the same method both
            // holds and releases a job.
            if (onHold) {
                req.setEventType(SendEvtReq.EVENT_JOB_ON_HOLD);
            } else {
                req.setEventType(SendEvtReq.EVENT_JOB_OFF_HOLD);
            }
            req.setJobName(jobName);
            try {
                req.setRequest();
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    // Any exception from interpretReturnCode stops the loop and propagates, so
                    // true means every reply row passed.
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    public boolean changeIceStatus(String jobName, boolean onIce)
            throws Exception {
        boolean rc = false;
        if ((jobName != null) && (jobName.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            // The boolean picks on-ice or off-ice, mirroring changeHoldStatus.
            if (onIce) {
                req.setEventType(SendEvtReq.EVENT_JOB_ON_ICE);
            } else {
                req.setEventType(SendEvtReq.EVENT_JOB_OFF_ICE);
            }
            req.setJobName(jobName);
            try {
                req.setRequest();
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Sends a force-start event for the job. Unlike sendStartJob, it sets no priority or machine.
     */
    public boolean forceStartJob(String jobName) throws Exception {
        boolean rc = false;
        if ((jobName != null) && (jobName.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            req.setEventType(SendEvtReq.EVENT_FORCE_STARTJOB);
            req.setJobName(jobName);
            try {
                req.setRequest();
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Sends a kill event for the named job and checks each reply row.
     */
    public boolean killJob(String jobName) throws Exception {
        boolean rc = false;
        if ((jobName != null) && (jobName.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            req.setEventType(SendEvtReq.EVENT_KILLJOB);
            req.setJobName(jobName);
            try {
                req.setRequest();
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Deletes the job by sending a delete event, whereas deleteAutosysBox uses its own request
     * type.
     */
    public boolean deleteJob(String jobName) throws Exception {
        boolean rc = false;
        if ((jobName != null) && (jobName.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            req.setEventType(SendEvtReq.EVENT_DELETEJOB);
            req.setJobName(jobName);
            try {
                req.setRequest();
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Only the job name is checked. The status name goes straight to the code lookup inside the
     * try.
     */
    public boolean changeJobStatus(String jobName, String status)
            throws Exception {
        boolean rc = false;
        if ((jobName != null) && (jobName.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            req.setEventType(SendEvtReq.EVENT_CHANGE_STATUS);
            req.setJobName(jobName);
            try {
                // The status name is converted to its numeric code through the session, as in
                // listJobRunsStatus, before it is put on the event.
                int statusCode = Tools.getIntCode(getAutosysSession(),
                        "status", status);
                req.setStatus(statusCode);
                req.setRequest();
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    public boolean changeJobPriority(String jobName, int priority)
            throws Exception {
        boolean rc = false;
        if ((jobName != null) && (jobName.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            req.setEventType(SendEvtReq.EVENT_CHANGE_PRIORITY);
            req.setJobName(jobName);
            // Priorities of zero or below become 1, so -5 and 0 both send 1, while 7 sends 7.
            req.setPriority((priority <= 0) ? 1 : priority);
            req.setRequest();
            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    public boolean sendStartJob(String host, String jobName, int priority)
            throws Exception {
        boolean rc = false;
        // Logged before the checks, so the message appears even when the guard fails and nothing
        // is sent.
        logger.info("Start job: " + jobName + ".");
        if ((jobName != null) && (jobName.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            req.setEventType(SendEvtReq.EVENT_STARTJOB);
            req.setJobName(jobName);
            // Same priority floor of 1 as changeJobPriority.
            req.setPriority((priority <= 0) ? 1 : priority);
            // A machine name is set only when given; otherwise the event leaves it unset.
            if ((host != null) && (host.length() > 0)) {
                req.setMachineName(host);
            }
            req.setRequest();
            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    rsp.interpretReturnCode();
                }
                rc = true;
                // Logged only after all reply rows passed interpretReturnCode.
                logger.info("The job: " + jobName + " has been started.");
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Posts a comment event with the given text, and priority gets the same floor of 1.
     */
    public boolean sendComment(String cmt, int priority) throws Exception {
        boolean rc = false;
        if ((cmt != null) && (cmt.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            req.setEventType(SendEvtReq.EVENT_COMMENT);
            req.setComment(cmt);
            req.setPriority((priority <= 0) ? 1 : priority);
            req.setRequest();
            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /*
     * Operations on the Autosys Host itself.
     */
    public boolean takeAutosysAgentOffline(String host) throws Exception {
        // Sends a machine-offline event for the host, which is the only argument and must be
        // non-empty.
        boolean rc = false;
        if ((host != null) && (host.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            req.setEventType(SendEvtReq.EVENT_MACH_OFFLINE);
            req.setMachineName(host);
            req.setRequest();
            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Counterpart of takeAutosysAgentOffline, sending the machine-online event for the host.
     */
    public boolean bringAutosysAgentOnline(String host) throws Exception {
        boolean rc = false;
        if ((host != null) && (host.length() > 0)
                && (getAutosysSession() != null) && (checkUserAuthenticated())) {
            SendEvtReq req = new SendEvtReq();
            req.setEventType(SendEvtReq.EVENT_MACH_ONLINE);
            req.setMachineName(host);
            req.setRequest();
            try {
                IApiResponseSet resp = req.execute(getAutosysSession());
                while (resp.hasNext()) {
                    SendEvtRsp rsp = (SendEvtRsp) resp.next();
                    rsp.interpretReturnCode();
                }
                rc = true;
            } catch (AsException e) {
                throw e;
            }
        }
        return rc;
    }

    /**
     * Command-line check that prints the environment and JVM properties, connects to the given
     * host and port, logs in, and lists jobs matching a fixed pattern.
     */
    public static void main(String args[]) throws Exception {
        // Exactly two arguments, host then port, are required; otherwise it exits with status 1.
        if (args.length != 2) {
            System.err.println("Invalid parameters: ProgramName host port");
            System.exit(1);
        }

        System.err.println("========================= Env ==================");
        Map<String,String> env = System.getenv();
        for (String envName : env.keySet()) {
            // Environment variables go to standard output, while every other line goes to standard
            // error.
            System.out.format("%s=%s%n",envName, env.get(envName));
        }
        
        Properties props = System.getProperties();
        System.err.println("classpath ="+props.getProperty("java.class.path"));
        System.err.println("ext dirs ="+props.getProperty("java.ext.dirs"));
        // java.library.path decides where native libraries are searched for, which bears on the
        // UnsatisfiedLinkError handled in createSession.
        System.err.println("library ="+props.getProperty("java.library.path"));

        System.err.println("========================= Prop ==================");
        props.list(System.err);
        System.err.println("========================= End ==================");

        
        AutosysWrapper asw = new AutosysWrapper();
        System.err.println("Created the wrapper");
        // A non-numeric port makes Integer.valueOf throw NumberFormatException before any session
        // exists.
        asw.createSession(args[0], Integer.valueOf(args[1]), false);
        System.err.println("Created the autosys session");
        // The host argument doubles as the login node.
        asw.loginWithUserInfo(args[0], "sample_user", "PASSWORD_PLACEHOLDER");
        System.err.println("Logged in the autosys session");
        System.err.println("List autosys jobs ======================>");
        // The pattern is passed as-is to the job-name filter in listJobs.
        JobInfoDetails[] jdl = asw.listJobs("pap%");
        for (JobInfoDetails jd : jdl) {
            System.err.println("Job=" + jd.getJobName() + "; owned by: "+jd.getOwner()+
                    "app="+jd.getApplication()+"; group="+jd.getGroup());
        }
        System.err.println("List autosys jobs done =================>");
        
        System.err.println("All Done.");
        // Exits explicitly, without calling closeSession first.
        System.exit(0);
    }

}
