// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.bean;

/**
 * A typed value of a field: the common supertype of the value beans.
 */
public abstract class C2OValue {
}
