/*
 * Checked exception adding no state of its own; every constructor hands its arguments to
 * AsException, which parses the message into AsMessage entries.
 */
package com.ca.autosys.services;

public class AsFieldValidationException extends AsException {
	private static final long serialVersionUID = 3546358431339394613L;

	/** Creates a new instance of AsFieldValidationException */
	public AsFieldValidationException() {
		super();
	}

	public AsFieldValidationException(String message) {
		super(message);
	}

	public AsFieldValidationException(Throwable cause) {
		super(cause);
	}

	public AsFieldValidationException(String message, Throwable cause) {
		super(message, cause);
	}
}
