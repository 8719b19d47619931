/*
 * Names the property keys for job requests. IInsertUpdateJobReq and IOverrideJobReq extend this
 * interface and take their job settings as a Properties object, so these constants can serve as
 * its keys.
 */
package com.ca.autosys.services.request.cat1;

/**
 * The interface for the job request objects.
 */
public interface IJobReq 
  extends ICat1Request
{
  /**
   * Each field is implicitly public, static and final. Every value is the field name in lower
   * case, except SERVIC_DESK, whose value is service_desk.
   */
  String ALARM_IF_FAIL = "alarm_if_fail";

  String APPLICATION = "application";

  String AUTO_DELETE = "auto_delete";

  String AUTO_HOLD = "auto_hold";

  String AVG_RUNTIME = "avg_runtime";

  String BOX_FAILURE = "box_failure";

  String BOX_JOID = "box_joid";

  String BOX_NAME = "box_name";

  String BOX_SUCCESS = "box_success";

  String BOX_TERMINATOR = "box_terminator";

  String CHK_FILES = "chk_files";

  String COMMAND = "command";

  String CONDITION = "condition";

  String DATE_CONDITIONS = "date_conditions";

  String DAYS_OF_WEEK = "days_of_week";

  String DESCRIPTION = "description";

  String EXCLUDE_CALENDAR = "exclude_calendar";

  String GROUP = "group";

  String HEARTBEAT_INTERVAL = "heartbeat_interval";

  String JOB_LOAD = "job_load";

  String JOB_NAME = "job_name";

  String JOB_TERMINATOR = "job_terminator";

  String JOB_TYPE = "job_type";

  String JOID = "joid";

  String MACHINE = "machine";

  String MAX_EXIT_SUCCESS = "max_exit_success";

  String MAX_RUN_ALARM = "max_run_alarm";

  String MIN_RUN_ALARM = "min_run_alarm";

  String OWNER = "owner";

  String N_RETRYS = "n_retrys";

  String PERMISSION = "permission";

  String PRIORITY = "priority";

  String PROFILE = "profile";

  String RUN_CALENDAR = "run_calendar";

  String RUN_WINDOW = "run_window";

  String START_MINS = "start_mins";

  String START_TIMES = "start_times";

  String STD_ERR_FILE = "std_err_file";

  String STD_IN_FILE = "std_in_file";

  String STD_OUT_FILE = "std_out_file";

  String TERM_RUN_TIME = "term_run_time";

  String TIMEZONE = "timezone";

  String WATCH_FILE = "watch_file";

  String WATCH_FILE_MIN_SIZE = "watch_file_min_size";

  String WATCH_INTERVAL = "watch_interval";

  String SEND_NOTIFICATION = "send_notification";

  String NOTIFICATION_ID = "notification_id";

  String NOTIFICATION_MSG = "notification_msg";

  /**
   * Callers must use the identifier SERVIC_DESK exactly as spelled, while the key string it holds
   * is service_desk.
   */
  String SERVIC_DESK = "service_desk";
  
  String SVCDESK_PRI = "svcdesk_pri";
  
  String SVCDESK_IMP = "svcdesk_imp";
  
  String SVCDESK_SEV = "svcdesk_sev";
  
  String SVCDESK_ATTR = "svcdesk_attr";
  
  String SVCDESK_DESC = "svcdesk_desc";

}
