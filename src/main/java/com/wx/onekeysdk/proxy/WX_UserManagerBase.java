/*
 * Base for a channel's manager. Subclasses implement login, pay, extra data and logout, and can
 * answer through the stored listener and exit callback; every lifecycle hook does nothing unless
 * overridden.
 */
package com.wx.onekeysdk.proxy;

import android.app.Activity;
import android.content.Intent;

/**
 * 渠道主业务类
 */
public abstract class WX_UserManagerBase {
	protected WX_UserListener mUserListener;
	protected WXExitCallback mExitCallback;

	public void setUserListener(WX_UserListener listener) {
		mUserListener = listener;
	}

	public void setWXExitCallback(WXExitCallback callback) {
		mExitCallback = callback;
	}

	public abstract void login(Activity context, Object ext);

	public abstract void pay(Activity context, int money, String orderId, String ext, String notifyUrl,
			PayCallBack callBack);

	public abstract void setExtData(Activity context, String data);

	public abstract void logout(Activity context, Object ext);

	/**
	 * Default for channels without their own exit flow; mExitCallback must be set first or this
	 * throws NullPointerException.
	 */
	public void exit(Activity context) {
		mExitCallback.onNo3rdExiterProvide();
	}

	/**
	 * Empty so that a channel overrides only the hooks it needs.
	 */
	public void applicationInit(Activity context) {}
	public void onCreate(Activity context) {}
	public void onStop(Activity context) {}
	public void onResume(Activity context) {}
	public void onPause(Activity context) {}
	public void onRestart(Activity context) {}
	public void onDestroy(Activity context) {}
	public void applicationDestroy(Activity context) {}
	public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {}
	public void onNewIntent(Intent intent) {}
}
