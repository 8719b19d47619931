/*
 * Filter on an int field, given either one value with an operation type or a list; in both forms
 * create runs only after the fields are set.
 */
package com.ca.autosys.services;

public class JFilterInt extends JFilter {
	private int fieldid;

	private int value;

	private int op_type;


	private int[] ints;


	public JFilterInt(int attrib_id, int[] ints_v) {
		super(true);

		fieldid = attrib_id;

		// Copying keeps the filter apart from later edits to the caller's array; in this form
		// op_type stays 0 and a null array throws NullPointerException.
		ints = new int[ints_v.length];
		System.arraycopy(ints_v, 0, ints, 0, ints_v.length);
		create();
	}

	public JFilterInt(int attrib_id, int val, int type) {
		super(true);

		fieldid = attrib_id;

		value = val;
		op_type = type;
		create();
	}


	public native void setNegative();


	private static native void initIDs();

	static {
		initIDs();
	}
}
