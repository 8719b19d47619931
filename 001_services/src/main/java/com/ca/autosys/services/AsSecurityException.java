/*
 * Checked exception adding nothing beyond AsException; its constructors pass message and cause
 * straight through.
 */
package com.ca.autosys.services;

public class AsSecurityException extends AsException {
	private static final long serialVersionUID = 4051045280902230585L;

	/** Creates a new instance of AsSecurityException */
	public AsSecurityException() {
		super();
	}

	public AsSecurityException(String message) {
		super(message);
	}

	public AsSecurityException(Throwable cause) {
		super(cause);
	}

	public AsSecurityException(String message, Throwable cause) {
		super(message, cause);
	}
}
