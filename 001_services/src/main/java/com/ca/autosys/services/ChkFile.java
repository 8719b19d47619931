package com.ca.autosys.services;

/**
 * A file that a job checks, with the number given for it.
 */
public class ChkFile {
	private String name;
	private int number;

	public ChkFile(String name, int number) {
		this.name = name;
		this.number = number;
	}

	public String toString() {
		return name + " " + number;
	}
}
