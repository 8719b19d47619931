// Stand-in for the native library apijni, which cannot be had: its Java side.
package stubs.apijni;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the native library apijni, Java side. stubs/src/main/c/apijni.c forwards every
 * native method of the client library here as (object, "Class.method", boxed arguments).
 * A request object keeps the calls made on it, in order; a response object keeps one entry that
 * the scheduler stand-in answered, keyed by the name of the getter that reads each value
 * ("getString" -> list, "f_getInt" -> map by attribute code, "getMachineName" -> value...); a
 * queue keeps the entries of one answer; an AutoSysApi keeps its connection to the scheduler
 * stand-in (stubs.scheduler.SchedulerServer), which answers each request from what it stores.
 */
public class Bridge {
	/** Answer code and status of a request that could not reach the server. */
	public static final int TX_SYSTEM_FAILURE = 4, STATUS_ERROR = 1, STATUS_DONE = 2;

	private static final Map<Object, Object> states = Collections.synchronizedMap(new WeakHashMap<Object, Object>());

	public static long callLong(Object self, String name, Object[] args) throws Exception {
		Object v = call(self, name, args);
		if (v instanceof Boolean)
			return ((Boolean) v) ? 1 : 0;
		if (v instanceof Character)
			return (Character) v;
		return v == null ? 0 : ((Number) v).longValue();
	}

	public static double callDouble(Object self, String name, Object[] args) throws Exception {
		Object v = call(self, name, args);
		return v == null ? 0 : ((Number) v).doubleValue();
	}

	public static Object call(Object self, String name, Object[] args) throws Exception {
		String cls = name.substring(0, name.indexOf('.'));
		String method = name.substring(cls.length() + 1).replaceAll("__.*", "").replace("_1", "_");
		if (method.equals("create")) {
			states.put(self, create(cls));
			return null;
		}
		if (method.equals("destroy")) {
			states.remove(self);
			return null;
		}
		Object state = states.get(self);
		if (cls.equals("AutoSysApi"))
			return session(self, method, args);
		if (state instanceof Request) {
			((Request) state).calls.add(callOf(method, args));
			return null;
		}
		if (method.equals("setNegative") || method.equals("add")) {
			Map<String, Object> node = (Map<String, Object>) state;
			if (method.equals("setNegative"))
				node.put("negative", true);
			else
				((List<Object>) node.get("children")).add(args[0]);
			return null;
		}
		if (state instanceof Deque) {
			Deque<Map<String, Object>> queue = (Deque<Map<String, Object>>) state;
			if (method.equals("entries"))
				return queue.size();
			Map<String, Object> entry = queue.poll();
			// an empty queue answers DONE at once, so that a reader never waits
			states.put(args[0], entry != null ? entry : entry(STATUS_DONE, 0, null));
			return null;
		}
		return get(self, (Map<String, Object>) state, method, args);
	}

	private static Object create(String cls) {
		if (cls.equals("JResponseQ"))
			return new ArrayDeque<Map<String, Object>>();
		if (cls.equals("JFilter")) {
			Map<String, Object> node = new HashMap<String, Object>();
			node.put("children", new ArrayList<Object>());
			return node;
		}
		if (cls.equals("JResponse"))
			return new HashMap<String, Object>();
		return new Request();
	}

	/** A getter of a response: the entry's value under the getter's name, of the getter's type. */
	private static Object get(Object self, Map<String, Object> entry, String method, Object[] args) {
		if (entry == null)
			entry = Collections.emptyMap();
		if (method.equals("hasInfo"))
			return entry.get("getInfo") != null && !entry.get("getInfo").toString().isEmpty();
		if (method.equals("getStringsSize") || method.equals("getIntegerSize")) {
			Object all = entry.get(method.startsWith("getStrings") ? "getString" : "getInteger");
			return all == null ? 0 : ((List<?>) all).size();
		}
		Object v = entry.get(method);
		if (args.length == 1) {
			int i = (Integer) args[0];
			if (v instanceof Map)
				v = ((Map<?, ?>) v).get(i);
			else if (v instanceof List)
				v = i >= 0 && i < ((List<?>) v).size() ? ((List<?>) v).get(i) : null;
			else
				v = null;
		}
		Class<?> type = returnType(self.getClass(), method);
		if (v instanceof List && type == String[].class)
			return ((List<?>) v).toArray(new String[0]);
		if (v instanceof List && type == int[].class) {
			List<?> list = (List<?>) v;
			int[] ints = new int[list.size()];
			for (int i = 0; i < ints.length; i++)
				ints[i] = ((Number) list.get(i)).intValue();
			return ints;
		}
		return v == null || type.isInstance(v) || type.isPrimitive() ? v : null;
	}

	private static Class<?> returnType(Class<?> cls, String method) {
		for (Class<?> c = cls; c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(method))
					return m.getReturnType();
		throw new IllegalArgumentException(method);
	}

	/** One call on a request, with each filter object replaced by a copy of its tree. */
	private static Object[] callOf(String method, Object[] args) throws IllegalAccessException {
		Object[] call = new Object[args.length + 1];
		call[0] = method;
		for (int i = 0; i < args.length; i++)
			call[i + 1] = args[i] != null && args[i].getClass().getSimpleName().startsWith("JFilter") ? filter(args[i]) : args[i];
		return call;
	}

	/** A filter as the server reads it: its class, its fields, negative, and its children. */
	private static Map<String, Object> filter(Object f) throws IllegalAccessException {
		Map<String, Object> node = new HashMap<String, Object>((Map<String, Object>) states.get(f));
		node.put("class", f.getClass().getSimpleName());
		for (Field field : f.getClass().getDeclaredFields())
			if (!Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				node.put(field.getName(), field.get(f));
			}
		List<Object> children = new ArrayList<Object>();
		for (Object child : (List<Object>) node.get("children"))
			children.add(filter(child));
		node.put("children", children);
		return node;
	}

	public static Map<String, Object> entry(int status, int returnCode, String info) {
		Map<String, Object> entry = new HashMap<String, Object>();
		entry.put("getStatus", status);
		entry.put("getReturnCode", returnCode);
		entry.put("getInfo", info);
		return entry;
	}

	/** The calls on an AutoSysApi: its session with the scheduler stand-in. */
	private static Object session(Object self, String method, Object[] args) throws IOException {
		Session s = (Session) states.get(self);
		if (s == null)
			states.put(self, s = new Session());
		if (method.equals("open") || method.equals("openRA")) {
			// open(host, port, haMode), or a host alone (openRA) or an application name alone
			// (open), whose host and port come from the settings apijni.host and apijni.port
			s.close();
			s.host = args.length == 3 || method.equals("openRA") ? (String) args[0] : System.getProperty("apijni.host", "localhost");
			s.port = args.length == 3 ? (Integer) args[1] : Integer.getInteger("apijni.port", 9000);
		} else if (method.equals("close")) {
			s.close();
		} else if (method.equals("authUser")) {
			// the callers pass user, node, password
			Map<String, Object> reply = s.exchange(message("auth", args[0], args[1], args[2]));
			return reply == null ? TX_SYSTEM_FAILURE : reply.get("code");
		} else if (method.equals("authenticateWithArtifact")) {
			Map<String, Object> reply = s.exchange(message("artifact", args[0]));
			if (reply == null)
				return TX_SYSTEM_FAILURE;
			if (reply.get("code").equals(0)) {
				((StringBuffer) args[1]).append(reply.get("user"));
				((StringBuffer) args[2]).append(reply.get("node"));
			}
			return reply.get("code");
		} else if (method.equals("doRequest")) {
			Map<String, Object> reply = s.exchange(message("request", states.get(args[0])));
			List<Map<String, Object>> entries = reply != null ? (List<Map<String, Object>>) reply.get("entries")
					: Collections.singletonList(entry(STATUS_ERROR, 0, "E_TRANSPORT cannot reach the scheduler at " + s.host + ":" + s.port));
			if (states.get(args[1]) instanceof Deque)
				((Deque<Map<String, Object>>) states.get(args[1])).addAll(entries);
			else
				states.put(args[1], entries.get(0));
		}
		return null;
	}

	private static Map<String, Object> message(String op, Object... args) {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("op", op);
		m.put("args", args);
		return m;
	}

	/** What the calls on one request object said, in order: { method, arguments... } each. */
	public static class Request implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		public final List<Object[]> calls = new ArrayList<Object[]>();
	}

	/** One connection to the scheduler stand-in, made when first needed. */
	private static class Session {
		String host;
		int port;
		Socket socket;
		ObjectOutputStream out;
		ObjectInputStream in;

		/** Sends one message and returns the answer, or null when the server cannot be reached. */
		synchronized Map<String, Object> exchange(Map<String, Object> message) {
			try {
				if (socket == null) {
					for (InetAddress address : InetAddress.getAllByName(host))
						try {
							socket = new Socket(address, port);
							break;
						} catch (IOException e) {
							// try the host's next address
						}
					if (socket == null)
						throw new IOException("cannot connect to " + host + ":" + port);
					socket.setTcpNoDelay(true);
					out = new ObjectOutputStream(new BufferedOutputStream(socket.getOutputStream()));
					out.flush();
					in = new ObjectInputStream(socket.getInputStream());
				}
				out.writeObject(message);
				out.flush();
				out.reset();
				return (Map<String, Object>) in.readObject();
			} catch (Exception e) {
				close();
				return null;
			}
		}

		synchronized void close() {
			try {
				if (socket != null)
					socket.close();
			} catch (IOException e) {
				// already gone
			}
			socket = null;
		}
	}
}
