/*
 * Unchecked exception; its constructors hand off to AsRuntimeException, which parses the message
 * into AsMessage entries, so callers need not declare it.
 */
package com.ca.autosys.services;

public class AsInitializationException extends AsRuntimeException {
	private static final long serialVersionUID = 3834033571316185139L;

	/*
	 * Indicates a component wasn't properly initialized.
	 */
	public AsInitializationException() {
		super();
	}

	public AsInitializationException(String message) {
		super(message);
	}

	public AsInitializationException(Throwable cause) {
		super(cause);
	}

	public AsInitializationException(String message, Throwable cause) {
		super(message, cause);
	}
}
