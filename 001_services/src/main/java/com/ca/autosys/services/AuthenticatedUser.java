/*
 * Immutable pair of user and node names. The no-argument constructor is private, so instances come
 * only from the protected two-name constructor.
 */
package com.ca.autosys.services;

public class AuthenticatedUser implements IAuthenticatedUser {
	private String user = "";
	private String node = "";

	private AuthenticatedUser() {
	}

	protected AuthenticatedUser(String userName, String nodeName) {
		this.user = userName;
		this.node = nodeName;
	}

	public String getUser() {
		return user;
	}

	public String getNode() {
		return node;
	}
}
