/*
 * Read-only view of an identity as a user name and a node name.
 */
package com.ca.autosys.services;

public interface IAuthenticatedUser {
	String getUser();

	String getNode();
}
