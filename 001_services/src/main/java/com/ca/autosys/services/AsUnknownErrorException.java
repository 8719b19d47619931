/*
 * Unchecked exception with no extra state; all four constructors delegate to AsRuntimeException
 * and its message parsing.
 */
package com.ca.autosys.services;

public class AsUnknownErrorException extends AsRuntimeException {
	private static final long serialVersionUID = 3257286941710760247L;

	/** Creates a new instance of AsUnknownErrorException */
	public AsUnknownErrorException() {
		super();
	}

	public AsUnknownErrorException(String message) {
		super(message);
	}

	public AsUnknownErrorException(Throwable cause) {
		super(cause);
	}

	public AsUnknownErrorException(String message, Throwable cause) {
		super(message, cause);
	}
}
