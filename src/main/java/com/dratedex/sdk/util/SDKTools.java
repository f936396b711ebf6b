/*
 * Static helpers for reading manifest meta-data and the config asset, handing a login map to the
 * game as JSON, and closing a progress dialog after a timeout.
 */
package com.dratedex.sdk.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.dratedex.middleware.Response;
import com.wx.onekeysdk.proxy.utils.Constants;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Map;
import java.util.Scanner;

public class SDKTools {

	private static final long PAY_TIMEOUT = 15000;

	public static String getMetaData(Context context, String key) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// A missing meta-data bundle or key gives null; non-String values such as ints come
			// back through toString.
			Object value = metaData == null ? null : metaData.get(key);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static JSONObject getParamsJSONObject(Context context) {
		// Opens the asset that WXApplication names at startup; a missing file or bad JSON gives
		// null.
		try (InputStream in = context.getAssets().open(Constants.V5_CONFIG_FILENAME)) {
			return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		} catch (Exception e) {
			return null;
		}
	}

	public static void handleLoginResult(Context context, Map<String, String> netMap, Response<String> response) {
		response.onSuccess(new JSONObject(netMap).toString());
	}

	public static void timeTask(Context context, final ProgressDialog dialog) {
		new Handler(context.getMainLooper()).postDelayed(() -> {
			// Skips the dismiss when the dialog has already closed.
			if (dialog.isShowing())
				dialog.dismiss();
		}, PAY_TIMEOUT);
	}
}
