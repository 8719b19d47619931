/*
 * Authentication contract: the password check returns a boolean, while the artifact form returns
 * the user or may throw AsSecurityException.
 */
package com.ca.autosys.services;

public interface IAsApi {

	boolean authenticateWithPassword(String userName, String node, String password);

	AuthenticatedUser authenticateWithArtifact(String artifact) throws AsSecurityException;

}
