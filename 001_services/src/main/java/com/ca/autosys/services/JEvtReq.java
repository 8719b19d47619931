/*
 * Request describing an event, built entirely through native setters on the JRequest base.
 * setCommonValues takes the user, event type, operation, status and run time. Each other setter
 * names one kind of action, such as start, kill, hold, ice, status change or machine online. The
 * static block binds native IDs on first load, before any instance exists.
 */
package com.ca.autosys.services;

public class JEvtReq extends JRequest {
	public JEvtReq() {
		super();
	}

	public native void setCommonValues(String userName, int eventType, int operation, int status, long runTime);

	public native void setStartJob(String jobName);

	public native void setKillJob(String jobName, int[] color, int length);

	public native void setDeleteJob(String jobName);

	public native void setForceStartJob(String jobName);

	public native void setJobOnIce(String jobName);

	public native void setJobOffIce(String jobName);

	public native void setJobOnHold(String jobName);

	public native void setJobOffHold(String jobName);

	public native void setChangeStatus(String jobName, int status);

	public native void setStopDemon();

	public native void
	setChangePriority(String jobName);

	public native void setComment();

	public native void setAlarm(int severity);

	public native void setSetGlobal(String varname, String exp);

	public native void setSendSignal(String jobName, int[] color, int length);

	public native void setMachOffline(String Machine);

	public native void setMachOnline(String Machine);

	public native void
	setEventRequest(String jobName, int colorType, int[] colorValue, int colorValueLen, int baseStatus, int jobStatus, String currMachine, String owner, String group, String memName, int exitcode, int continVal, int streamLine,
			long runTime, String name1, String name2);

	private static native void initIDs();

	static {
		initIDs();
	}
}
