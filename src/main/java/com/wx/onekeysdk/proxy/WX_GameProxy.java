/*
 * Shared entry point for the game. Lifecycle calls go to this proxy's own WX_StatBaseSDK, while
 * login, pay, extra data, logout and exit go to the static WX_StatBaseSDK.mUserManager. That field
 * is read at each call, so replacing it redirects those calls at once.
 */
package com.wx.onekeysdk.proxy;

import android.app.Activity;
import android.content.Intent;

import com.wx.onekeysdk.proxy.stat.WX_StatBaseSDK;

public class WX_GameProxy {

	private static WX_GameProxy instance;
	private final WX_StatBaseSDK mStatSDK = new WX_StatBaseSDK();

	/**
	 * Created on the first call; every later call returns the same object.
	 */
	public static WX_GameProxy getInstance() {
		if (instance == null) {
			instance = new WX_GameProxy();
		}
		return instance;
	}

	public void applicationInit(Activity context) {
		mStatSDK.applicationInit(context);
	}

	public void onCreate(Activity context) {
		mStatSDK.onCreate(context);
	}

	public void setUserListener(Activity context, WX_UserListener listener) {
		// The listener is stored on the manager current at this moment, so a manager assigned to
		// mUserManager later does not have it.
		WX_StatBaseSDK.mUserManager.setUserListener(listener);
	}

	public void login(Activity context, Object ext) {
		WX_StatBaseSDK.mUserManager.login(context, ext);
	}

	public void startPay(Activity context, int money, String orderId, String ext, String notifyUrl,
			PayCallBack callBack) {
		WX_StatBaseSDK.mUserManager.pay(context, money, orderId, ext, notifyUrl, callBack);
	}

	public void setExtData(Activity context, String data) {
		WX_StatBaseSDK.mUserManager.setExtData(context, data);
	}

	public void logout(Activity context, Object ext) {
		WX_StatBaseSDK.mUserManager.logout(context, ext);
	}

	public void exit(Activity context, WXExitCallback callback) {
		// Registered before exit, because the base manager's exit answers at once through its
		// stored exit callback.
		mStatSDK.setWXExitCallback(callback);
		WX_StatBaseSDK.mUserManager.exit(context);
	}

	public void onResume(Activity context) {
		mStatSDK.onResume(context);
	}

	public void onPause(Activity context) {
		mStatSDK.onPause(context);
	}

	public void onStop(Activity context) {
		mStatSDK.onStop(context);
	}

	public void onRestart(Activity context) {
		mStatSDK.onRestart(context);
	}

	public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
		mStatSDK.onActivityResult(context, requestCode, resultCode, data);
	}
}
