/*
 * Checks CSAMSocket, CSAMServerSocket and the DSA_wrap layer over loopback. Before each test,
 * connect opens a server socket on a free port, connects a client to it and accepts the peer, and
 * close shuts all three afterwards. The tests cover traffic in both directions, end of stream,
 * timeouts on read and accept, agreement on ports and addresses, a refused connect, reuse of
 * socket numbers and the streams' argument checks.
 */
package com.ca.csam.casocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * A client and the socket its server accepted, over the stand-in casocket_jni on loopback.
 */
public class CSAMSocketTest
{
	/**
	 * A read or accept that never returns fails the test after 10 seconds instead of blocking the
	 * run.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(10);

	private InetAddress lo;
	private CSAMServerSocket server;
	private CSAMSocket client;
	private Socket peer;

	@Before
	public void connect() throws IOException
	{
		lo = InetAddress.getByName("127.0.0.1");
		server = new CSAMServerSocket(0, 5, lo);
		client = new CSAMSocket(lo, server.getLocalPort());
		peer = server.accept();
	}

	@After
	public void close() throws IOException
	{
		// Some tests have already closed the client or server, so these closes must tolerate a
		// second call.
		client.close();
		peer.close();
		server.close();
	}

	@Test
	public void messagesPassBothWaysThenEndOfStream() throws IOException
	{
		OutputStream cout = client.getOutputStream(), pout = peer.getOutputStream();
		BufferedReader cin = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
		BufferedReader pin = new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8"));
		for (int i = 0; i < 3; i++)
		{
			cout.write(("ping " + i + "\n").getBytes("UTF-8"));
			assertEquals("ping " + i, pin.readLine());
			pout.write(("pong " + i + "\n").getBytes("UTF-8"));
			assertEquals("pong " + i, cin.readLine());
		}
		client.close();
		// Once the client is closed, the peer's read returns -1, the end of stream.
		assertEquals(-1, peer.getInputStream().read());
	}

	@Test
	public void readAndAcceptTimeOut() throws IOException
	{
		// Nothing is ever sent to the peer, so with a 200 ms timeout the read must end in
		// SocketTimeoutException.
		peer.setSoTimeout(200);
		try
		{
			peer.getInputStream().read();
			fail("read returned");
		}
		catch (SocketTimeoutException e)
		{ }
		// No second client ever connects, so accept times out the same way.
		server.setSoTimeout(200);
		try
		{
			server.accept();
			fail("accept returned");
		}
		catch (SocketTimeoutException e)
		{ }
	}

	@Test
	public void bothEndsAgreeOnPortsAndAddresses()
	{
		assertTrue(server.getLocalPort() > 0);
		// The client's remote port is the server's port, and the peer's remote port is the
		// client's local port.
		assertEquals(server.getLocalPort(), client.getPort());
		assertEquals(server.getLocalPort(), peer.getLocalPort());
		assertEquals(client.getLocalPort(), peer.getPort());
		// Read off the socket, an address has no host name; the getLocalHost fallback has one.
		assertEquals("/127.0.0.1", client.getInetAddress().toString());
		assertEquals("/127.0.0.1", peer.getInetAddress().toString());
	}

	@Test
	public void connectWhereNothingListensFails() throws IOException
	{
		int port = server.getLocalPort();
		server.close();
		try
		{
			// Connecting to the port just closed must fail with an IOException whose message
			// mentions connect.
			new CSAMSocket(lo, port).close();
			fail("connected");
		}
		catch (IOException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("connect"));
		}
	}

	@Test
	public void aSecondCloseLeavesTheNextSocketAloneAndANullHostBindsOnAllAddresses() throws IOException
	{
		DSA_wrap first = new DSA_wrap();
		first.socketCreate(true);
		first.socketClose();
		DSA_wrap second = new DSA_wrap();
		second.socketCreate(true);
		assertEquals("the second socket takes the number the first freed", first.getSockNo(), second.getSockNo());
		// This repeated close on first must leave second's socket, now under the same number, open
		// for the bind that follows.
		first.socketClose();
		// A null host binds on all addresses; port 0 picks a free one, read back as a positive
		// number.
		second.socketBind((String) null, 0);
		assertTrue(second.socketGetport(false) > 0);
		second.socketClose();
	}

	@Test
	public void streamsCheckTheRangeAndRefuseAClosedSocket() throws IOException
	{
		OutputStream out = client.getOutputStream();
		InputStream in = client.getInputStream();
		try
		{
			// 20010 bytes from a 20000-byte array runs past its end.
			out.write(new byte[20000], 0, 20010);
			fail("wrote past the array");
		}
		catch (IndexOutOfBoundsException e)
		{ }
		try
		{
			// A null array gives NullPointerException, not IndexOutOfBoundsException.
			out.write(null, 0, 1);
			fail("wrote a null array");
		}
		catch (NullPointerException e)
		{ }
		// After close, a single-byte write and a single-byte read must each throw SocketException
		// rather than return normally.
		client.close();
		try
		{
			out.write(1);
			fail("wrote to a closed socket");
		}
		catch (SocketException e)
		{ }
		try
		{
			in.read();
			fail("read from a closed socket");
		}
		catch (SocketException e)
		{ }
	}
}
