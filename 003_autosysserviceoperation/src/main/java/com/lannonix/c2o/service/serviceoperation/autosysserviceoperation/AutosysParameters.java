/*
 * Holds the settings one Autosys service operation needs, as a plain mutable bean with no
 * validation. It keeps two sets of connection values, the group-wide defaults and the
 * per-operation ones (server, port, user, password, artifact), plus the job attributes the
 * operation acts on. Callers fill it through setters and read it back later. The hold-status
 * runner, for example, uses each per-operation connection value and falls back to the default when
 * that value is null or empty, or when the port is zero or less.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

public class AutosysParameters {

	/**
	 * Fixed values exposed to callers. Nothing in this class applies them, so the matching int
	 * fields stay 0 until a setter is called.
	 */
	public static final int DEF_AUTOSYS_CLIENT_PORT = 9000;
	public static final int DEF_AUTOSYS_JOB_PRIORITY = 10;
	public static final int DEF_AUTOSYS_MAX_RETRIES = 1;
	
	/**
	 * Default connection values, read only as the fallback when the per-operation value below is
	 * unset.
	 */
	private String defAutosysServer;
	private int defAutosysPort;
	private String defAutosysUser;
	private String defAutosysPassword;
	private String defAutosysArtifact;
	/**
	 * Per-operation connection values. The runner treats a null or empty string, or a port of zero
	 * or less, as unset and uses the default instead.
	 */
	private String autosysServer;
	private int autosysPort;
	private String autosysUser;
	private String autosysPassword;
	private String autosysArtifact;
	private String jobName;
	private String jobHost;
	private String jobOwner;
	private String jobType;
	private String jobCommand;
	private String boxName;
	private String appName;
	private String groupName;
	private String profile;
	private String runCalendar;
	private String excludeCalendar;
	private String startTimeList;
	private String startConditions;
	private String stdinFile;
	private String stdoutFile;
	private String stderrFile;
	private String jobComments;
	private String globalVarName;
	private String globalVarValue;
	/**
	 * A free-form status string. The hold-status runner reads it through Boolean.parseBoolean, so
	 * "true" in any letter case means true and every other value, including "", means false.
	 */
	private String jobStatus;
	/**
	 * Plain int values with no range check; they stay 0 unless set.
	 */
	private int jobPriority;
	private int maxRetries;
	private int maxStatusSuccess;


	/**
	 * Set and read only through the underscore-named accessors below.
	 */
	private String watch_file;
	private int watch_interval;
	private int watch_file_min_size;

	
    /**
     * Getters and setters pass values and references straight through, with no null check,
     * trimming or default substitution.
     */
    public String getDefaultAutosysServer() {
    	return defAutosysServer;
	}
	
    public int getDefaultAutosysPort() {
    	return defAutosysPort;
	}
	
    public String getDefaultAutosysUser() {
    	return defAutosysUser;
	}
	
    public String getDefaultAutosysPassword() {
    	return defAutosysPassword;
	}
	
    public String getDefaultAutosysArtifact() {
    	return defAutosysArtifact;
	}
	
	public void setDefaultAutosysServer(String value) {
		defAutosysServer = value;
	}
	
	public void setDefaultAutosysPort(int value) {
		defAutosysPort = value;
	}
	
	public void setDefaultAutosysUser(String value) {
		defAutosysUser = value;
	}
	
	public void setDefaultAutosysPassword(String value) {
		defAutosysPassword = value;
	}
	
	public void setDefaultAutosysArtifact(String value) {
		defAutosysArtifact = value;
	}
	
    public String getAutosysServer() {
    	return autosysServer;
	}
	
    public int getAutosysPort() {
    	return autosysPort;
	}
	
    public String getAutosysUser() {
    	return autosysUser;
	}
	
    public String getAutosysPassword() {
    	return autosysPassword;
	}
	
    public String getAutosysArtifact() {
    	return autosysArtifact;
	}
	
	public void setAutosysServer(String value) {
		autosysServer = value;
	}
	
	public void setAutosysPort(int value) {
		autosysPort = value;
	}
	
	public void setAutosysUser(String value) {
		autosysUser = value;
	}
	
	public void setAutosysPassword(String value) {
		autosysPassword = value;
	}
	
	public void setAutosysArtifact(String value) {
		autosysArtifact = value;
	}
	
	/**
	 * @return the watch_file
	 */
	public String getWatch_file() {
		return watch_file;
	}

	/**
	 * @param watch_file the watch_file to set
	 */
	public void setWatch_file(String watch_file) {
		this.watch_file = watch_file;
	}

	/**
	 * @return the watch_interval
	 */
	public int getWatch_interval() {
		return watch_interval;
	}

	/**
	 * @param watch_interval the watch_interval to set
	 */
	public void setWatch_interval(int watch_interval) {
		this.watch_interval = watch_interval;
	}

	/**
	 * @return the watch_file_min_size
	 */
	public int getWatch_file_min_size() {
		return watch_file_min_size;
	}

	/**
	 * @param watch_file_min_size the watch_file_min_size to set
	 */
	public void setWatch_file_min_size(int watch_file_min_size) {
		this.watch_file_min_size = watch_file_min_size;
	}

	public String getJobName() {
    	return jobName;
	}
	
    public String getJobHost() {
    	return jobHost;
	}
	
    public String getJobType() {
    	return jobType;
	}
	
    public String getJobCommand() {
    	return jobCommand;
	}
	
    public String getJobOwner() {
    	return jobOwner;
	}
	
    public int getJobPriority() {
    	return jobPriority;
	}
	
    public int getMaxRetries() {
    	return maxRetries;
	}
	
    public int getMaxStatusSuccess() {
    	return maxStatusSuccess;
	}
	
    public String getJobStatus() {
    	return jobStatus;
	}
	
    public String getProfile() {
    	return profile;
	}
	
    public String getRunCalendar() {
    	return runCalendar;
	}
	
    public String getExcludeCalendar() {
    	return excludeCalendar;
	}
	
    public String getStartConditions() {
    	return startConditions;
	}
	
    public String getStartTimeList() {
    	return startTimeList;
	}
	
    public String getStdinFile() {
    	return stdinFile;
	}
	
    public  String getStdoutFile() {
    	return stdoutFile;
	}
	
    public  String getStderrFile() {
    	return stderrFile;
	}
	
    public  String getBoxName() {
    	return boxName;
	}
	
    /**
     * The value is stored in the field appName, while its accessors use the name ApplicationName.
     */
    public  String getApplicationName() {
    	return appName;
	}
	
    public  String getGroupName() {
    	return groupName;
	}
	
    public  String getJobComments() {
    	return jobComments;
	}
	
    public  String getGlobalVarName() {
    	return globalVarName;
	}
	
    public  String getGlobalVarValue() {
    	return globalVarValue;
	}
	
	/**
	 * Setters accept null. For a missing job name or status the hold-status runner passes ""
	 * rather than null, so in that path these fields hold empty strings.
	 */
	public  void setJobName(String value) {
		jobName = value;
	}
	
	public  void setJobHost(String value) {
		jobHost = value;
	}
	
	public  void setJobOwner(String value) {
		jobOwner = value;
	}
	
	public  void setJobType(String value) {
		jobType = value;
	}
	
	public  void setJobCommand(String value) {
		jobCommand = value;
	}
	
	public  void setJobPriority(int value) {
		jobPriority = value;
	}
	
	public  void setMaxRetries(int value) {
		maxRetries = value;
	}
	
	public  void setMaxStatusSuccess(int value) {
		maxStatusSuccess = value;
	}
	
	public  void setProfile(String value) {
		profile = value;
	}
	
	public  void setJobStatus(String value) {
		jobStatus = value;
	}
	
	public  void setRunCalendar(String value) {
		runCalendar = value;
	}
	
	public  void setExcludeCalendar(String value) {
		excludeCalendar = value;
	}
	
	public  void setStartConditions(String value) {
		startConditions = value;
	}
	
	public  void setStartTimeList(String value) {
		startTimeList = value;
	}
	
	public  void setStdinFile(String value) {
		stdinFile = value;
	}
	
	public   void setStdoutFile(String value) {
		stdoutFile = value;
	}
	
	public   void setStderrFile(String value) {
		stderrFile = value;
	}
	
	public   void setJobComments(String value) {
		jobComments = value;
	}
	
	public   void setBoxName(String value) {
		boxName = value;
	}
	
	public   void setApplicationName(String value) {
		appName = value;
	}
	
	public   void setGroupName(String value) {
		groupName = value;
	}
	
	public   void setGlobalVarName(String value) {
		globalVarName = value;
	}
	
	public   void setGlobalVarValue(String value) {
		globalVarValue = value;
	}

}
