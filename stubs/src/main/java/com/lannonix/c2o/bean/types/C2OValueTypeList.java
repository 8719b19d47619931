// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean.types;

/**
 * The value types a field can be asked for, and declared with in a group's XML.
 */
public enum C2OValueTypeList {
	STRING, INTEGER, PASSWORD
}
