// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

/**
 * Constraints on an integer value; the plug-in only ever sets empty ones.
 */
public class C2OIntegerConstraint {
}
