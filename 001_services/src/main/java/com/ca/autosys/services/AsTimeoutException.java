/*
 * Unchecked exception that only forwards to AsRuntimeException, so it needs no throws clause yet
 * still exposes parsed messages.
 */
package com.ca.autosys.services;

public class AsTimeoutException extends AsRuntimeException {
	private static final long serialVersionUID = 3976734757423690802L;

	/** Creates a new instance of AsTimeoutException */
	public AsTimeoutException() {
		super();
	}

	public AsTimeoutException(String message) {
		super(message);
	}

	public AsTimeoutException(Throwable cause) {
		super(cause);
	}

	public AsTimeoutException(String message, Throwable cause) {
		super(message, cause);
	}
}
