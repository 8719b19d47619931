// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

public class C2OInteger extends C2OValue {
	private int value;
	private C2OIntegerConstraint constraint;

	public C2OInteger() {
	}

	public C2OInteger(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void setC2OIntegerConstraint(C2OIntegerConstraint constraint) {
		this.constraint = constraint;
	}

	public String toString() {
		return Integer.toString(value);
	}
}
