/*
 * Filter on a string field by pattern; the field id and pattern are stored before create runs, and
 * setNegative is native.
 */
package com.ca.autosys.services;

public class JFilterString extends JFilter {
	private int fieldid;

	private String pattern;


	public JFilterString(int attrib_id, String _pattern) {
		super(true);

		fieldid = attrib_id;

		pattern = _pattern;
		create();
	}


	public native void setNegative();


	private static native void initIDs();

	static {
		initIDs();
	}
}
