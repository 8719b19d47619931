// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Named values, in the order they were added.
 */
public class C2OValueMap extends C2OValue {
	private final List<C2OField> fields = new ArrayList<C2OField>();

	public void addC2OField(C2OField field) {
		fields.add(field);
	}

	public List<C2OField> getC2OField() {
		return fields;
	}

	public String toString() {
		return fields.toString();
	}
}
