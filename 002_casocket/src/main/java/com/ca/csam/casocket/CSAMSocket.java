package com.ca.csam.casocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.net.SocketImplFactory;
import java.net.UnknownHostException;
import java.nio.channels.SocketChannel;

/**
 * This class implements the client side of a socket. In essence, all that we
 * need to do is to specify the port number and host ID, and then 
 * maintain/destroy the connections upon request. 
 * 
 * @see java.io.InputStream
 * @see java.io.OutputStream
 * @see java.net.Socket
 */
public class CSAMSocket extends Socket
{
	/**
	 * Shared socket state and the underlying DSA layer.
	 */
	private DSABaseSocket base;
	
	/**
	 * Gives subclasses and classes in this package direct access to the DSA layer of this socket.
	 */
	protected DSA_wrap getDSA()
	{
		return base.dsaLayer;
	}
	
	/**
	 * Constructor to construct an unconnected socket.
	 */
	public CSAMSocket()
	{
		base = new DSABaseSocket();
		try
		{
			base.initSocket();
		}
		catch (Exception e)
		{ /* Do nothing! Everything else in the class won't work! */ }
	}
	
	 /**
	 * This constructor takes an extant DSA connection number and creates
	 * a CSAMSocket object to manage access to it, rather than create one.
	 */
	public CSAMSocket(DSA_wrap dsa)
	{
		// No initSocket here. The given DSA_wrap already holds a live connection.
		base = new DSABaseSocket();
		base.dsaLayer = dsa;
		// Marked open so that close() will call socketClose on the adopted connection.
		base.closed = false;
	}
	
	/**
	 * Construct a socket and connect to a port
	 */
	public CSAMSocket(String host, int port)
    throws UnknownHostException, IOException
	{
		base = new DSABaseSocket();
		base.initSocket();
	    try
	    {
	    	base.dsaLayer.socketConnect(host,port);
	    }
		catch (IOException ie)
		{
			// Release the native socket created by initSocket before the failure propagates.
			base.close();
			throw ie;
		}
	}
	
	/**
	 * Construct a socket bound to the given local address and port that
	 * connects to the given host and port
	 */
	public CSAMSocket(String host, int port, InetAddress localAddr,int localPort)
	    throws IOException
	{
		base = new DSABaseSocket();
		base.initSocket();
		try
		{
			// Bind comes before connect so the chosen local address and port apply to the outgoing
			// connection.
			base.dsaLayer.socketBind(localAddr, localPort);
			base.dsaLayer.socketConnect(host,port);
		}
		catch (UnknownHostException uhe)
		{
			base.close();
			// The socket is closed and the failure is reported as a plain IOException that names
			// the host.
			throw new IOException("Unknown host: " + host);
		}
		catch (IOException ie)
		{
			base.close();
			throw ie;
		}
	}
	
	public CSAMSocket(InetAddress address, int port)
	    throws IOException
	{
		base = new DSABaseSocket();
		base.initSocket();
		try
		{
			base.dsaLayer.socketConnect(address,port);
		}
		catch (UnknownHostException uhe)
		{
			base.close();
			// Same conversion as in the host-name constructor, with the InetAddress in the
			// message.
			throw new IOException("Unknown host: " + address);
		}
		catch (IOException ie)
		{
			base.close();
			throw ie;
		}
	}
	
	public CSAMSocket(InetAddress address, int port, InetAddress localAddr,
			int localPort) throws IOException
	{
		base = new DSABaseSocket();
		base.initSocket();
		try
		{
			// Bind first, so the local endpoint is fixed before connecting.
			base.dsaLayer.socketBind(localAddr, localPort);
			base.dsaLayer.socketConnect(address,port);
		}
		catch (UnknownHostException uhe)
		{
			base.close();
			throw new IOException("Unknown host: " + address);
		}
		catch (IOException ie)
		{
			base.close();
			throw ie;
		}
		
	}

	protected CSAMSocket(SocketImpl impl) throws SocketException
	{
            throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	/**
	 * Retrieve the address of either the peer or this end of our socket
	 * @param getPeer
	 * @return The address of the peer or socket should the operation succeed,
	 * otherwise the local host address, or null if that cannot be found either
	 */
	private InetAddress getAddressInfo(boolean getPeer)
	{
		InetAddress inetAddr = null;
		try
		{
			// Any failure in the DSA layer is treated like a null result and falls through to the
			// local host lookup.
			inetAddr = base.dsaLayer.socketGetaddr(getPeer);
		}
		catch (Exception e)
		{ inetAddr = null; }
		try
		{
			if (inetAddr == null) inetAddr = InetAddress.getLocalHost();
		}
		catch (Exception e)
		{ inetAddr = null; }
		return inetAddr;
	}

	/**
	 * Not supported by this socket implementation.
	 * @param endpoint
	 * @param timeout
	 * @throws IOException
	 */
	public void connect(SocketAddress endpoint, int timeout)
			throws IOException
	{
            throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public void bind(SocketAddress bindpoint) throws IOException
	{
		base.bind(bindpoint);
	}

	@Override
	public void close() throws java.io.IOException
	{
		base.close();
	}

	public SocketChannel getChannel()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public InetAddress getInetAddress()
	{
		// Gives the peer address, or the local host address if the peer cannot be read.
		return getAddressInfo(true);
	}

	public InputStream getInputStream() throws IOException
	{
		// We should not return an input stream where there is no connection
		if (base.dsaLayer.getSockNo() == -1)
				throw new java.io.IOException("No underlying connection");
		return new CSAMInputStream(this);
	}

	@Override
	public boolean getKeepAlive()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public InetAddress getLocalAddress()
	{
		// Gives the local end's address, with the same local host fallback.
		return getAddressInfo(false);
	}

	@Override
	public int getLocalPort()
	{
		// Returns 0 when the DSA layer cannot report the port.
		return base.getLocalPort();
	}

	/**
	 * @see java.net.Socket#getLocalSocketAddress()
	 */
	public SocketAddress getLocalSocketAddress()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public boolean getOOBInline()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public OutputStream getOutputStream() throws IOException
	{
		// -1 as the socket number means no native connection exists, as in getInputStream.
		if (base.dsaLayer.getSockNo() == -1) 
			throw new java.io.IOException("No underlying connection");
		return new CSAMOutputStream(this);
	}

	@Override
	public int getPort()
	{
		// Gives the peer's port, or 0 if the DSA layer throws.
		return base.getPortInfo(true);
	}

	public int getReceiveBufferSize()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public SocketAddress getRemoteSocketAddress()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public boolean getReuseAddress()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public int getSendBufferSize()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public int getSoLinger()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public int getSoTimeout() throws SocketException
	{
		// The value is in ms, and 0 means no timeout. It is shared with the read path through
		// DSABaseSocket.
		return base.getSoTimeout();
	}

	@Override
	public boolean getTcpNoDelay()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public int getTrafficClass()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public boolean isBound()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public boolean isClosed()
	{
		return base.closed;
	}

	public boolean isConnected()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public boolean isInputShutdown()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public boolean isOutputShutdown()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public void sendUrgentData(int data)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public void setKeepAlive(boolean on)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public void setOOBInline(boolean on)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public void setReceiveBufferSize(int size)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public void setReuseAddress(boolean on)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public void setSendBufferSize(int size)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	/**
	 * Set the SO_LINGER property values by passing them on to the DSA layer.
	 */
	public void setSoLinger(boolean on, int linger) throws SocketException
	{
		// The values are passed through as given, without any range checks.
		base.dsaLayer.socketSetsolinger(on,linger);
	}

	/**
	 * Set the SO_TIMEOUT value. Borrowed from DSABASE
	 * @see DSABaseSocket#setSoTimeout(int)
	 */
	public void setSoTimeout(int timeout) throws SocketException
	{
		base.setSoTimeout(timeout);
	}

	public void setTcpNoDelay(boolean on) throws SocketException
	{
		// Passed straight to the DSA layer, with no local state kept.
		base.dsaLayer.socketSettcpnodelay(on);
	}

	public void setTrafficClass(int tc)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	/**
	* Shuts down the input part of the socket.
	* @throws IOException Will potentially be thrown if the shutdown method fails.
	*/
	public void shutdownInput() throws IOException
	{
		// Only the input direction is flagged. The output stays usable.
		base.dsaLayer.socketShutdown(true, false);
	}

	/**
	* Shuts down the output part of the socket.
	* @throws IOException Will potentially be thrown if the shutdown method fails.
	*/
	public void shutdownOutput() throws IOException
	{
		// Only the output direction is flagged. The input stays usable.
		base.dsaLayer.socketShutdown(false, true);
	}

	public static void setSocketImplFactory(SocketImplFactory fac)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public String toString()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	public CSAMSocket(String host, int port, boolean stream)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}
}
