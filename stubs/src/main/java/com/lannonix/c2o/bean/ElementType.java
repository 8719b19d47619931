// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

/**
 * The type of the elements of a C2OValueArray, given by a template value.
 */
public class ElementType {
	private C2OValue elemType;

	public void setElemType(C2OValue elemType) {
		this.elemType = elemType;
	}
}
