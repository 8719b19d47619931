/*
 * Defines the shared codes for alarm states, job types, days, permission slots, calendar actions,
 * job blob streams, external instance kinds and operations, and notify settings. The members are
 * plain compile-time constants with no behaviour. Their types differ by group: ints, chars and
 * one-letter Strings. Each comparison must use the matching type.
 */
package com.ca.autosys.services;

public class AsConstants {
	/*
	 * Alarm States
	 */
	public static final int ALARM_OPEN = 43;

	/**
	 * The three alarm states are consecutive codes, 43 to 45.
	 */
	public static final int ALARM_ACKNOWLEDGED = 44;

	public static final int ALARM_CLOSED = 45;

	/*
	 * Job Types
	 */
	public static final char JOB_TYPE_BOX = 'b';

	/**
	 * Built-in job types are lower-case letter chars, while the user-defined types below are digit
	 * chars.
	 */
	public static final char JOB_TYPE_COMMAND = 'c';

	public static final char JOB_TYPE_FILE_WATCHER = 'f';

	/*
	 * User Defined Job Types
	 */
	public static final char JOB_TYPE_USER_0 = '0';

	/**
	 * User types follow digit order, so user type n is the char '0' + n; for example, n = 3 gives
	 * '3'.
	 */
	public static final char JOB_TYPE_USER_1 = '1';

	public static final char JOB_TYPE_USER_2 = '2';

	public static final char JOB_TYPE_USER_3 = '3';

	public static final char JOB_TYPE_USER_4 = '4';

	public static final char JOB_TYPE_USER_5 = '5';

	public static final char JOB_TYPE_USER_6 = '6';

	public static final char JOB_TYPE_USER_7 = '7';

	public static final char JOB_TYPE_USER_8 = '8';

	public static final char JOB_TYPE_USER_9 = '9';

	/*
	 * Days
	 */
	public static final int DAY_SUNDAY = 0;

	/**
	 * Days run from Sunday as 0 to Saturday as 6.
	 */
	public static final int DAY_MONDAY = 1;

	public static final int DAY_TUESDAY = 2;

	public static final int DAY_WEDNESDAY = 3;

	public static final int DAY_THURSDAY = 4;

	public static final int DAY_FRIDAY = 5;

	public static final int DAY_SATURDAY = 6;

	/**
	 * DAY_ALL is 7, one past the last single day, so it cannot clash with any of them.
	 */
	public static final int DAY_ALL = 7;

	/*
	 * Permission Indexes
	 */
	public static final int PERMISSION_OWNER_EDIT = 0;

	/**
	 * Permission indexes come in edit/execute pairs per scope, using index = 2 * scope + (execute
	 * ? 1 : 0) with owner 0, group 1 and world 2; for example, world execute is 2 * 2 + 1 = 5.
	 */
	public static final int PERMISSION_OWNER_EXECUTE = 1;

	public static final int PERMISSION_GROUP_EDIT = 2;

	public static final int PERMISSION_GROUP_EXECUTE = 3;

	public static final int PERMISSION_WORLD_EDIT = 4;

	public static final int PERMISSION_WORLD_EXECUTE = 5;

	/*
	 * Calendar Actions
	 */
	public static final int CALENDAR_ACTION_DEFAULT = 0;

	public static final int CALENDAR_ACTION_ONLY = 1;

	public static final int CALENDAR_ACTION_SCHEDULE = 2;

	public static final int CALENDAR_ACTION_NEXT_DAY = 3;

	public static final int CALENDAR_ACTION_NEXT_WORK_DAY = 4;

	public static final int CALENDAR_ACTION_PREVIOUS_WORK_DAY = 5;

	/*
	 * Job Blob Types
	 */
	public static final int JOB_BLOB_TYPE_STDIN = 0;

	/**
	 * Blob types use the usual stream numbering of 0, 1 and 2 for stdin, stdout and stderr.
	 */
	public static final int JOB_BLOB_TYPE_STDOUT = 1;

	public static final int JOB_BLOB_TYPE_STDERR = 2;

	/*
	 * External Instance Types
	 */
	public static final String EXTERNAL_INSTANCE_TYPE_APPSERVER = "a";

	/**
	 * External instance types are one-letter Strings, not chars, so they are compared with equals
	 * rather than ==.
	 */
	public static final String EXTERNAL_INSTANCE_TYPE_CONNECT = "c";

	public static final String EXTERNAL_INSTANCE_TYPE_WORKLOAD = "u";

	/*
	 * External Instance Operations
	 */
	public static final int EXTERNAL_INSTANCE_UPDATE = 0;

	/**
	 * Here update is 0 and insert is 1, the reverse of the job type operation codes below, so the
	 * two sets must not be mixed.
	 */
	public static final int EXTERNAL_INSTANCE_INSERT = 1;

	/*
	 * Job Type Insert / Update / Delete constants
	 */
	public static final int JOB_TYPE_OPERATION_INSERT = 0;

	public static final int JOB_TYPE_OPERATION_UPDATE = 1;

	public static final int JOB_TYPE_OPERATION_DELETE = 2;

	/*
	 * Coded notify values
	 */
	public static final char NOTIFY_ALWAYS = '1';

	/**
	 * Notify codes are chars, not ints, so they match char literals such as 'f' and not numbers.
	 */
	public static final char NOTIFY_ON_FAILURE = 'f';

	public static final char NOTIFY_NEVER = '0';
}
