/*
 * Plain Application that receives lifecycle calls relayed through IApplication and passes each one
 * to the matching Application method, printing a trace line around it.
 */
package com.dratedex.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.dratedex.middleware.IApplication;

/**
 * 自定义Application中继。
 */
public class SDKApplication extends Application implements IApplication {
	@Override
	public void onProxyCreate() {
		super.onCreate();
		System.out.println("oneKey SDKApplication onProxyCreate");
	}

	@Override
	public void onProxyAttachBaseContext(Context base) {
		System.out.println("oneKey SDKApplication onProxyAttachBaseContext");
		// ContextWrapper accepts a base context only once, so this relay relies on being attached
		// only through this call.
		super.attachBaseContext(base);
	}

	@Override
	public void onProxyConfigurationChanged(Configuration config) {
		System.out.println("oneKey SDKApplication onProxyConfigurationChanged");
		super.onConfigurationChanged(config);
	}
}
