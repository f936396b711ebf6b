/*
 * Debug output needs Constants.V5ONESDK_isDebug to equal "true", with null meaning off; errors
 * always log.
 */
package com.wx.onekeysdk.proxy.utils;

import android.util.Log;

public class MLog {

	public static void d(String tag, String msg) {
		if ("true".equals(Constants.V5ONESDK_isDebug)) {
			Log.d(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
