/*
 * Checked exception that keeps, besides the usual message and cause, its message text split into
 * AsMessage entries. Each constructor runs the static parseMessage once and stores the result,
 * which getMessages returns. AsRuntimeException calls the same parseMessage, so both exception
 * families split text identically.
 */
package com.ca.autosys.services;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class AsException extends Exception {
	private AsMessage[] messages = null;

	private static Logger log = Logger.getLogger(AsException.class);

	private static final long serialVersionUID = 3256999956374959153L;

	/** Creates a new instance of AsException */
	public AsException() {
		super();
		messages = parseMessage("");
	}

	public AsException(String message) {
		super(message);
		messages = parseMessage(message);
	}

	public AsException(Throwable cause) {
		super(cause);
		// The cause must not be null, as its message is read here; a cause whose message is null
		// yields an empty array.
		messages = parseMessage(cause.getMessage());
	}

	public AsException(String message, Throwable cause) {
		super(message, cause);
		messages = parseMessage(message);
	}

	/**
	 * Splits the message content into one message per line; lines without a
	 * space are skipped.
	 */
	public static AsMessage[] parseMessage(String messageContent) {
		ArrayList messages = new ArrayList();
		// A null message skips parsing, so the result is an empty array rather than null.
		if (null != messageContent) {
			String currentMessage = null;
			BufferedReader reader = new BufferedReader(new StringReader(messageContent));
			try {
				while (null != (currentMessage = reader.readLine())) {
					// Example: "E1 Job failed\nplain" gives one entry with key "E1" and the whole
					// first line as its text; "plain" has no space and is dropped.
					if (null != currentMessage && -1 != currentMessage.indexOf(' ')) {
						// Assume the first space deliminates the message key
						String key = currentMessage.substring(0, currentMessage.indexOf(' ')).trim();
						messages.add(new AsMessage(key, currentMessage));
					}
				}
			} catch (IOException e) {
				// A read error is only logged at debug level, and the lines already parsed are
				// still returned.
				if (log.isDebugEnabled())
					log.debug("Unable to parse message string.", e);
			}
		}
		return (AsMessage[]) messages.toArray(new AsMessage[0]);
	}

	public AsMessage[] getMessages() {
		return messages;
	}
}
