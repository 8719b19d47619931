package com.ca.csam.casocket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;

/**
 * Base socket class for both ends of a conversation. Holds the DSA layer,
 * the read timeout and the closed state shared by client and server sockets.
 *
 */
public class DSABaseSocket
{

/**
 * Wrapper around the underlying DSA connection.
 */
protected DSA_wrap dsaLayer;

/**
 * The read timeout in ms, defaulted to 0 which means no timeout.
 */
private int read_timeout;

/**
 * Whether the underlying socket is closed.
 */
protected boolean closed;

/**
 * Constructor - just construct the DSA wrap and set the default
 */
public DSABaseSocket()
{
	// closed starts as true because no native socket exists until initSocket succeeds.
	dsaLayer = new DSA_wrap();
	read_timeout = 0;
	closed = true;
}

/**
 * Access the internal timeout value in a synchronised way
 * @return The current read timeout period in ms
 */
protected synchronized int accessReadTimeout(boolean set, int timeout)
{
	// With set false, this is a read only and timeout is ignored. Being synchronized gives accept and
	// setSoTimeout a consistent value across threads.
	if (set) read_timeout = timeout;
	return read_timeout;
}

/**
 * Return the underlying DSA layer.
 */
protected DSA_wrap getDSA()
{
	return dsaLayer;
}

protected void initSocket() throws IOException
{
	try
	{
		// Close any socket from an earlier init first, so re-initialising does not leak it. This
		// does nothing if already closed.
		close();
		dsaLayer.socketInit();
		dsaLayer.socketCreate(true);
		// Cleared only after init and create both succeed. On failure closed stays true, so
		// close() will not call socketClose.
		closed = false;
	}
	catch (IOException ie)
	{ throw ie; }
	catch (Exception e)
	{ throw new IOException("Native socket creation threw exception");}
}

protected int getPortInfo(boolean getPeer)
{
	int port=0;
	try
	{
		// Any failure is reported as port 0.
		port = dsaLayer.socketGetport(getPeer);
	}
	catch (Exception e)
	{ port = 0; }
	return port;
}

/**
 * Bind this socket to the address and port specified in the socket address structure.
 */
public void bind(SocketAddress bindpoint) throws IOException,
		IllegalArgumentException
{
        try
        {
            if (bindpoint.getClass() != Class.forName("java.net.InetSocketAddress"))
                    throw new IllegalArgumentException("Not an InetSocketAddress");
        }
        catch (ClassNotFoundException e)
        { /* Just continue! */ }
        // The bind point must be a non-null InetSocketAddress, or the check above throws.
        InetSocketAddress inetBindpoint = (InetSocketAddress) bindpoint;
	dsaLayer.socketBind(inetBindpoint.getAddress(),inetBindpoint.getPort());
}

public int getLocalPort()
{
        return getPortInfo(false);
}

/**
 * Set the read timeout in ms. Negative values are rejected.
 */
public void setSoTimeout(int timeout) throws SocketException
{
	// Negative values are rejected, and 0 means no timeout.
	if (timeout < 0)	throw new SocketException("Bad timeout value");
	accessReadTimeout(true,timeout);
}

/**
 * Return the current read timeout in ms.
 */
public int getSoTimeout() throws SocketException
{
	return accessReadTimeout(false,0);
}

public void close() throws IOException
{
	// The closed check makes repeated close() calls harmless. socketClose runs at most once per
	// init.
	if (!closed)
	{
		dsaLayer.socketClose();
		closed = true;
	}
}


}
