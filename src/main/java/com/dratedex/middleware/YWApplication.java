/*
 * Application that loads a relay application object by class name when the base context is
 * attached, then forwards create and configuration-change callbacks to it after the parent class
 * has handled them.
 */
package com.dratedex.middleware;

import android.content.Context;
import android.content.res.Configuration;

import com.wx.onekeysdk.proxy.WXApplication;

/**
 * 游戏注册的Application，生命周期转发给SDK的Application。
 */
public class YWApplication extends WXApplication {

	final private static String PLUGIN_APPLICATION = "com.dratedex.sdk.SDKApplication";

	private IApplication mSdkApplication;

	@Override
	public void onCreate() {
		super.onCreate();
		mSdkApplication.onProxyCreate();
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		// Android attaches the base context before calling onCreate, so the relay already exists
		// when onCreate uses it.
		mSdkApplication = (IApplication) ComponentFactory.getObjByClassName(
				PLUGIN_APPLICATION);
		mSdkApplication.onProxyAttachBaseContext(base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mSdkApplication.onProxyConfigurationChanged(newConfig);
	}
}
