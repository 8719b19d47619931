/*
 * An exception that carries the int codes of rejected filter fields along with message and cause,
 * which are read back through getBadFilterFields.
 */
package com.ca.autosys.services;

public class AsBadFilterFieldsException extends AsException {
	private static final long serialVersionUID = 3616443514368897332L;
	private int[] badFilterFields;

	public AsBadFilterFieldsException() {
		this.badFilterFields = new int[0];
	}

	public AsBadFilterFieldsException(String message) {
		super(message);
		this.badFilterFields = new int[0];
	}

	public AsBadFilterFieldsException(Throwable cause) {
		super(cause);
		this.badFilterFields = new int[0];
	}

	public AsBadFilterFieldsException(String message, Throwable cause) {
		super(message, cause);
		this.badFilterFields = new int[0];
	}

	/**
	 * Keeps the given array reference as is, so null stays null; every other constructor stores an
	 * empty array instead.
	 */
	public AsBadFilterFieldsException(String message, int[] badFilterFields) {
		super(message);
		this.badFilterFields = badFilterFields;
	}

	public int[] getBadFilterFields() {
		return badFilterFields;
	}

}
