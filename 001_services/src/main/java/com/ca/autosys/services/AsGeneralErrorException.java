/*
 * Checked exception that only forwards its four constructors to AsException, inheriting the parsed
 * AsMessage array and getMessages without change.
 */
package com.ca.autosys.services;

public class AsGeneralErrorException extends AsException {
	private static final long serialVersionUID = 3978701779330543926L;

	/** Creates a new instance of AsGeneralErrorException */
	public AsGeneralErrorException() {
		super();
	}

	public AsGeneralErrorException(String message) {
		super(message);
	}

	public AsGeneralErrorException(Throwable cause) {
		super(cause);
	}

	public AsGeneralErrorException(String message, Throwable cause) {
		super(message, cause);
	}
}
