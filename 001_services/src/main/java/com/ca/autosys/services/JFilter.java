/*
 * Base filter node backed by native code; the static block loads apijni and binds native IDs.
 */
package com.ca.autosys.services;

public class JFilter {
	protected long peer_;

	static {
		System.loadLibrary("apijni");
		initIDs();
	}

	/**
	 * This constructor skips create, so subclasses can set their fields first and call create
	 * themselves.
	 */
	public JFilter(boolean type) {
	}

	public JFilter() {
		create();
	}

	public synchronized native void destroy();

	public native void add(JFilter filter);

	private static native void initIDs();

	protected native void create();
}
