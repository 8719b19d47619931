// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.util;

public class C2OException extends Exception {
	private static final long serialVersionUID = 1L;

	public C2OException(String message) {
		super(message);
	}
}
