package com.ca.csam.casocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class DSA_wrap extends SocketImpl
{
    private int sfd = 0;
    private byte[] oneByte = new byte[1];
    private boolean closed = false;

    /* Load the JNI library */
    static
    {
	// If the library cannot be loaded, class initialization fails and no DSA_wrap can be used.
	System.loadLibrary("casocket_jni");
    }

    /* Constructor: Initialize socket number to -1 */
    public DSA_wrap()
    {
	// -1 marks that no native socket is held yet; socketCreate stores the real number.
	sfd = -1;
    }

    /* Constructor: Wrap an existing socket number */
    public DSA_wrap(int sock)
    {
	// Adopts an existing native socket number without creating a new one.
	sfd = sock;
    }

    /* Declare all the native functions */
    private native int Dylan_socketInit() throws IOException;
    private native int Dylan_socketCreate(int dtype) throws IOException;
    private native int Dylan_socketConnect(String addr, int port, int sock) throws IOException;
    private native int Dylan_socketBind(String addr, int port, int sock) throws IOException;
    private native int Dylan_socketListen(int sock, int backlog) throws IOException;
    private native int Dylan_socketAccept(String addr, int port, int sock) throws IOException;
    private native int Dylan_socketClose(int sock) throws IOException;
    private native int Dylan_socketShutdown(int sock, int shutRead, int shutWrite) throws IOException;
    private native int Dylan_socketGetsockname_addr(int sock, byte[] addr) throws IOException;
    private native int Dylan_socketGetsockname_port(int sock) throws IOException;
    private native int Dylan_socketGetpeername_addr(int sock, byte[] addr) throws IOException;
    private native int Dylan_socketGetpeername_port(int sock) throws IOException;
    private native int Dylan_socketSetsolinger(int sock, int on, int linger) throws IOException;
    private native int Dylan_socketSettcpnodelay(int sock, int on) throws IOException;
    private native int Dylan_socketPollForRead(int sock, int sec, int usec) throws IOException;
    private native int Dylan_socketPeek(int sock) throws IOException;
    private native int Dylan_socketWrite0(int sock, byte[] buf, int off, int len) throws IOException;
    private native int Dylan_socketRead0(int sock, byte[] buf, int off, int len, int timeout) throws IOException;
    private native int Dylan_socketClean() throws IOException;

    /* Throw an exception with a formatted error message that includes what function was called 
     * along with the return code */
    private void generateNativeException(String func, int rc) throws IOException
    {
	// Native calls report errors as negative codes; the message shows the magnitude, e.g. -13
	// appears as 13.
	if (rc < 0)
	{
	    /* Special case. Negate error code */
	    rc = -rc;
	}

	// Always throws, so callers that test rc < 0 rely on it to leave the method.
	throw new IOException("Native socket call [" + func + "] failed with return code [" + rc + "]");
    }

    /* These methods are abstract methods in  the SocketImpl class that can be left empty */

    protected void bind(InetAddress address, int port) {
    }

    protected void connect(InetAddress address, int port) {
    }

    protected void connect(String address, int port) {
    }

    protected void connect(SocketAddress address, int port) {
    }

    protected void accept(SocketImpl s) {
    }

    protected OutputStream getOutputStream() {
	return null;
    }

    protected InputStream getInputStream() {
	return null;
    }

    protected void create(boolean type) {
	return;
    }

    protected void sendUrgentData(int data) {
	return;
    }

    /**
     * The only SocketImpl override here that acts; it delegates to socketClose.
     */
    protected void close() throws IOException {
	this.socketClose();
	return;
    }

    protected void listen(int backlog) {
	return;
    }

    protected int available() {
	return 0;
    }

    public void setOption(int optID, Object value) {
	return;
    }

    public Object getOption(int optID) {
	return null;
    }

    /* Initialize the socket library */
    public synchronized int socketInit() throws IOException
    {
	return Dylan_socketInit();
    }

    /* Create a socket */
    public synchronized void socketCreate(boolean isstream) throws IOException
    {
	int sock = 0;
	// Stream sockets map to 0 and all others to 1 for the native create.
	int type = (isstream)? 0: 1;

	// Cleared first so a failed create keeps no earlier socket number. The native result is then
	// stored even when negative, so getSockNo may return a negative value.
	sfd = -1;
	try	{
	    sock = Dylan_socketCreate(type);

	    sfd = sock;

	    /* Generate an exception */
	    if (sock < 0)
		generateNativeException("create", sock);
	    // The new socket is open, so socketClose closes it.
	    closed = false;
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	    throw e;
	}
    }

    /* Bind a socket to an address */
    public synchronized int socketBind(InetAddress address, int port) throws IOException
    {
	int rc = 0;
	String ip_string = null;

	// A null address passes a null string to the native bind.
	if (address != null)
	    ip_string = address.getHostAddress();

	try
	    {
		rc = Dylan_socketBind(ip_string, port, sfd);
		if (rc < 0)
		    generateNativeException("bind", rc);
	    } catch (IOException e) {
		throw e;
	    }
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}
	return rc;
    }

    /* Bind a socket to an address */
    public synchronized int socketBind(String host, int port) throws IOException, UnknownHostException
    {
	InetAddress address = null;
	int rc = 0;

	/* If a host is specified get & convert the ip-address to a string */
	if (host != null)
	{
	    address = InetAddress.getByName(host);
	    String ip_string = address.getHostAddress();
	    
	    try {
		rc = Dylan_socketBind(ip_string, port, sfd);
		if (rc < 0)
		    generateNativeException("bind", rc);
	    } catch (IOException e) {
		throw e;
	    }
	    catch (Exception e) {
		System.out.println("The stack trace is " + e);
	    }
	}
	else
	    // A null host binds on all addresses, as a null address does above.
	    rc = socketBind((InetAddress) null, port);
	return rc;
    }

    /* Connect a socket to an address */
    public synchronized void socketConnect(InetAddress address, int port) throws IOException
    {
	int rc = 0;
	String ip_string = address.getHostAddress();

	try {
	    rc = Dylan_socketConnect(ip_string, port, sfd);
	    if (rc < 0)
		generateNativeException("connect", rc);
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}
    }

    /* Connect a socket to an address */
    public synchronized void socketConnect(String host, int port) throws IOException, UnknownHostException
    {
	int rc = 0;
	InetAddress address = null;

	// With a null host the method returns without connecting.
	if (host != null)
	{
	    address = InetAddress.getByName(host);
	    String ip_string = address.getHostAddress();

	    try {
		rc = Dylan_socketConnect(ip_string, port, sfd);
		if (rc < 0)
		    generateNativeException("connect", rc);
	    }
	    catch (IOException e) {
		throw e;
	    }
	    catch (Exception e) {
		System.out.println("The stack trace is " + e);
	    }
	}
    }

    /* Call listen on a socket */
    public synchronized void socketListen(int backlog) throws IOException
    {
	try {
	    int rc = Dylan_socketListen(sfd, backlog);
	    if (rc < 0)
		generateNativeException("listen", rc);
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}
    }

    /* Close a socket */
    public void socketClose() throws IOException
    {
	int rc = 0;

	// A socket closed once is not closed again: its number may already belong to another socket.
	if (closed)
	    return;
	try {
	    rc = Dylan_socketClose(sfd);
	    if(rc < 0)
		generateNativeException("close", rc);
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}
	// Reached only when the native close did not fail through IOException; a failed close leaves
	// closed false.
	closed = true;
    }

    // Shutdown the socket 	
    public synchronized void socketShutdown(boolean shutRead, boolean shutWrite) throws IOException
    {
	int rc = 0;
	int r = 0, w = 0;

	if (shutRead)
	    r = 1;
	if (shutWrite)
	    w = 1;
	try {
	    rc = Dylan_socketShutdown(sfd, r, w);
	    if (rc < 0)
		generateNativeException("shutdown", rc);
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}

    }

    /* Accept a connection */
    public synchronized int socketAccept() throws IOException
    {
	int sock_ret = -1;
	String ip_string = "";
	int port = 0;

	try {
	    // ip_string and port go in by value, so the peer's address and port do not come back here;
	    // socketGetaddr(true) and socketGetport(true) give them.
	    sock_ret = Dylan_socketAccept(ip_string, port, sfd);
	    if (sock_ret < 0)
	    {
		// A failure after socketClose has marked the socket closed is reported as SocketException
		// rather than as a native return code.
		if (closed)
		    throw new SocketException("Socket has been closed");
		generateNativeException("accept", sock_ret);
	    }
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}
	return sock_ret;
    }

    /* Write a message over a socket */
    public synchronized void socketWrite(byte[] msg, int off, int len) throws IOException
    {
	int bytes = -1;

	try {
	    bytes = Dylan_socketWrite0(sfd, msg, off, len);
	    if (bytes < 0)
		generateNativeException("send", bytes);
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}
    }

    /* Write a single byte */
    public synchronized void socketWrite(int b) throws IOException
    {
	// The cast keeps the low 8 bits, e.g. 0x1FF writes 0xFF. oneByte is shared by every single-byte
	// write, and the synchronized modifier keeps those writes from overlapping.
	oneByte[0] = (byte) b;
	int bytes = -1;

	try {
	    bytes = Dylan_socketWrite0(sfd, oneByte, 0, 1);
	    if (bytes < 0)
		generateNativeException("write", bytes);
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}
    }

    /* Write the array of bytes */
    public synchronized void socketWrite(byte[] msg) throws IOException
    {
	int bytes = -1;

	try {
	    bytes = Dylan_socketWrite0(sfd, msg, 0, msg.length);
	    if (bytes < 0)
		generateNativeException("write", bytes);
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}
    }

    /* Get an address - either peer or local */
    public synchronized InetAddress socketGetaddr(boolean getPeer) throws IOException
    {
	byte[] addr = new byte[64];
	int addr_len = 0;

	try
	    {
		if (getPeer)
		    addr_len = Dylan_socketGetpeername_addr(sfd, addr);
		else
		    addr_len = Dylan_socketGetsockname_addr(sfd, addr);
		// A zero length counts as failure here, while socketGetport accepts a port of 0.
		if (addr_len <= 0)
		    generateNativeException("get" + (getPeer?"peer":"sock") + "name", addr_len);
	    }
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}

	// Only the first addr_len bytes of the 64-byte buffer form the address. getByAddress accepts 4
	// or 16 bytes, and anything else ends as IOException. If a non-IO exception was printed above,
	// addr_len is still 0 and this path throws as well.
	byte[] new_addr = new byte[addr_len];

	for (int i = 0; i != new_addr.length; i++)
	    new_addr[i] = addr[i];
	
	try {
	    return InetAddress.getByAddress(new_addr);
	}
	catch (Exception e)
	    {
		throw new IOException("InetAddress.getByAddress threw exception");
	    }
    }

    /* Get a port - either peer or local */
    public synchronized int socketGetport(boolean getPeer) throws IOException
    {
	int port = 0;
	try {
	    if (getPeer)
		port = Dylan_socketGetpeername_port(sfd);
	    else
		port = Dylan_socketGetsockname_port(sfd);
	    if (port < 0)
		generateNativeException("get" + ((getPeer)?"peer":"sock") + "name", port);
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}
	return port;
    }

    /* Set the socket solinger option */
    public synchronized void socketSetsolinger(boolean on, int linger) throws SocketException
    {
	int ion;

	if (on)
	    ion = 1;
	else
	    ion = 0;
	try {
	    int rc = Dylan_socketSetsolinger(sfd, ion, linger);
	    if (rc < 0)
		generateNativeException("setsockopt", rc);
	}
	catch (Exception e) {
	    throw new SocketException("Native socket set option threw exception " + e);
	}
    }

    /* Set the socket TCP_NODELAY option */
    public synchronized void socketSettcpnodelay(boolean on) throws SocketException
    {
	int ion;

	if (on)
	    ion = 1;
	else
	    ion = 0;
	try {
	    int rc = Dylan_socketSettcpnodelay(sfd, ion);
	    if (rc < 0)
		generateNativeException("setsockopt", rc);
	}
	catch (Exception e) {
	    throw new SocketException("Native socket set option threw exception " + e);
	}
    }

    /* Poll on the socket for read */
    public synchronized void socketPollForRead(int timeout) throws IOException, SocketTimeoutException
    {
	boolean repeat = false;
	do {
	    int sec = timeout / 1000;
	    // Splits the millisecond timeout for the native poll, e.g. 2500 gives sec 2 and usec
	    // 500000.
	    int usec = (timeout - (sec*1000)) * 1000;

	    int rc = Dylan_socketPollForRead(sfd, sec, usec);
	    if (rc == 0)
	    {
		throw new SocketTimeoutException("Native poll on socket timed out");
	    }
	    // A return of -1 repeats the poll with the full timeout again, since continue jumps to the
	    // while test and repeat is true. Only 0 means a timeout; other negative codes throw.
	    if (rc == -1)
	    {
		repeat = true;
		continue;
	    }

	    repeat = false;
	    if (rc < 0)
	    {
		generateNativeException("poll", rc);
	    }
	} while (repeat);
    }

    /* Peek at data in the socket buffer */
    public synchronized int socketPeek() throws IOException
    {
	int rc = Dylan_socketPeek(sfd);
	if (rc < 0)
	    generateNativeException("recv", rc);
	return rc;
    }

    /* Read data from the socket */
    public synchronized int socketRead(byte[] b, int off, int length) throws IOException
    {
	/* A zero-length read returns 0 without calling the native recv */
	int blen = 0;
	if (length == 0)
	    return blen;

	try {
	    blen = Dylan_socketRead0(sfd, b, off, length, 10000);
	    // A non-negative count, including 0, is returned to the caller unchanged.
	    if (blen < 0)
		    generateNativeException("recv", blen);
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	    throw e;
	}

	return blen;
    }

    /* Cleanup the socket library */
    public synchronized int socketClean() throws IOException
    {
	int rc = -1;
	try
	    {
		rc = Dylan_socketClean();
	    }
		catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    System.out.println("The stack trace is " + e);
	}
	return rc;
    }

    /* Getter for socket number */
    public synchronized int getSockNo()
    {
	return sfd;
    }
}
