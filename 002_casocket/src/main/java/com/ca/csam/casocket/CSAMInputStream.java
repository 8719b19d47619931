package com.ca.csam.casocket;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

/**
 * Reads from a CSAMSocket through its DSA layer.
 */
public class CSAMInputStream extends InputStream
{
	private CSAMSocket sock;

	public CSAMInputStream(CSAMSocket sock)
	{
		this.sock = sock;
	}

	public int read() throws IOException
	{
		byte[] b = new byte[1];
		return read(b, 0, 1) == -1 ? -1 : b[0] & 0xFF;
	}

	public int read(byte[] b, int off, int len) throws IOException
	{
		if (off < 0 || len < 0 || len > b.length - off)
			throw new IndexOutOfBoundsException();
		if (sock.isClosed())
			throw new SocketException("Socket is closed");
		if (len == 0)
			return 0;
		// Waits first when a timeout is set, so that a silent peer ends in SocketTimeoutException.
		int timeout = sock.getSoTimeout();
		if (timeout > 0)
			sock.getDSA().socketPollForRead(timeout);
		int n = sock.getDSA().socketRead(b, off, len);
		return n == 0 ? -1 : n;
	}

	public void close() throws IOException
	{
		sock.close();
	}
}
