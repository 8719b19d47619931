/*
 * Checked exception with the four standard constructors, each delegating to AsException so the
 * message is also split into AsMessage entries; it adds no state.
 */
package com.ca.autosys.services;

public class AsExternalValidationException extends AsException {
	private static final long serialVersionUID = 3256999960569394227L;

	/** Creates a new instance of AsExternalValidationException */
	public AsExternalValidationException() {
		super();
	}

	public AsExternalValidationException(String message) {
		super(message);
	}

	public AsExternalValidationException(Throwable cause) {
		super(cause);
	}

	public AsExternalValidationException(String message, Throwable cause) {
		super(message, cause);
	}
}
