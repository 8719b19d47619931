/*
 * Request type whose cycle entries are appended by a native method; the static block binds native
 * IDs when the class first loads.
 */
package com.ca.autosys.services;

public class JCycCalReq extends JRequest {
	public JCycCalReq() {

		super();
	}

	public native void appendCycle(String cyc_cal, int weekdays, String startdate, String enddate);


	private static native void initIDs();

	static {
		initIDs();
	}
}
