// Stand-in for the taxi company's web service and for PubNub's servers, which can't be had here: one small
// HTTP server on this machine (JDK com.sun.net.httpserver, gson) that keeps its data in memory and answers
// every request from what it sent. Paths under pasajero/ and taxi/ are the web service (Service.java);
// the rest are the REST calls of the PubNub 3.7 client (time, v2 subscribe long-poll, publish, leave,
// heartbeat); <name>.png serves the drivers' photos and companies' logos kept beside it. Fleet, companies
// and a demo account come from stubs/standin/fleet.json (read relative to the working directory).
// Run alone: java -cp <classes>:<gson jar> standin.StandInServer [port]
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

	/** The key the app gives Cryptovet.setKey: the setting "mivetro.key", as Config.getKey reads it. */
	public static final String KEY = System.getProperty("mivetro.key", "YOUR_16_CHAR_KEY");
	/** Authorization the app sends: Basic, base64 of Config.magicUser:Config.magicPass (their defaults). */
	static final String AUTHORIZATION = "Basic " + Base64.getEncoder().encodeToString("mivetro:mivetro".getBytes());

	/** Delay before a taxi accepts a request, and between the trip's steps (ms). */
	public static volatile long acceptDelayMs = 1000;
	public static volatile long stepDelayMs = 5000;

	private static StandInServer current;
	private static StandInServer shared;

	/** One web-service call or PubNub publish as received: path and the JSON it carried. */
	public static class Request {
		public final String path;
		public final JsonObject json;

		Request(String path, JsonObject json) {
			this.path = path;
			this.json = json;
		}
	}

	private static class Message {
		final long timetoken;
		final String channel;
		final JsonElement payload;

		Message(long timetoken, String channel, JsonElement payload) {
			this.timetoken = timetoken;
			this.channel = channel;
			this.payload = payload;
		}
	}

	public final String baseUrl;
	final Service service;
	private final HttpServer server;
	private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
	private final List<Message> messages = new ArrayList<Message>();
	private long lastTimetoken = System.currentTimeMillis() * 10000;

	private StandInServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", this::handle);
		baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		service = new Service(this);
	}

	/** Starts a server on the port (0: a free one). */
	public static synchronized StandInServer start(int port) throws IOException {
		current = new StandInServer(port);
		current.server.start();
		return current;
	}

	/** The one server of this JVM, started on first use; points the setting "mivetro.server" at it. */
	public static synchronized StandInServer startShared() throws IOException {
		if (shared == null) {
			shared = start(0);
			System.setProperty("mivetro.server", shared.baseUrl);
		}
		return shared;
	}

	/** Requests the last started server got, oldest first. */
	public static List<Request> requests() {
		synchronized (current.requests) {
			return new ArrayList<Request>(current.requests);
		}
	}

	/** The SMS code the last started server made for this user, or null. */
	public static String lastCode(String usuario) {
		return current.service.code(usuario);
	}

	public static void main(String[] args) throws IOException {
		StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Stand-in server at " + s.baseUrl);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String[] path = exchange.getRequestURI().getRawPath().substring(1).split("/");
			for (int i = 0; i < path.length; i++) {
				path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), "UTF-8");
			}
			if (path[0].equals("pasajero") || path[0].equals("taxi")) {
				webService(exchange, path);
			} else if (path[0].equals("time")) {
				send(exchange, 200, "[" + timetoken() + "]");
			} else if (path[0].equals("publish") && path.length >= 7) {
				String sent = store(path[4], JsonParser.parseString(String.join("/",
						Arrays.copyOfRange(path, 6, path.length))));
				send(exchange, 200, "[1,\"Sent\",\"" + sent + "\"]");
			} else if (path[0].equals("v2") && path[1].equals("subscribe")) {
				subscribe(exchange, path[3].split(","), Long.parseLong(query(exchange, "tt", "0")));
			} else if (path[0].equals("v2") && path[1].equals("presence")) {
				send(exchange, 200, "{\"status\":200,\"message\":\"OK\",\"action\":\"" + path[path.length - 1]
						+ "\",\"service\":\"Presence\"}");
			} else if (path.length == 1 && path[0].matches("[\\w-]+\\.png") && Files.exists(Paths.get("stubs/standin", path[0]))) {
				send(exchange, 200, "image/png", Files.readAllBytes(Paths.get("stubs/standin", path[0])));
			} else {
				send(exchange, 404, "{}");
			}
		} catch (IOException e) {
			exchange.close(); // the client went away, e.g. from a long-poll it dropped
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 400, "{}");
		}
	}

	/** Checks the Authorization and the token, records the request and sends the service's answer. */
	private void webService(HttpExchange exchange, String[] path) throws IOException {
		JsonObject json;
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(), "AES"));
			byte[] plain = cipher.doFinal(Base64.getDecoder().decode(query(exchange, "token", "")));
			json = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (Exception e) {
			json = null;
		}
		if (json == null || !AUTHORIZATION.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			send(exchange, 401, "{}");
			return;
		}
		requests.add(new Request(String.join("/", path), json));
		JsonObject reply = service.answer(path[1], json);
		send(exchange, reply == null ? 404 : 200, reply == null ? "{}" : reply.toString());
	}

	private static String query(HttpExchange exchange, String name, String missing) throws IOException {
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith(name + "=")) {
				return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
			}
		}
		return missing;
	}

	private static void send(HttpExchange exchange, int code, String body) throws IOException {
		send(exchange, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Publishes the message (JSON text) on the channel, as a driver's app would. */
	public void publish(String channel, String json) {
		store(channel, JsonParser.parseString(json));
	}

	private String timetoken() {
		synchronized (messages) {
			return Long.toString(lastTimetoken);
		}
	}

	/** Stores the message under a new timetoken, wakes the subscribers and returns the timetoken. */
	private String store(String channel, JsonElement payload) {
		requests.add(new Request("publish/" + channel, payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject()));
		synchronized (messages) {
			lastTimetoken = Math.max(lastTimetoken + 1, System.currentTimeMillis() * 10000);
			messages.add(new Message(lastTimetoken, channel, payload));
			if (messages.size() > 1000) {
				messages.remove(0);
			}
			messages.notifyAll();
			return Long.toString(lastTimetoken);
		}
	}

	/** Long-poll: answers with the messages after the timetoken on the channels, waiting up to 30 s for one. */
	private void subscribe(HttpExchange exchange, String[] channels, long since) throws IOException, InterruptedException {
		JsonArray found = new JsonArray();
		long until;
		synchronized (messages) {
			long end = System.currentTimeMillis() + 30000;
			until = since == 0 ? lastTimetoken : since;
			while (since != 0 && found.size() == 0 && System.currentTimeMillis() < end) {
				for (Message m : messages) {
					if (m.timetoken > since && Arrays.asList(channels).contains(m.channel)) {
						JsonObject entry = new JsonObject();
						entry.addProperty("c", m.channel);
						entry.add("d", m.payload);
						JsonObject published = new JsonObject();
						published.addProperty("t", Long.toString(m.timetoken));
						published.addProperty("r", 1);
						entry.add("p", published);
						found.add(entry);
						until = m.timetoken;
					}
				}
				if (found.size() == 0) {
					messages.wait(Math.max(1, end - System.currentTimeMillis()));
				}
			}
		}
		send(exchange, 200, "{\"t\":{\"t\":\"" + until + "\",\"r\":1},\"m\":" + found + "}");
	}
}
