// Stand-in for the job-scheduler server, which cannot be had.
package stubs.scheduler;

import java.io.BufferedOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import stubs.apijni.Bridge;

/**
 * Stand-in for the job-scheduler server, which cannot be had. It commands no machine: it keeps in
 * memory what its requests tell it and answers each request from that. The apijni stand-in
 * (stubs.apijni.Bridge) sends it requests over TCP as serialized maps; it listens on loopback.
 *
 * Usage: SchedulerServer PORT SETTINGS_FILE. The settings file holds the users
 * (user.NAME=PASSWORD), the artifacts (artifact.ARTIFACT=USER@NODE) and the version it reports.
 */
public class SchedulerServer {
	/** A request handler: reads the request, fills the answer, or fails with a return code. */
	public interface Handler {
		void handle(Req req, Answer answer) throws Failure;
	}

	/** The state that the handlers share. */
	public final Store store = new Store();
	private final Properties settings;
	private final Map<Integer, Handler> handlers = new HashMap<Integer, Handler>();
	private ServerSocket listener;
	private Thread acceptor;

	public SchedulerServer(Properties settings) throws IOException {
		this.settings = settings;
		Jobs.register(this);
		Queries.register(this);
		Library.register(this);
		Sessions.register(this);
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("Usage: SchedulerServer PORT SETTINGS_FILE");
			System.exit(1);
		}
		Properties settings = new Properties();
		Reader in = new FileReader(args[1]);
		try {
			settings.load(in);
		} finally {
			in.close();
		}
		SchedulerServer server = new SchedulerServer(settings);
		int port = server.start(Integer.parseInt(args[0]));
		System.out.println("Scheduler stand-in listening on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port);
		try {
			server.acceptor.join();
		} catch (InterruptedException e) {
			// stopped
		}
	}

	/** Registers the handler of one request id. */
	public void on(int id, Handler handler) {
		handlers.put(id, handler);
	}

	/** Listens on the loopback port (0 for any free one) and returns the port. */
	public int start(int port) throws IOException {
		listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		acceptor = new Thread(new Runnable() {
			public void run() {
				try {
					while (true)
						serve(listener.accept());
				} catch (IOException e) {
					// the listener was closed
				}
			}
		}, "scheduler-accept");
		acceptor.setDaemon(true);
		acceptor.start();
		return listener.getLocalPort();
	}

	public void stop() throws IOException {
		listener.close();
	}

	private void serve(final Socket socket) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					socket.setTcpNoDelay(true);
					ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(socket.getOutputStream()));
					out.flush();
					ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
					while (true) {
						out.writeObject(answer((Map<String, Object>) in.readObject()));
						out.flush();
						out.reset();
					}
				} catch (Exception e) {
					// the client went away
				} finally {
					try {
						socket.close();
					} catch (IOException e) {
						// already closed
					}
				}
			}
		}, "scheduler-client");
		t.setDaemon(true);
		t.start();
	}

	/** Answers one message of the apijni stand-in. */
	synchronized Map<String, Object> answer(Map<String, Object> message) {
		Object[] args = (Object[]) message.get("args");
		Map<String, Object> reply = new HashMap<String, Object>();
		String op = (String) message.get("op");
		if (op.equals("auth")) {
			// user, node, password: the node is not checked
			String password = settings.getProperty("user." + args[0]);
			reply.put("code", password != null && password.equals(args[2]) ? 0 : 1);
			if (password != null && password.equals(args[2]))
				store.signedIn.set((String) args[0]);
		} else if (op.equals("artifact")) {
			String who = settings.getProperty("artifact." + args[0]);
			reply.put("code", who == null ? 1 : 0);
			if (who != null) {
				reply.put("user", who.substring(0, who.indexOf('@')));
				reply.put("node", who.substring(who.indexOf('@') + 1));
				store.signedIn.set(who.substring(0, who.indexOf('@')));
			}
		} else {
			reply.put("entries", request(new Req((Bridge.Request) args[0])));
		}
		return reply;
	}

	private List<Map<String, Object>> request(Req req) {
		Answer answer = new Answer();
		Handler handler = handlers.get(req.id());
		Library.due(store);
		try {
			if (handler == null)
				throw new Failure(1, "E_REQUEST request " + req.id() + " is not served");
			handler.handle(req, answer);
		} catch (Failure f) {
			answer.rows.clear();
			answer.done.put("getReturnCode", f.returnCode);
			answer.done.put("getInfo", f.getMessage());
		} catch (RuntimeException e) {
			answer.rows.clear();
			answer.done.put("getReturnCode", 1);
			answer.done.put("getInfo", "E_REQUEST request " + req.id() + " failed: " + e);
		}
		List<Map<String, Object>> entries = new ArrayList<Map<String, Object>>(answer.rows);
		entries.add(answer.done);
		Object version = Integer.valueOf(settings.getProperty("version", "1"));
		for (Map<String, Object> entry : entries)
			entry.put("getServerVersion", version);
		return entries;
	}

	/** A request as the calls on its request object give it. */
	public static class Req {
		private final List<Object[]> calls;

		Req(Bridge.Request request) {
			calls = request.calls;
		}

		public int id() {
			return (Integer) call("setId")[1];
		}

		/** The values appended to the request (appendString, appendInteger...), in order. */
		public List<Object> values() {
			List<Object> values = new ArrayList<Object>();
			for (Object[] call : calls)
				if (((String) call[0]).startsWith("append") && call.length == 2)
					values.add(call[1]);
			return values;
		}

		public String string(int i) {
			return (String) values().get(i);
		}

		public int integer(int i) {
			return (Integer) values().get(i);
		}

		/** The arguments of every call of that method, in order. */
		public List<Object[]> calls(String method) {
			List<Object[]> found = new ArrayList<Object[]>();
			for (Object[] call : calls)
				if (call[0].equals(method))
					found.add(Arrays.copyOfRange(call, 1, call.length));
			return found;
		}

		/** The call of that method (its name first, then its arguments), the last one, or null. */
		public Object[] call(String method) {
			Object[] found = null;
			for (Object[] call : calls)
				if (call[0].equals(method))
					found = call;
			return found;
		}

		/** The argument of the last call of that one-argument method, or null. */
		public Object prop(String method) {
			Object[] call = call(method);
			return call == null ? null : call[1];
		}
	}

	/** What a request answers: rows (status 0), then DONE (status 2) with the return code. */
	public static class Answer {
		public final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		public final Map<String, Object> done = Bridge.entry(Bridge.STATUS_DONE, 0, null);

		/** Adds a row of these strings and integers (getString(i), getInteger(i)). */
		public Map<String, Object> row(String[] strings, int... ints) {
			Map<String, Object> row = Bridge.entry(0, 0, null);
			fill(row, strings, ints);
			rows.add(row);
			return row;
		}

		/** Puts these strings and integers in an entry, as getString(i) and getInteger(i) read them. */
		public static void fill(Map<String, Object> entry, String[] strings, int... ints) {
			entry.put("getString", new ArrayList<String>(Arrays.asList(strings)));
			List<Integer> list = new ArrayList<Integer>();
			for (int i : ints)
				list.add(i);
			entry.put("getInteger", list);
		}
	}

	/** A request that fails with this return code and info. */
	public static class Failure extends Exception {
		private static final long serialVersionUID = 1L;
		final int returnCode;

		public Failure(int returnCode, String info) {
			super(info);
			this.returnCode = returnCode;
		}
	}

	/** Seconds since the epoch, as the server's times are given. */
	public static long now() {
		return System.currentTimeMillis() / 1000;
	}

	/** A time in seconds as the client library's date strings give it: MM/dd/yyyy HH:mm in GMT. */
	public static String date(long seconds) {
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(new Date(seconds * 1000));
	}
}
