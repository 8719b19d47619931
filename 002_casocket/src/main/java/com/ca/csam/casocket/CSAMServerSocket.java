package com.ca.csam.casocket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImplFactory;
import java.nio.channels.ServerSocketChannel;

/**
 * This class implements the server side of a socket. It listens on a port
 * and hands out a CSAMSocket for each accepted connection.
 * 
 * @see java.io.InputStream
 * @see java.io.OutputStream
 * @see java.net.ServerSocket
 */
public class CSAMServerSocket extends ServerSocket
{
	/**
	 * Holds the DSA layer, the read timeout and the closed flag. Every supported method delegates
	 * to it.
	 */
	private DSABaseSocket base;
	
	/**
	 * Create server socket with no port.  After creation, it is necessary to bind it.
	 * @exception IOException Error creating native socket
	 */
	public CSAMServerSocket() throws IOException
	{
		base = new DSABaseSocket();
		base.initSocket();
	}

	/**
	 * Construct a ServerSocket that will listen on the nominated port
	 * @param port The port number to listen on
	 * @throws IOException Failed to open and listen
	 */
	public CSAMServerSocket(int port) throws IOException
	{
		base = new DSABaseSocket();
		base.initSocket();
		try
		{
			// A null address is passed, so the DSA layer chooses the local address.
			base.dsaLayer.socketBind((InetAddress) null,port);
			// A fixed backlog of 50, the same default that java.net.ServerSocket uses for this
			// constructor.
			base.dsaLayer.socketListen(50);
		}
		catch (IOException ie)
		{
			// Close before rethrowing so that a failed bind or listen does not leave the native
			// socket open.
			base.close();
			throw ie;
		}
	}

	public CSAMServerSocket(int port, int backlog)
			throws IOException
	{
		base = new DSABaseSocket();
		base.initSocket();
	    try
	    {
	        base.dsaLayer.socketBind((InetAddress) null,port);
	        base.dsaLayer.socketListen(backlog);
	    }
	    catch (IOException ie)
	    {
			// initSocket marked the socket open, so this close really releases the native socket.
			base.close();
				throw ie;
	    }
	}

	public CSAMServerSocket(int port, int backlog, InetAddress bindAddr)
			throws IOException
	{
		base = new DSABaseSocket();
		base.initSocket();
	    try
	    {
	        base.dsaLayer.socketBind(bindAddr,port);
	        base.dsaLayer.socketListen(backlog);
	    }
	    catch (IOException ie)
	    {
			base.close();
                    throw ie;
	    }
	}

	/**
	 * The bind point must be an InetSocketAddress; base.bind refuses any other with
	 * IllegalArgumentException.
	 */
	@Override
	public void bind(SocketAddress bindpoint) throws IOException,
			IllegalArgumentException
	{
		base.bind(bindpoint);
	}

	/**
	 * Setting a backlog through bind is refused. Only the constructors pass a backlog.
	 */
	@Override
	public void bind(SocketAddress endpoint, int backlog) throws IOException
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public void close() throws IOException
	{
		base.close();	
	}

	@Override
	public ServerSocketChannel getChannel()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public InetAddress getInetAddress()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public int getLocalPort()
	{
		return base.getLocalPort();
	}

	@Override
	public SocketAddress getLocalSocketAddress()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public int getReceiveBufferSize()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public boolean getReuseAddress()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	/**
	 * Any non-IO failure from the layer is rethrown as an IOException, so callers only handle one
	 * type.
	 */
	@Override
	public int getSoTimeout() throws IOException
	{
		try
		{
			return base.getSoTimeout();
		}
		catch (IOException ie)
		{ throw ie; }
		catch (Exception e)
		{ throw new IOException("Native socket get option threw exception");}
	}

	@Override
	public boolean isBound()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public boolean isClosed()
	{
		return base.closed;
	}

	@Override
	public void setReceiveBufferSize(int size)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public void setReuseAddress(boolean on)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public void setSoTimeout(int timeout) throws SocketException
	{
		base.setSoTimeout(timeout);
	}

	public static void setSocketFactory(SocketImplFactory fac)
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public String toString()
	{
		throw new UnsupportedOperationException("Not yet supported in CSAM sockets");
	}

	@Override
	public Socket accept() throws IOException
	{
		// The timeout is the value set by setSoTimeout, in ms. With 0 the poll is skipped and
		// socketAccept is called at once. With 5000 the code first polls for up to 5000 ms.
		int timeout = base.accessReadTimeout(false,0);
		if (timeout > 0) base.dsaLayer.socketPollForRead(timeout);
		int newSock = base.dsaLayer.socketAccept();
		// A return of -1 from the native accept means no connection was accepted.
		if (newSock == -1) throw new java.io.IOException("Native socket accept returned -1");
		// The new connection number is adopted rather than created. CSAMSocket(DSA_wrap) marks it
		// open, so closing that socket closes this connection.
		return new CSAMSocket(new DSA_wrap(newSock));
	}

}
