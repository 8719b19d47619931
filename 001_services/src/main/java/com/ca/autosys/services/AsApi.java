package com.ca.autosys.services;

import org.apache.log4j.Logger;

/**
 * AsApi provides a method to make a request to AutoSys using an XML Request object, and
 * encapsulate the AutoSys response in an XML Response
 * object.
 * .
 * Usage:<p>
 * <code>
 * AsApi      api  = new
 * com.ca.autosys.services.AsApi("localhost", 9000);<br>
 * JRequest   req  = new JRequest ("instance", "get_job_status_string");<br>
 * <br>
 * api.doRequest(req, rsp);<br>
 * <br>
 * AsException exception = rsp.getException();<br>
 * if(exception != null)<br>
 * {<br>
 * System.out.println(exception.getExceptionReason());<br>
 * System.out.println(exception.getExceptionDetailMessage());<br>
 * System.out.println(exception.getExceptionRecommendation());<br>
 * }<br>
 * else<br>
 * {<br>
 * sa = node.selectTrees();<br>
 * .<br>
 * .<br>
 * .<br>
 * }<br>
 * </code>
 */
public class AsApi implements IAsApi {
	/**
	 * Return codes of the native authentication calls. The numbers do not follow the order of the
	 * names, so match on the constant and never on its position. Only the artifact path handles
	 * VALIDATION_INTERNALERR.
	 */
	protected static final int VALIDATION_SUCCESS = 0;
	protected static final int VALIDATION_FAILURE = 1;
	protected static final int VALIDATION_INTERNALERR = 5;
	protected static final int TX_LOAD_FAILURE   = 2;
	protected static final int TIMEOUT           = 3;
	protected static final int TX_SYSTEM_FAILURE = 4;

	private AutoSysApi apijni;

	/**
	 * creates an instantiation of AsApi for use with a given AutoSys server
	 * 
	 * @param host the name or IP address of the machine running the AutoSys server
	 * @param port the port that AutoSys is listening for XML requests
	 * @param haMode high availability mode flag passed to the native open call
	 */
	public AsApi(String host, int port, boolean haMode) {
		Init(host, port, haMode);
	
	}
	/**
	 * The two-argument form always opens in high availability mode, while AsApiBase.setupapi
	 * always opens with it off.
	 */
	public AsApi(String host, int port) {
		Init(host, port, true);
	
	}
	/**
	 * If the native library is not loaded, apijni is still created but is never loaded or opened,
	 * and later calls go to that unopened object.
	 */
	protected void Init(String host, int port, boolean ha_mode) {
	    apijni = new AutoSysApi();
	    // only connect when the native library is available
	    if(AutoSysApi.loaded) {
		apijni.load();
		apijni.open(host, port, ha_mode);
	    }
	}

	/**
	 * creates an instantiation of AsApi for use with a named application
	 * 
	 * @param applicationName the application name passed to the native open call
	 */
	public AsApi(String applicationName) {
		// Unlike Init, this opens without checking AutoSysApi.loaded and without calling load().
		apijni = new AutoSysApi();
		apijni.open(applicationName);
	}

	/**
	 * This runs when the object is garbage collected, or earlier when a caller ends the session
	 * with it. It closes before it destroys, and only the first call does either.
	 */
	public void finalize() {
	    if (apijni == null)
		return;
	    apijni.close();
	    apijni.destroy();
	    apijni = null;
	}
	
	/**
	 * performs the request encapsulated in the supplied JRequest object, and
	 * returns an XML representation of the AutoSys response in the supplied XML JResponse
	 * object.
	 * 
	 * @param req request object
	 * @param rsp reference to empty response object
	 */
	public void doRequest(JRequest req, JResponse rsp) throws AsException
	{
		apijni.doRequest(req, rsp);
	}	
	public void doRequest(JRequest req, JResponseQ rq)
	{
		apijni.doRequest(req, rq);
	}

	/**
	 * Authenticates an artifact and returns the user name and node it belongs to.
	 * @param artifact the authenticating artifact.
	 * @return the AuthenticatedUser object that contains the authenticated user name and node.
	 * @exception AsSecurityException thrown when the artifact fails authentication.
	 */
	public AuthenticatedUser authenticateWithArtifact(final String artifact) throws AsSecurityException {
		return authenticateWithArtifact(artifact, apijni);
	}

	/**
	 * This is static so that AsApiBase-style callers can pass their own AutoSysApi. Each known
	 * code other than success throws. A code not listed in the switch returns null.
	 */
	protected static AuthenticatedUser authenticateWithArtifact(final String artifact, final AutoSysApi apijni) throws AsSecurityException {

		// These start empty and are filled by the native call. They are read only on success.
		final StringBuffer userBuffer = new StringBuffer("");
		final StringBuffer nodeBuffer = new StringBuffer("");
		AuthenticatedUser authenticatedUser = null;

		final int returnCode = apijni.authenticateWithArtifact(artifact, userBuffer, nodeBuffer);

		switch (returnCode) {

			case VALIDATION_SUCCESS: {
				if (log.isDebugEnabled()) {
					log.debug("Validation Success: Artifact successfully authenticated.");
					log.debug("\tUser: \"" + userBuffer.toString() + "\"");
					log.debug("\tNode: \"" + nodeBuffer.toString() + "\"");
				}
				authenticatedUser = new AuthenticatedUser(userBuffer.toString(), nodeBuffer.toString());
				break;
			}

			// A rejected artifact is the only case that throws the declared checked exception. The
			// transport failures below are not declared, which Java allows only for unchecked
			// exceptions.
			case VALIDATION_FAILURE: {
				final String failureMsg = "Validation Failure: Artifact failed authentication.";
				if (log.isDebugEnabled()) {
					log.debug(failureMsg);
				}
				throw new AsSecurityException(failureMsg);
			}

			case TX_LOAD_FAILURE: {
				log.error("Return Code:  TX_LOAD_FAILURE");
				throw new AsErrorException();
			}

			case TIMEOUT: {
				log.error("Return Code:  TIMEOUT");
				throw new AsTimeoutException();
			}

			case TX_SYSTEM_FAILURE: {
				log.error("Return Code:  TX_SYSTEM_FAILURE");
				throw new AsErrorException();
			}

			// Code 5 means the instance is not set up for the security toolkit, so it is reported
			// as an error and not as a rejected artifact.
			case VALIDATION_INTERNALERR: {
				final String failureMsg = "Validation Internal Error: Artifact failed authentication.";
				final String failureCause = "AutoSys Instance has not been configured to run under eIAM Toolkit Security";

				if (log.isDebugEnabled()) {
					log.debug(failureMsg);
					log.debug(failureCause);
				}

				throw new AsErrorException(failureMsg, new Throwable(failureCause));
			}
		}

		return authenticatedUser;
	}

	/**
	 * Authenticates the user and password for the specified node.
	 * @param userName the user to authenticate
	 * @param node the node the user belongs to
	 * @param password the user's password
	 * @return boolean indicating whether the authentication succeeded.
	 */
	public boolean authenticateWithPassword(final String userName, final String node, final String password) {
		return authenticateWithPassword(userName, node, password, apijni);
	}

	/**
	 * Unlike the artifact path, a rejected password returns false instead of throwing. Code 5 and
	 * any unlisted code also return false. Transport codes 2, 3 and 4 throw unchecked exceptions
	 * and log the node.
	 */
	protected static boolean authenticateWithPassword(final String userName, final String node, final String password, final AutoSysApi apijni) {

		boolean isAuthorized = false;
		int returnCode = apijni.authUser(userName, node, password);

		switch (returnCode) {

			case VALIDATION_SUCCESS: {
				isAuthorized = true;
				break;
			}

			case VALIDATION_FAILURE: {
				if (log.isDebugEnabled()) {
					log.debug(userName + " on " + node + "failed authentication.");
				}
				break;
			}

			case TX_LOAD_FAILURE: {
				log.error("Return Code:  TX_LOAD_FAILURE");
				log.error("Remote Agent Node: " + node);
				throw new AsErrorException();
			}

			case TIMEOUT: {
				log.error("Return Code:  TIMEOUT");
				log.error("Remote Agent Node: " + node);
				throw new AsTimeoutException();
			}

			case TX_SYSTEM_FAILURE: {
				log.error("Return Code:  TX_SYSTEM_FAILURE");
				log.error("Remote Agent Node: " + node);
				throw new AsErrorException();
			}
		}

		return isAuthorized;
	}

	protected void OPS(String msg) {
		apijni.OPS(msg);
	}
	protected void DBG(String msg) {
		apijni.DBG(msg);
	}
	/** Log4j Logger */
    private static Logger log = Logger.getLogger(AsApi.class);
}
