/*
 * Connects a CSAMSocket client to a CSAMServerSocket on loopback and sends three lines through the
 * pair on a single thread, printing what each side reads.
 */
package com.ca.csam.casocket.example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;

import com.ca.csam.casocket.CSAMServerSocket;
import com.ca.csam.casocket.CSAMSocket;

/**
 * A CSAMServerSocket on a loopback port accepts a CSAMSocket; each line the client writes comes
 * back from the server through the streams. Argument: the port (default 0, any free port).
 */
public class EchoExample
{
	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		InetAddress lo = InetAddress.getByName("127.0.0.1");
		CSAMServerSocket server = new CSAMServerSocket(port, 5, lo);
		CSAMSocket client = new CSAMSocket(lo, server.getLocalPort());
		// With only one thread, the client must already be connected when accept runs, so accept
		// finds the connection waiting.
		Socket peer = server.accept();
		System.out.println("connected on port " + server.getLocalPort());

		// Autoflush true makes println send each line at once; without it, the peer's readLine
		// would wait for bytes still held in the buffer.
		PrintStream clientOut = new PrintStream(client.getOutputStream(), true, "UTF-8");
		PrintStream peerOut = new PrintStream(peer.getOutputStream(), true, "UTF-8");
		BufferedReader clientIn = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
		BufferedReader peerIn = new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8"));
		for (String line : new String[] { "hello", "second line", "bye" })
		{
			clientOut.println(line);
			// Each readLine blocks until its line arrives, so this strict write-then-read order
			// per round keeps the single thread from waiting on itself.
			String got = peerIn.readLine();
			System.out.println("server got: " + got);
			peerOut.println(got);
			System.out.println("client got: " + clientIn.readLine());
		}
		client.close();
		peer.close();
		server.close();
	}
}
