// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

/**
 * Constraints on a string value; the plug-in only ever sets empty ones.
 */
public class C2OStringConstraints {
}
