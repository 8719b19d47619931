// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

/**
 * A named value, e.g. one field of an operation's response.
 */
public class C2OField {
	private String name;
	private C2OValue value;
	private boolean standardParam;
	private C2OFieldDisplayInformation displayInformation;

	public C2OField() {
	}

	public C2OField(String name, C2OValue value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public C2OValue getC2OValue() {
		return value;
	}

	public void setC2OValue(C2OValue value) {
		this.value = value;
	}

	public void setIsStandardParam(boolean standardParam) {
		this.standardParam = standardParam;
	}

	public void setC2OFieldDisplayInformation(C2OFieldDisplayInformation displayInformation) {
		this.displayInformation = displayInformation;
	}

	public String toString() {
		return name + "=" + value;
	}
}
