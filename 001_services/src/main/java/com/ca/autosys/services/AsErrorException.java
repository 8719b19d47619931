/*
 * Unchecked exception whose constructors only pass through to AsRuntimeException, so its message
 * is split into AsMessage entries the same way.
 */
package com.ca.autosys.services;

public class AsErrorException extends AsRuntimeException {
	private static final long serialVersionUID = 3257009838977658928L;

	/** Creates a new instance of AsErrorException */
	public AsErrorException() {
		super();
	}

	public AsErrorException(String message) {
		super(message);
	}

	public AsErrorException(Throwable cause) {
		super(cause);
	}

	public AsErrorException(String message, Throwable cause) {
		super(message, cause);
	}
}
