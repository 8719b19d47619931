/*
 * Holds a single machine name, set at construction and readable through getMachineName, with no
 * setter.
 */
package com.ca.autosys.services;

public class ComponentMachine {
	private String machineName = null;

	public ComponentMachine(String machineName) {
		this.machineName = machineName;
	}

	public String getMachineName() {
		return machineName;
	}
}
