/*
 * Filter on one time field with an operation type; all three fields are stored before create is
 * called, and setNegative is native.
 */
package com.ca.autosys.services;

public class JFilterDate extends JFilter {
	private int fieldid;

	private long time_v;

	private int op_type;


	public JFilterDate(int attrib_id, long attrib_val, int type) {
		super(true);

		fieldid = attrib_id;

		time_v = attrib_val;
		op_type = type;
		create();
	}


	public native void setNegative();


	private static native void initIDs();

	static {
		initIDs();
	}
}
