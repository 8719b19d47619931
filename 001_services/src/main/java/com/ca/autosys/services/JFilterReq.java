/*
 * Request carrying a filter that is set natively, plus requested attribute ids appended one int at
 * a time.
 */
package com.ca.autosys.services;

public class JFilterReq extends JRequest {
	public JFilterReq() {
		super();
	}

	public native void SetFilter(JFilter filter);


	public void appendReqAttribs(int[] values) {
		// Each value goes through appendInteger in array order; an empty array appends nothing.
		for (int i = 0; i < values.length; i++)
			appendInteger(values[i]);
	}


	private static native void initIDs();

	static {
		initIDs();
	}
}
