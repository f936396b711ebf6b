/*
 * Names the config asset at startup and copies its channel name and app id into static Constants
 * fields.
 */
package com.wx.onekeysdk.proxy;

import android.app.Application;

import com.wx.onekeysdk.proxy.utils.Constants;
import com.wx.onekeysdk.proxy.utils.MLog;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * 启动时从assets读取渠道配置。
 */
public class WXApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first so that SDKTools.getParamsJSONObject later opens this same asset.
		Constants.V5_CONFIG_FILENAME = "wx_config.json";
		try (InputStream in = getAssets().open(Constants.V5_CONFIG_FILENAME)) {
			JSONObject config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			// A read or parse error only logs and leaves both values as they were.
			Constants.V5ChannelName = config.optString("V5ChannelName");
			Constants.V5Appid = config.optString("V5Appid");
		} catch (Exception e) {
			MLog.e("WX", "WXApplication-->渠道配置读取出错:" + e);
		}
	}
}
