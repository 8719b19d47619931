/*
 * Checked exception with no fields of its own; all four constructors defer to AsException for
 * message parsing.
 */
package com.ca.autosys.services;

public class AsNoAttributesException extends AsException {
	private static final long serialVersionUID = 4049360811807814198L;

	public AsNoAttributesException() {
		super();
	}

	public AsNoAttributesException(String message) {
		super(message);
	}

	public AsNoAttributesException(Throwable cause) {
		super(cause);
	}

	public AsNoAttributesException(String message, Throwable cause) {
		super(message, cause);
	}
}
