// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

public class C2OString extends C2OValue {
	private String value;
	private C2OStringConstraints constraints;

	public C2OString() {
	}

	public C2OString(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setC2OStringConstraints(C2OStringConstraints constraints) {
		this.constraints = constraints;
	}

	public String toString() {
		return value;
	}
}
