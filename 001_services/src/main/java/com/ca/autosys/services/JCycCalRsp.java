/*
 * Response type exposing a name, a period and start and end dates, all read by native getters;
 * native IDs are bound on class load.
 */
package com.ca.autosys.services;

public class JCycCalRsp extends JResponse {

	public JCycCalRsp() {

		super();
	}

	public native String getCycCalName();

	public native int getPeriod();

	public native String getStartDate();

	public native String getEndDate();


	private static native void initIDs();

	static {
		initIDs();
	}
}
