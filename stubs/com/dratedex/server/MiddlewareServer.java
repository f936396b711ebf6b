package com.dratedex.server;

import android.net.Uri;
import android.text.TextUtils;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's middleware server, on loopback. It answers unifiedorder with an
 * order_id made from the request and a notify_url, and with no order_id when an order field is
 * missing. The code's URL stays: http.proxyHost/http.proxyPort point it here.
 */
public class MiddlewareServer {
	private static HttpServer server;

	public static synchronized void start() throws Exception {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/1.0/pay/order/unifiedorder", exchange -> {
			Uri request = Uri.parse(exchange.getRequestURI().toString());
			Map<String, String> answer = new HashMap<>();
			for (String key : new String[] { "appid", "cp_order_id", "money", "product_id", "product_name" })
				if (TextUtils.isEmpty(request.getQueryParameter(key)))
					answer.put("msg", "missing " + key);
			if (answer.isEmpty()) {
				answer.put("order_id", request.getQueryParameter("appid") + "_" + request.getQueryParameter("cp_order_id"));
				answer.put("notify_url", "http://api.middleware.example/1.0/pay/notify");
			}
			byte[] body = new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}
}
