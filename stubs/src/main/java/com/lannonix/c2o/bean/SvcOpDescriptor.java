// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

import com.lannonix.c2o.bean.types.C2OValueTypeList;

import java.util.List;

/**
 * What a group's XML says of one operation: the class that runs it and its parameters.
 */
public class SvcOpDescriptor {

	/**
	 * One declared parameter of an operation.
	 */
	public static class Parameter {
		private final String name;
		private final C2OValueTypeList type;
		private final boolean required;

		public Parameter(String name, C2OValueTypeList type, boolean required) {
			this.name = name;
			this.type = type;
			this.required = required;
		}

		public String getName() {
			return name;
		}

		public C2OValueTypeList getType() {
			return type;
		}

		public boolean isRequired() {
			return required;
		}
	}

	private final String className;
	private final List<Parameter> parameters;

	public SvcOpDescriptor(String className, List<Parameter> parameters) {
		this.className = className;
		this.parameters = parameters;
	}

	public String getClassName() {
		return className;
	}

	/**
	 * The group's parameters first, then the operation's own, in the order the XML gives them.
	 */
	public List<Parameter> getParameters() {
		return parameters;
	}
}
