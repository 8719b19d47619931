/*
 * Wraps a native queue held in peer_: the constructor builds it, dequeue fills a caller's
 * JResponse, and destroy releases it.
 */
package com.ca.autosys.services;

public class JResponseQ 
{

	public JResponseQ() 
	{
		super();
		create();
	}
	
	public synchronized native void destroy();

	public native void dequeue(JResponse rsp) throws AsException ;
	
	public native int entries();
		
	private native void create();

	private static native void initIDs();

	private long peer_;

	static 
	{
		try
		{
			System.loadLibrary("apijni");
			initIDs();
		}
		catch (UnsatisfiedLinkError UnsatE) 
		{
			// The load failure is only printed, so the class still initializes, but any later
			// native call, create() included, throws UnsatisfiedLinkError.
			System.out.println("UnSatisfiedLinkError" + UnsatE.getMessage());
		}
	}
}
