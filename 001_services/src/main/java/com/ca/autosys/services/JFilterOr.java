/*
 * Filter node whose native add joins child filters; it is built through JFilter's no-argument
 * constructor, which calls create.
 */
package com.ca.autosys.services;

public class JFilterOr extends JFilter {
	public JFilterOr() {
		super();
	}

	public native void add(JFilter filter);


	private static native void initIDs();

	static {
		initIDs();
	}
}
