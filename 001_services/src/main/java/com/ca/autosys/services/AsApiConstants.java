/*
 * Defines the integer codes used across the services package: return statuses, object kinds, field
 * ids, per-kind attribute indexes, value-type codes, filter operators, various small enumerations,
 * and the numbered API call indices. Each block has its own numbering, so the same small number
 * means different things in different blocks and is only meaningful when its block is known. The
 * class holds no state or methods, and callers read the fields directly.
 */
package com.ca.autosys.services;

/**
 * Every member is a compile-time int constant, so Java copies each value into the classes that use
 * it; after changing a number here, recompile those classes or they keep the old value.
 */
public class AsApiConstants {
	// AsReturnStatus
	public static final int RS_SUCCESS = 0;
	public static final int RS_FAILURE = 1;
	public static final int RS_ACCESS_DENIED = 2;
	public static final int RS_EXTERNAL_VALIDATION_FAILURE = 3;
	public static final int RS_FIELD_VALIDATION_FAILURE = 4;
	public static final int RS_NO_ATTRIBUTES = 5;
	public static final int RS_BAD_ATTRIBUTES = 6;
	public static final int RS_BAD_FILTER_FIELDS = 7;
	public static final int RS_OBJECT_DOESNT_EXIST = 8;
	public static final int RS_BAD_JOB_TYPE = 9;
	public static final int RS_OTHER_FAILURE = 10;

	/**
	 * At -1 this lies outside the 0 to 10 return-status range above, so it can never be taken for
	 * one of those statuses.
	 */
	public static final int RS_NO_OVERRIDE_WARNING = -1;

	/**
	 * Alarm states are the three consecutive values 43, 44 and 45, not a 0-based index, so a table
	 * indexed by state would need an offset of 43.
	 */
	public static final int AS_ALARM_OPEN = 43; // Open
	public static final int AS_ALARM_ACKNOWLEDGED = 44; // Ackd
	public static final int AS_ALARM_CLOSED = 45; // Closed

	// GetJobDepthMode
	public static final int GJDM_NORMAL = 0; // get all job
	public static final int GJDM_SUCCESSORS = 1; // get all child (all
													// descendents)
	public static final int GJDM_PREDECESSORS = 2; // get all parent (all
													// ascenents)

	// AsObjectType (type of object)
	public static final int OT_JOB = 0; // Job
	public static final int OT_MACHINE = 1; // Machine
	public static final int OT_CALENDAR = 2; // Calendar
	public static final int OT_GLOBAL_VARIABLE = 3; // GLOBAL VAR
	public static final int OT_EXTENDED_CALENDAR = 4; // Extended Calendar
	public static final int OT_CYCLE_CALENDAR = 5; // Cycle Calendar
	public static final int OT_GLOBAL_BLOB = 6; // GLOBAL BLOB

	public static final int OT_APPLICATION = 7; // Application
	public static final int OT_GROUP = 8; // Group
	public static final int OT_JOBTYPE = 9; // Job type

	// UnauthNotifyType
	public static final int UNT_OWNER = 0; // Not owner
	public static final int UNT_MACHINE = 1; // Invalid machine
	public static final int UNT_RUN_MACHINE = 2; // Invalid run machine

	// JobField values:
	public static final int J_ExitCode = 0; // Exit code
	public static final int J_HeartbeatInterval = 1; // Hearbeat interval
	public static final int J_JobLoad = 2; // Load placed on machine
	public static final int J_Joid = 3; // Object id of job
	public static final int J_BoxJoid = 4; // Box Job Oid
	public static final int J_MaxExitSuccess = 5; // Max exit success code
	public static final int J_MaxRunAlarm = 6; // Max run alarm
	public static final int J_MinRunAlarm = 7; // Min run alarm
	public static final int J_NRetrys = 8; // Job retrys
	public static final int J_NTry = 9; // Job try
	public static final int J_Priority = 10; // Job priority
	public static final int J_RunNum = 11; // Job run number
	public static final int J_RunPriority = 12; // Job run priority
	public static final int J_Status = 13; // Job status
	public static final int J_TermRunTime = 14; // Termination run time
	public static final int J_WatchFileMinSize = 15; // Min watch file size
	public static final int J_WatchInterval = 16; // Watch interval

	// AlarmField
	public static final int A_AlarmType = 100; // Alarm Type
	public static final int A_State = 101; // Alarm State
	public static final int A_Joid = 102; // Object Id

	// MachineField values:
	public static final int M_MaxLoad = 200; // Max resource units
	public static final int M_Type = 201; // Type
	public static final int M_Mstatus = 202; // Machine Status

	// JobRunField values:
	public static final int JR_Joid = 400; // Joid
	public static final int JR_BoxJoid = 401; // BoxJoid
	public static final int JR_RunNum = 402; // RunNum
	public static final int JR_Ntry = 403; // Ntry
	public static final int JR_Status = 404; // Status
	public static final int JR_ExitCode = 405; // ExitCode
	public static final int JR_SvcDeskStatus = 406; // SvcDeskStatus
	public static final int JR_Event = 407; // Event
	public static final int JR_QueStatus = 408; // QueStatus
	public static final int JR_OverrideNum = 409; // OverrideNum
	public static final int JR_EventStatus = 410; // EventStatus

	// JobField values
	public static final int J_AlarmIfFail = 1000; // Alarm if failed
	public static final int J_AutoHold = 1001; // Auto hold
	public static final int J_BoxTerminator = 1002; // Box terminator
	public static final int J_JobTerminator = 1003; // Job terminator
	public static final int J_DateConditions = 1004; // Date conditions
	public static final int J_SvcDeskEnable = 1005; // Service Desk

	/**
	 * Asset field ids start in the 1300s and continue at 2300, and the 3 in the hundreds place
	 * marks them as assets.
	 */
	public static final int CA_SoftWareAlive = 1300; // SoftWareAlive
	public static final int CA_HardWareAlive = 1301; // HardWareAlive

	// JobField values
	public static final int J_Application = 2000;
	public static final int J_BoxName = 2001;
	public static final int J_ExcludeCalendar = 2002;
	public static final int J_Group = 2003;
	public static final int J_JobName = 2004;
	public static final int J_Machine = 2005;
	public static final int J_Owner = 2006;
	public static final int J_RunCalendar = 2007;
	public static final int J_RunMachine = 2008;
	public static final int J_Timezone = 2009;
	public static final int J_SvcDeskImpact = 2010;
	public static final int J_SvcDeskSeverity = 2011;
	public static final int J_SvcDeskPriority = 2012;
	public static final int J_SvcDeskAttribute = 2013;
	public static final int J_NotifyId = 2014;

	// AlarmField values
	public static final int A_Eoid = 2100;
	public static final int A_JobName = 2101;
	public static final int A_ModUser = 2102;

	// MachineField values
	public static final int M_Name = 2200;
	public static final int M_QueName = 2201;

	// Asset AssetField
	public static final int CA_AssetHostName = 2300;
	public static final int CA_AssetSoftWare = 2301;
	public static final int CA_AssetOS = 2302;
	public static final int CA_AssetVendor = 2303;
	public static final int CA_AssetNetWork = 2304;

	// JobRunField values
	public static final int JR_JobName = 2400;
	public static final int JR_BoxName = 2401;
	public static final int JR_Group = 2402;
	public static final int JR_Application = 2403;
	public static final int JR_Timezone = 2404;
	public static final int JR_TargetMachine = 2405;
	public static final int JR_RunMachine = 2406;
	public static final int JR_SvcDeskHandle = 2407;
	public static final int JR_EventText = 2408;
	public static final int JR_Owner = 2409; // Owner
	public static final int JR_Description = 2410; // Description

	// JobField values
	public static final int J_LastEnd = 3000; // last job end
	public static final int J_LastHeartbeat = 3001; // last hearbeat
	public static final int J_LastStart = 3002; // last job start
	public static final int J_NextStart = 3003; // next job start
	public static final int J_StatusTime = 3004; // Status time

	// AlarmField value
	public static final int A_AlarmTime = 3100;
	public static final int A_StateTime = 3101;

	// JobRunField values
	public static final int JR_StartTime = 3400;
	public static final int JR_EndTime = 3401;
	public static final int JR_EventTime = 3402;

	// JobField values
	public static final int J_JobType = 4000;
	public static final int J_NotifyCondition = 4001;

	// JobRunField values
	public static final int JR_JobType = 4400;

	// MachineField values
	public static final int M_Factor = 5200;

	// JobAttribute
	public static final int JaApplication = 0; // AS_STRING
	public static final int JaBoxFailure = 1; // AS_DATE
	public static final int JaBoxName = 2; // AS_STRING
	public static final int JaBoxSuccess = 3; // AS_DATE
	public static final int JaChkFiles = 4; // AS_CHKFILES_PARAM
	public static final int JaChkFilesString = 5; // AS_STRING
	public static final int JaCommand = 6; // AS_STRING
	public static final int JaCondition = 7; // AS_STRING
	public static final int JaDaysOfWeek = 8; // AS_DWPARAMS
	public static final int JaDaysOfWeekString = 9; // AS_STRING
	public static final int JaDescription = 10; // AS_STRING
	public static final int JaExcludeCalendar = 11; // AS_STRING
	public static final int JaGroup = 12; // AS_STRING
	public static final int JaJobName = 13; // AS_STRING
	public static final int JaJobType = 14; // AS_STRING
	public static final int JaJoid = 15; // AS_INT
	public static final int JaBoxJoid = 16; // AS_INT
	public static final int JaMachine = 17; // AS_STRING
	public static final int JaOwner = 18; // AS_STRING
	public static final int JaPermission = 19; // AS_PERMISSION
	public static final int JaPermissionString = 20; // AS_STRING
	public static final int JaProfile = 21; // AS_STRING
	public static final int JaRunCalendar = 22; // AS_STRING
	public static final int JaRunMachine = 23; // AS_STRING
	public static final int JaRunWindow = 24; // AS_TOD_PARAM
	public static final int JaRunWindowString = 25; // AS_STRING
	public static final int JaStartMins = 26; // AS_INT_PARAM
	public static final int JaStartMinsString = 27; // AS_STRING
	public static final int JaStartTimes = 28; // AS_TOD_PARAM
	public static final int JaStartTimesString = 29; // AS_STRING
	public static final int JaStdErrFile = 30; // AS_STRING
	public static final int JaStdInFile = 31; // AS_STRING
	public static final int JaStdOutFile = 32; // AS_STRING
	public static final int JaTimezone = 33; // AS_STRING
	public static final int JaWatchFile = 34; // AS_STRING
	public static final int JaAlarmIfFail = 35; // AS_BOOL
	public static final int JaApplNTry = 36; // AS_INT
	public static final int JaAutoDelete = 37; // AS_BOOL
	public static final int JaAutoHold = 38; // AS_BOOL
	public static final int JaBoxTerminator = 39; // AS_BOOL
	public static final int JaExitCode = 40; // AS_INT
	public static final int JaHeartbeatInterval = 41; // AS_INT
	public static final int JaJcPid = 42;
	public static final int JaJobLoad = 43; // AS_INT
	public static final int JaJobTerminator = 44; // AS_BOOL
	public static final int JaLastEnd = 45; // AS_DATE
	public static final int JaLastHeartbeat = 46; // AS_DATE
	public static final int JaLastStart = 47; // AS_DATE
	public static final int JaMaxExitSuccess = 48; // AS_INT
	public static final int JaMaxRunAlarm = 49; // AS_INT
	public static final int JaMinRunAlarm = 50; // AS_INT
	public static final int JaNRetrys = 51; // AS_INT
	public static final int JaNextStart = 52; // AS_DATE
	public static final int JaNTry = 53; // AS_INT
	public static final int JaPid = 54; // AS_INT
	public static final int JaPriority = 55; // AS_INT
	public static final int JaRunNum = 56; // AS_INT
	public static final int JaRunPriority = 57; // AS_INT
	public static final int JaStatus = 58; // AS_INT
	public static final int JaStatusTime = 59; // AS_DATE
	public static final int JaTermRunTime = 60; // AS_INT
	public static final int JaWatchFileMinSize = 61; // AS_INT
	public static final int JaWatchInterval = 62; // AS_INT
	public static final int JaQueName = 63; // AS_STRING
	public static final int JaNextPriority = 64; // AS_INT
	public static final int JaDateConditions = 65; // AS_BOOL
	public static final int JaSvcDeskEnable = 66; // AS_BOOL
	public static final int JaSvcDeskImpact = 67; // AS_INT
	public static final int JaSvcDeskSeverity = 68; // AS_INT
	public static final int JaSvcDeskPriority = 69; // AS_INT
	public static final int JaSvcDeskDescription = 70; // AS_STRING
	public static final int JaSvcDeskAttribute = 71; // AS_INT
	public static final int JaNotifyCondition = 72; // AS_STRING
	public static final int JaNotifyId = 73; // AS_INT
	public static final int JaNotifyMsg = 74; // AS_STRING

	// DwParams
	public static final int DwSunday = 0;
	public static final int DwMonday = 1;
	public static final int DwTuesday = 2;
	public static final int DwWednesday = 3;
	public static final int DwThursday = 4;
	public static final int DwFriday = 5;
	public static final int DwSaturday = 6;
	public static final int DwAll = 7;

	// JpParams
	public static final int JpOwnerEdit = 0;
	public static final int JpOwnerExecute = 1;
	public static final int JpGroupEdit = 2;
	public static final int JpGroupExecute = 3;
	public static final int JpWorldEdit = 4;
	public static final int JpWorldExecute = 5;

	// AlarmAttribute
	public static final int AaAlarmTime = 0; // AS_DATE
	public static final int AaAlarmType = 1; // AS_STRING
	public static final int AaEoid = 2; // AS_INT
	public static final int AaEventComment = 3; // AS_STRING
	public static final int AaJobName = 4; // AS_STRING
	public static final int AaModUser = 5; // AS_STRING
	public static final int AaResponse = 6; // AS_STRING
	public static final int AaState = 7; // AS_STRING
	public static final int AaStateTime = 8; // AS_DATE
	public static final int AaJoid = 9; // AS_INT

	// MachineAttribute
	public static final int MaMachineName = 0; // AS_STRING
	public static final int MaMachineType = 1; // AS_STRING
	public static final int MaMachineStatus = 2; // AS_STRING
	public static final int MaQueName = 3; // AS_STRING
	public static final int MaFactor = 4; // AS_INT
	public static final int MaMaxLoad = 5; // AS_INT

	// AssetAttribute
	public static final int CaAssetHostName = 0; // AS_STRING
	public static final int CaAssetOS = 1; // AS_STRING
	public static final int CaAssetVendor = 2; // AS_STRING
	public static final int CaAssetNetWork = 3; // AS_STRING

	// JobRunAttribute
	public static final int JraEvent = 0; // AS_STRING
	public static final int JraJobName = 1; // AS_STRING
	public static final int JraGroup = 2; // AS_STRING
	public static final int JraApplication = 3; // AS_STRING
	public static final int JraJobType = 4; // AS_STRING
	public static final int JraTimezone = 5; // AS_STRING
	public static final int JraTargetMachine = 6; // AS_STRING
	public static final int JraJoid = 7; // AS_INT - jr_jobid
	public static final int JraRunNum = 8; // AS_INT
	public static final int JraNtry = 9; // AS_INT
	public static final int JraStartTime = 10; // AS_DATE
	public static final int JraEndTime = 11; // AS_DATE
	public static final int JraStatus = 12; // AS_INT
	public static final int JraExitCode = 13; // AS_INT
	public static final int JraRunMachine = 14; // AS_STRING
	public static final int JraSvcDeskStatus = 15; // AS_STRING
	public static final int JraSvcDeskHandle = 16; // AS_STRING
	public static final int JraOverrideNum = 17; // AS_INT
	public static final int JraBoxJoid = 18; // AS_INT
	public static final int JraBoxName = 19; // AS_STRING
	public static final int JraEventTime = 20; // AS_DATE
	public static final int JraQueStatus = 21; // AS_INT
	public static final int JraEventText = 22; // AS_STRING
	public static final int JraEventStatus = 23; // AS_INT
	public static final int JraOwner = 24; // AS_STRING
	public static final int JraDescription = 25; // AS_STRING
	public static final int JraEventQueStamp = 26; // AS_INT

	// StatisticInterval
	public static final int SiHourly = 0;
	public static final int SiDaily = 1;
	public static final int SiWeekly = 2;
	public static final int SiMonthly = 3;

	// StatisticsTypeMask:
	public static final int AsJobsRunning = 0; // AS_RUNNING
	public static final int AsJobsStarting = 1; // AS_STARTING
	public static final int AsJobsSuccess = 2; // AS_SUCCESS
	public static final int AsJobsFailure = 3; // AS_FAILEDFOR
	public static final int AsJobsTerminated = 4; // AS_TERMINATED
	public static final int AsJobsOnHold = 5; // AS_ONHOLD
	public static final int AsJobsOnIce = 6; // AS_ONICE
	public static final int AsJobsInactive = 7;

	public static final int AsJobRestarts = 9;
	public static final int AsJobRuns = 10; // AS_JOBRUNS
	public static final int AsJobFailures = 11; // AS_JOBFAILS
	public static final int AsJobForceStarts = 12; // AS_DELJOBS
	public static final int AsTotalEvents = 13; // AS_DEMONEVENTS
	public static final int AsTotalEventLatency = 14; // AS_DEMONLATENCY_AVG
	public static final int AsJobKills = 15; // AS_JOBKILLS

	public static final int AsJobOpenSvcDesk = 17; // AS_OPENSVCDESK
	public static final int AsAlarmResponseTimeAvg = 18; // AS_RESPONSETIME_AVG
	public static final int AsAlarmTotal = 19; // AS_ALARMS
	public static final int AsAlarmsUnanswered = 20; // AS_UNANSWEREDALARMS
	public static final int AsAlarmsJobFailure = 21; // AS_JOBFAILURE
	public static final int AsAlarmsStartJobFailure = 22; // AS_STARTJOBFAILURE
	public static final int AsAlarmsMaxRetrys = 23; // AS_MAXRETRY
	public static final int AsAlarmsMaxRunTime = 24; // AS_MAXRUNALARM
	public static final int AsAlarmsMinRunTime = 25; // AS_MINRUNALARM
	public static final int AsAlarmsDatabaseRollover = 26; // AS_DBFULL
	public static final int AsAlarmsSchedulerRollover = 27; // AS_MAXFILESIZE
	public static final int AsAlarmsSchedulerShutdown = 28; // AS_DELJOBAGENT

	// AsFilterOperator
	public static final int FoEqual = 0; // AS_FILTER_EQUAL
	public static final int FoGreaterThan = 1; // AS_FILTER_GTHAN
	public static final int FoLessThan = 2; // AS_FILTER_LTHAN

	// AsAttribType
	public static final int AtInt = 0; // AS_INT (int32)
	public static final int AtString = 1; // AS_STRING (char*)
	public static final int AtDate = 2; // AS_DATE (Date)
	public static final int AtBoolean = 3; // AS_BOOL (bool)
	public static final int AtIntList = 4; // AS_INT_PARAM paramInt
	public static final int AtTimeOfDayList = 5; // AS_TOD_PARAM paramTod
	public static final int AtChkFilesList = 6; // AS_CHKFILES_PARAM
												// paramChkFiles
	public static final int AtDouble = 7; // AS_FLOAT (float)
	public static final int AtChar = 8; // AS_CHAR (char)

	/**
	 * These change kinds sit under no heading and are numbered 0 to 2.
	 */
	public static final int JtInsert = 0;
	public static final int JtUpdate = 1;
	public static final int JtDelete = 2;

	// AS_CalendarOptions
	public static final int CaDefault = 0; // AS_DF
	public static final int CaOnly = 1; // AS_ONL
	public static final int CaSchedule = 2; // AS_SKD
	public static final int CaNextDay = 3; // AS_NTD
	public static final int CaNextWorkDay = 4; // AS_NWD
	public static final int CaPreviousWorkDay = 5; // AS_PWD

	// INTERNAL - UEJM
	public static final int JlAgent = 1; // jr_agent_name
	public static final int JlJobStdout = 2; // jr_job_out_link
	public static final int JlJobStderr = 3; // jr_job_err_link
	public static final int JlAgentProfile = 4; // jr_profile

	// AS_BLOB_PARAM
	public static final int JbStdin = 0;
	public static final int JbStdout = 1;
	public static final int JbStderr = 2;

	// MinimalJobFields
	public static final int MjfAllJobs = 0;
	public static final int MjfBox = 1;
	public static final int MjfJob = 2;

	// Format Code
	public static final int FC_SHORT_FORM = 0;
	public static final int FC_LONG_FORM = 1;

	// AS_MACHINER_TYPE
	public static final int MR_Unknown = -1;
	public static final int MR_Unix = 0;
	public static final int MR_NT = 1;
	public static final int MR_UUJMA = 2;
	public static final int MR_Connect = 3;
	public static final int MR_UnixVirtual = 4;
	public static final int MR_UnixLegacy = 5;
	public static final int MR_NTLegacy = 6;

	// JildfFlag
	public static final int JF_OptionAll = 0;
	public static final int JF_OptionJob = 1;
	public static final int JF_OptionBox = 2;

	// MonbroFJILMode
	public static final int MB_MonitorMode = 0;
	public static final int MB_BrowserMode = 1;

	// Machine status
	public static final int MS_UnknownStatus = 0;
	public static final int MS_ManualOffline = 1;
	public static final int MS_AutoOffline = 2;
	public static final int MS_Online = 3;

	// API indices
	public static final int INDEX_PUBLIC_BEGIN = 255;
	public static final int GET_JOB_STATUS_STRING = 256;
	public static final int GET_JOB_RUNS = 257;
	public static final int GET_JOB_DEFS = 258;
	public static final int GET_GLOBALS = 259;
	public static final int GET_MACH_DEFS = 260;
	public static final int GET_MACH_RUNS = 261;
	public static final int GET_MACH_JOBS = 262;
	public static final int GET_GLOBAL_VALUE = 263;
	public static final int GET_ADAPTER_JOB_STATS = 264;
	public static final int DELETE_BOX = 265;
	public static final int DELETE_JOB = 266;
	public static final int INSERT_UPDATE_JOB = 267;
	public static final int REMOVE_OVERRIDE = 268;
	public static final int OVERRIDE_JOB = 269;
	public static final int INSERT_UPDATE_VIRTUAL_MACHINE = 270;
	public static final int INSERT_UPDATE_REAL_MACHINE = 271;
	public static final int DELETE_MACHINE = 272;
	public static final int SEND_EVENT = 273;
	public static final int UNSEND_EVENT = 274;
	public static final int GET_CALENDAR_DAYS = 275;
	public static final int INSERT_CALENDAR_DATE = 276;
	public static final int DELETE_CALENDAR_DATE = 277;
	public static final int USER_UPDATE_ALARM = 278;
	public static final int GET_OBJECT_NAMES = 279;
	public static final int GLOBAL_CONDS_FOR_JOB = 280;
	public static final int GET_UNIQUE_NAMES = 281;
	public static final int UEJM_GET_JOB_CONDITIONS = 282;
	public static final int GET_INTCODES = 283;
	public static final int GET_EXT_CALENDAR_DAYS = 284;
	public static final int INSERT_EXT_CALENDAR_DAYS = 285;
	public static final int DELETE_EXT_CALENDAR_DAYS = 286;
	public static final int GET_GENERATED_EXT_CALENDAR_DAYS = 287;
	public static final int INSERT_CYC_CALENDAR_DAYS = 288;
	public static final int GET_CALENDAR_NAMES = 289;
	public static final int GET_CYCLE_NAMES = 290;
	public static final int DELETE_CYC_CALENDAR_DAYS = 291;
	public static final int GET_CYC_CALENDAR_DAYS = 292;
	public static final int REGENERATE_EXT_CALENDAR = 293;
	public static final int MODIFY_EXT_CALENDAR_DAYS = 294;
	public static final int MODIFY_CYC_CALENDAR_DAYS = 295;
	public static final int MODIFY_CALENDAR_DATE = 296;
	public static final int GET_CALENDAR_TYPE_NAMES = 297;
	public static final int DELETE_ENTIRE_CALENDAR_DATE = 298;
	public static final int GET_JOBS_WITH_FILTER = 299;
	public static final int GET_ALARMS_WITH_FILTER = 300;
	public static final int UEJM_GET_BASE_JOB = 301;
	public static final int INSERT_UPDATE_MONBRO = 302;
	public static final int DELETE_MONBRO = 303;
	public static final int INSERT_JBLOB = 304;
	public static final int DELETE_JBLOB = 305;
	public static final int FETCH_JBLOB = 306;
	public static final int INSERT_GBLOB = 307;
	public static final int DELETE_GBLOB = 308;
	public static final int FETCH_GBLOB = 309;
	public static final int INSERT_UPDATE_EXT_INST = 310;
	public static final int DELETE_EXT_INST = 311;
	public static final int GET_EXT_INST = 312;
	public static final int IN_UP_DEL_JOB_TYPE = 313;
	public static final int GET_SCHEDULER_LOG = 314;
	public static final int GET_JOB_LOG = 315;
	public static final int PING_API = 316;
	public static final int GET_MACHINES_WITH_FILTER = 317;
	public static final int UEJM_IN_UP_DEL_JOB_TYPE = 318;
	public static final int GET_JOB_TYPES_DETAIL = 319;
	public static final int GET_GBLOB_LIST = 320;
	public static final int GET_ASSETS_WITH_FILTER = 321;
	public static final int GET_STATISTICS = 322;

	public static final int GET_JOB_RUNS_WITH_FILTER = 323;
	public static final int GET_JOBS_BY_TYPE = 324;
	public static final int SEND_EVENT_EX = 325;
	public static final int UNSEND_EVENT_EX = 326;
	public static final int GET_INVALID_CHARS = 327;
	public static final int GET_PROCESSED_EVENTS = 328;
	public static final int INDEX_PUBLIC_END = 329;

	/**
	 * A separate numbering from 1 to 4, well below 256, so these never coincide with a public API
	 * index.
	 */
	public static final int EXTERNAL_GET_SCHEDLOG = 1;
	public static final int EXTERNAL_GET_JOBLOG = 2;
	public static final int EXTERNAL_AUTH_USER = 3;
	public static final int RA_PING_API = 4;
}
