// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The groups' configuration: a value per group and field name.
 */
public class ConfigurationHandler {
	private final Map<String, Map<String, String>> values = new HashMap<String, Map<String, String>>();

	public void setValue(String group, String field, String value) {
		Map<String, String> groupValues = values.get(group);
		if (groupValues == null) {
			groupValues = new HashMap<String, String>();
			values.put(group, groupValues);
		}
		groupValues.put(field, value);
	}

	/**
	 * @return the group's value for the field, null when it has none
	 */
	public String getValue(String group, String field) {
		Map<String, String> groupValues = values.get(group);
		return groupValues == null ? null : groupValues.get(field);
	}
}
