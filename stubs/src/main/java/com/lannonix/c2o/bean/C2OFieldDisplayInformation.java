// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

/**
 * Where and how a field is shown: page, label and description.
 */
public class C2OFieldDisplayInformation {
	private String page;
	private String label;
	private String description;

	public void setPage(String page) {
		this.page = page;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
