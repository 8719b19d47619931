/*
 * Response holding the same fields as JExtCalReq plus a calendar ID, each read through a native
 * getter; native IDs are bound in the static block.
 */
package com.ca.autosys.services;

public class JExtCalRsp extends JResponse {

	public JExtCalRsp() {

		super();
	}

	public native String getCalendarName();

	public native int getCalendarID();

	public native String getWorkDays();

	public native String getHolidayCalName();

	public native String getCycleCalName();

	public native int getHolidayAction();

	public native int getWeekendAction();

	public native int getAdjustment();

	public native String getCondition();


	private static native void initIDs();

	static {
		initIDs();
	}
}
