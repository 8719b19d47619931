/*
 * Request whose calendar fields are set through native methods: name, work days, holiday and cycle
 * calendar names, holiday and weekend actions, adjustment and condition. Native IDs are bound when
 * the class loads.
 */
package com.ca.autosys.services;

public class JExtCalReq extends JRequest {
	public JExtCalReq() {

		super();
	}

	public native void setCalendarName(String name);

	public native void setWorkDays(String workdays);

	public native void setHolidayCalName(String name);

	public native void setCycleCalName(String name);

	public native void setHolidayAction(int action);

	public native void setWeekendAction(int action);

	public native void setAdjustment(int adjustment);

	public native void setCondition(String cond);

	private static native void initIDs();

	static {
		initIDs();
	}
}
