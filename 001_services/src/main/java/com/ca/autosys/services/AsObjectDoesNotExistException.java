/*
 * Checked exception that can list the names of objects that were not found. Every constructor
 * except the one taking an array sets an empty list, so getBadObjects returns null only when null
 * was passed in.
 */
package com.ca.autosys.services;

public class AsObjectDoesNotExistException extends AsException {
	private String[] badObjects;

	private static final long serialVersionUID = 3258409530214922297L;

	public AsObjectDoesNotExistException() {
		super();
		badObjects = new String[0];
	}

	public AsObjectDoesNotExistException(String message) {
		super(message);
		badObjects = new String[0];
	}

	public AsObjectDoesNotExistException(Throwable cause) {
		super(cause);
		badObjects = new String[0];
	}

	public AsObjectDoesNotExistException(String message, Throwable cause) {
		super(message, cause);
		badObjects = new String[0];
	}

	public AsObjectDoesNotExistException(String message, String[] badObjects) {
		super(message);
		this.badObjects = badObjects;
	}

	public String[] getBadObjects() {
		return badObjects;
	}
}
