// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

public class C2OPassword extends C2OValue {
	private String value;

	public C2OPassword(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
