/*
 * Passes the bytes written to a CSAMSocket straight to its DSA layer, first checking the range and
 * refusing a closed socket; close closes the whole socket.
 */
package com.ca.csam.casocket;

import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;

/**
 * Writes to a CSAMSocket through its DSA layer.
 */
public class CSAMOutputStream extends OutputStream
{
	private CSAMSocket sock;

	public CSAMOutputStream(CSAMSocket sock)
	{
		this.sock = sock;
	}

	public void write(int b) throws IOException
	{
		if (sock.isClosed())
			throw new SocketException("Socket is closed");
		sock.getDSA().socketWrite(b);
	}

	public void write(byte[] b, int off, int len) throws IOException
	{
		// A null b throws NullPointerException at b.length; comparing len with b.length - off
		// avoids overflowing off + len.
		if (off < 0 || len < 0 || len > b.length - off)
			throw new IndexOutOfBoundsException();
		if (sock.isClosed())
			throw new SocketException("Socket is closed");
		sock.getDSA().socketWrite(b, off, len);
	}

	public void close() throws IOException
	{
		sock.close();
	}
}
