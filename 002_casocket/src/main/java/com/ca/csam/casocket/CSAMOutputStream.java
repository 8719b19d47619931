package com.ca.csam.casocket;

import java.io.IOException;
import java.io.OutputStream;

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
		sock.getDSA().socketWrite(b);
	}

	public void write(byte[] b, int off, int len) throws IOException
	{
		sock.getDSA().socketWrite(b, off, len);
	}

	public void close() throws IOException
	{
		sock.close();
	}
}
