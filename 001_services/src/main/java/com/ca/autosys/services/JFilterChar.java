/*
 * Filter on a char field, given either one value or a list; in both forms create runs only after
 * the fields are set.
 */
package com.ca.autosys.services;

public class JFilterChar extends JFilter {
	private int fieldid;

	private char value;


	private char[] chars;


	public JFilterChar(int attrib_id, char[] chars_v) {
		super(true);

		fieldid = attrib_id;

		// Copying means later edits to the caller's array do not change the filter; a null array
		// throws NullPointerException here.
		chars = new char[chars_v.length];
		System.arraycopy(chars_v, 0, chars, 0, chars_v.length);
		create();
	}

	public JFilterChar(int attrib_id, char val) {
		super(true);

		fieldid = attrib_id;

		value = val;
		// In this form chars stays null, while the array form leaves value at its default zero
		// char.
		chars = null;
		create();

	}

	public native void setNegative();


	private static native void initIDs();

	static {
		initIDs();
	}
}
