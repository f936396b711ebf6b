/*
 * Pay-request helpers: an Order is validated into a parameter map and the map becomes an encoded
 * query. httpForNet fetches a URL off the main thread and answers on it, and analyzingPayData
 * flattens a JSON reply into strings.
 */
package com.dratedex.sdk.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.dratedex.middleware.Order;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

public class HttpTask {

	public boolean addDataToMap(Order order, Map<String, String> map) {
		try {
			// Money must parse as a positive int: "600" passes, "0" fails, and "6.5" or null throw
			// and return false below; an empty order id also fails.
			if (TextUtils.isEmpty(order.getOrderId()) || Integer.parseInt(order.getMoney()) <= 0)
				return false;
		} catch (NumberFormatException e) {
			return false;
		}
		map.put("cp_order_id", order.getOrderId());
		map.put("money", order.getMoney());
		map.put("product_id", order.getProductId());
		map.put("product_name", order.getProductName());
		return true;
	}

	public String montagingPayChar(Map<String, String> map) {
		Uri.Builder builder = new Uri.Builder();
		// Null values are skipped, so a missing product id is left out of the query entirely.
		for (Map.Entry<String, String> entry : map.entrySet())
			if (entry.getValue() != null)
				builder.appendQueryParameter(entry.getKey(), entry.getValue());
		return builder.build().getEncodedQuery();
	}

	/** 失败时回调null */
	public void httpForNet(Context context, final String url, final IInfoListener listener) {
		final Handler handler = new Handler(context.getMainLooper());
		new Thread(() -> {
			String data = null;
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				try (InputStream in = conn.getInputStream()) {
					// The \A delimiter makes next() return the whole stream; an empty body throws,
					// which leaves data null.
					data = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			final String result = data;
			// Posted after failures too, so the listener then gets null.
			handler.post(() -> listener.onGetData(result));
		}).start();
	}

	public Map<String, String> analyzingPayData(String data) {
		try {
			JSONObject json = new JSONObject(data);
			Map<String, String> map = new HashMap<String, String>();
			for (Iterator<String> keys = json.keys(); keys.hasNext();) {
				String key = keys.next();
				map.put(key, json.optString(key));
			}
			return map;
		} catch (Exception e) {
			return null;
		}
	}
}
