/*
 * An exception for a bad job type with no fields of its own; each constructor passes its message
 * and cause, if any, to the matching AsException constructor.
 */
package com.ca.autosys.services;

public class AsBadJobTypeException extends AsException {
	private static final long serialVersionUID = 6485418459023116640L;

	public AsBadJobTypeException() {
	}

	public AsBadJobTypeException(String message) {
		super(message);
	}

	public AsBadJobTypeException(Throwable cause) {
		super(cause);
	}

	public AsBadJobTypeException(String message, Throwable cause) {
		super(message, cause);
	}

}
