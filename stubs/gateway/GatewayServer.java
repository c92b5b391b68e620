/*
 * Stand-in for the maker's stats and promotion gateway, the server behind GameUtils.getUrlFromParameter
 * (analytics.example) and StatsUrlBuilder (stats.example); stubs/hosts points both names at this
 * machine. Every gateway request is recorded with its host, act and decoded data. Act 10 is answered
 * with the promoted-app list, read on each request from the file named by system property
 * gateway.apps (default stubs/gateway/apps.json); any other act with {"code":0}. /page/<adId>.html
 * serves a small page for a promoted app (not recorded).
 */
package gateway;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class GatewayServer implements HttpHandler {
	public static final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<JSONObject>());
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	private static HttpServer server = null;

	/* Starts listening on the port; a second call while running does nothing. */
	public static synchronized void start(int port) {
		if (server != null) {
			return;
		}
		try {
			server = HttpServer.create(new InetSocketAddress(port), 0);
			server.createContext("/", new GatewayServer());
			server.start();
		} catch (Exception e) {
			server = null;
			throw new RuntimeException("gateway stand-in cannot listen on port " + port, e);
		}
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	@Override
	public void handle(HttpExchange exchange) {
		try {
			String path = exchange.getRequestURI().getPath();
			if (path.startsWith("/page/")) {
				String adId = path.substring(6).replace(".html", "");
				answer(exchange, 200, "text/html", "<html><body style=\"background:#2a6fdb;color:#fff\"><h1>Promoted app "
						+ adId + "</h1><p>Touch to install</p></body></html>");
				return;
			}
			String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).split(":")[0];
			int act = -1;
			String data = "";
			String query = exchange.getRequestURI().getRawQuery();
			for (String pair : (query == null ? "" : query).split("&")) {
				int eq = pair.indexOf('=');
				if (eq < 0) {
					continue;
				}
				String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
				if (pair.startsWith("act=")) {
					try {
						act = Integer.parseInt(value);
					} catch (NumberFormatException e) {
					}
				} else if (pair.startsWith("data=")) {
					data = value;
				}
			}
			JSONObject record = new JSONObject();
			record.put("host", host);
			record.put("act", act);
			record.put("data", data);
			requests.add(record);
			String call = "request " + host + " " + act + " " + data;
			calls.add(call);
			Log.v("GatewayServer", call);
			if (act == 10) {
				String file = System.getProperty("gateway.apps", "stubs/gateway/apps.json");
				answer(exchange, 200, "application/json", new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
			} else {
				answer(exchange, 200, "application/json", "{\"code\":0}");
			}
		} catch (Exception e) {
			Log.e("GatewayServer", "request failed", e);
			try {
				answer(exchange, 500, "text/plain", String.valueOf(e));
			} catch (Exception ignored) {
			}
		}
	}

	private static void answer(HttpExchange exchange, int status, String type, String body) throws Exception {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
