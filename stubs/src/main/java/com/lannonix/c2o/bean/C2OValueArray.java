// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class C2OValueArray extends C2OValue {
	private final List<C2OValue> values = new ArrayList<C2OValue>();
	private ElementType elementType;

	/**
	 * An array holding the given maps, in order; none gives an empty array.
	 */
	public C2OValueArray(C2OValueMap... maps) {
		values.addAll(Arrays.asList(maps));
	}

	public void addC2OValue(C2OValue value) {
		values.add(value);
	}

	public void setElementType(ElementType elementType) {
		this.elementType = elementType;
	}

	public String toString() {
		return values.toString();
	}
}
