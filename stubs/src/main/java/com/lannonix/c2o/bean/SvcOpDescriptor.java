// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

import com.lannonix.c2o.bean.types.C2OValueTypeList;

import java.util.List;

/**
 * What a group's XML says of one operation: its name, the class that runs it, its parameters and
 * its response fields.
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

	private final String name;
	private final String className;
	private final List<Parameter> parameters;
	private final List<String> responseFields;

	public SvcOpDescriptor(String name, String className, List<Parameter> parameters, List<String> responseFields) {
		this.name = name;
		this.className = className;
		this.parameters = parameters;
		this.responseFields = responseFields;
	}

	public String getName() {
		return name;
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

	public List<String> getResponseFields() {
		return responseFields;
	}
}
