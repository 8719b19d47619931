/*
 * Unchecked counterpart of AsException. Each constructor parses its message with
 * AsException.parseMessage and keeps the AsMessage array for getMessages.
 */
package com.ca.autosys.services;

public class AsRuntimeException extends RuntimeException {
	private AsMessage[] messages = null;

	private static final long serialVersionUID = 3257852095049578039L;

	/** Creates a new instance of AsRuntimeException */
	public AsRuntimeException() {
		super();
		messages = AsException.parseMessage("");
	}

	public AsRuntimeException(String message) {
		super(message);
		messages = AsException.parseMessage(message);
	}

	public AsRuntimeException(Throwable cause) {
		super(cause);
		// The cause must not be null here, since its message is read.
		messages = AsException.parseMessage(cause.getMessage());
	}

	public AsRuntimeException(String message, Throwable cause) {
		super(message, cause);
		messages = AsException.parseMessage(message);
	}

	public AsMessage[] getMessages() {
		return messages;
	}
}
