/*
 * Java front end to the native apijni library. The static block loads the library once per class
 * load, binds native IDs and records success in loaded. Every other method is native; the
 * connection calls open, openRA, load, close and destroy are synchronized on the instance, while
 * authentication and request calls are not.
 */
package com.ca.autosys.services;

public class AutoSysApi {	
	static public boolean loaded;

	static {
		try {
			System.loadLibrary("apijni");
			initIDs();
			loaded	= true;
		}
		catch (UnsatisfiedLinkError e) {
			// A missing library is not rethrown; loaded stays false and the error is printed, so
			// loaded must be checked before any native call, which would otherwise fail with
			// UnsatisfiedLinkError.
			loaded	= false;
			System.out.println("UnSatisfiedLinkError" + e.getMessage());
		}
	}


	private   native  static void initIDs();

	public synchronized native void  destroy();
		
    public synchronized native void  load();
    public synchronized native void  open(String fullHostName);
    public synchronized native void  open(String fullHostName, int portNumber, boolean turnOnTraffic);
	public synchronized native void  openRA(String fullHostName);
    public synchronized native void  close();
    
    public         native int   authUser(String sUser, String sNode, String sPwd); 
    public         native int   authenticateWithArtifact(String artifact, StringBuffer user, StringBuffer node);
    public         native void  doRequest(JRequest request, JResponse response) throws AsException;
    public		   native void  doRequest(JRequest request, JResponseQ response);

    public         native void  OPS(String mesg);
	public         native void  DBG(String tracelvl);

	/**
	 * No Java method here reads or writes this field; native methods can reach it through JNI.
	 */
	private       long  peer_;
    private       native void  create();
    
    private String ServerHost;
    private int ServerPort;
}
