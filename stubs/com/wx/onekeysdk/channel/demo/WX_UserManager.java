package com.wx.onekeysdk.channel.demo;

import android.app.Activity;

import com.wx.onekeysdk.proxy.PayCallBack;
import com.wx.onekeysdk.proxy.WXUser;
import com.wx.onekeysdk.proxy.WX_UserManagerBase;
import com.wx.onekeysdk.proxy.utils.Constants;

import java.util.UUID;

/**
 * Stand-in for the "demo" channel's sign-in and billing service: pay answers unpaid (-1)
 * unless a test sets {@link #paid}; login fails if it sets {@link #loginFailure}.
 */
public class WX_UserManager extends WX_UserManagerBase {
	public static boolean paid;
	public String extData;
	public String loginFailure;

	@Override
	public void login(Activity context, Object ext) {
		if (loginFailure != null)
			mUserListener.onLoginFailed(loginFailure, ext);
		else
			mUserListener.onLoginSuccess(new WXUser(Constants.V5ONESDK_ACCOUNT, UUID.randomUUID().toString(),
				Constants.V5ChannelName), ext);
	}

	@Override
	public void pay(Activity context, int money, String orderId, String ext, String notifyUrl,
			PayCallBack callBack) {
		callBack.onPayCallback(paid ? 0 : -1, paid ? "paid" : "unpaid");
	}

	@Override
	public void setExtData(Activity context, String data) {
		extData = data;
	}

	@Override
	public void logout(Activity context, Object ext) {
		mUserListener.onLogout(ext);
	}
}
