/*
 * An exception that carries the int codes of rejected attributes along with the usual message and
 * cause, which are read back through getBadAttributes.
 */
package com.ca.autosys.services;

public class AsBadAttributesException extends AsException {
	private static final long serialVersionUID = 3257564023020138804L;
	private int[] badAttributes;

	public AsBadAttributesException() {
		this.badAttributes = new int[0];
	}

	public AsBadAttributesException(String message) {
		super(message);
		this.badAttributes = new int[0];
	}

	public AsBadAttributesException(Throwable cause) {
		super(cause);
		this.badAttributes = new int[0];
	}

	public AsBadAttributesException(String message, Throwable cause) {
		super(message, cause);
		this.badAttributes = new int[0];
	}

	/**
	 * Keeps the given array reference as is, so a null argument makes getBadAttributes return
	 * null; the other constructors set an empty array.
	 */
	public AsBadAttributesException(String message, int[] badAttributes) {
		super(message);
		this.badAttributes = badAttributes;
	}

	public int[] getBadAttributes() {
		return badAttributes;
	}

}
