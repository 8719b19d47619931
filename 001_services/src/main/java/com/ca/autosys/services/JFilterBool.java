/*
 * Filter on one boolean field; create runs only after the field id and value are stored.
 */
package com.ca.autosys.services;

public class JFilterBool extends JFilter {
	private int fieldid;

	private boolean bool_v;


	public JFilterBool(int attrib_id, boolean attrib_val) {
		super(true);

		fieldid = attrib_id;

		bool_v = attrib_val;
		create();
	}


	private static native void initIDs();

	static {
		initIDs();
	}
}
