/*
 * Checked exception that can carry two lists of machine names from a deletion: general failures
 * and names that did not exist. Only the three-argument constructor fills them; with any other
 * constructor both getters return null.
 */
package com.ca.autosys.services;

public class AsMachineDeletionException extends AsException {

	private static final long serialVersionUID = 1L;

	private String[] generalFailures = null;

	private String[] objectDoesNotExistFailures = null;

	/**
	 * The arrays are stored as given, not copied, so later changes the caller makes to them show
	 * through the getters.
	 */
	public AsMachineDeletionException(String message, String[] failedMachines, String[] nonExistentMachines) {
		super(message);

		generalFailures = failedMachines;
		objectDoesNotExistFailures = nonExistentMachines;
	}

	public AsMachineDeletionException() {
		super();
	}

	public AsMachineDeletionException(String message) {
		super(message);
	}

	public AsMachineDeletionException(Throwable cause) {
		super(cause);
	}

	public AsMachineDeletionException(String message, Throwable cause) {
		super(message, cause);
	}

	public String[] getGeneralFailures() {
		return generalFailures;
	}

	public String[] getObjectDoesNotExistFailures() {
		return objectDoesNotExistFailures;
	}
}
