/*
 * Channel login and logout events, each carrying an ext object.
 */
package com.wx.onekeysdk.proxy;

public interface WX_UserListener {
	void onLoginSuccess(WXUser user, Object ext);

	void onLoginFailed(String msg, Object ext);

	void onLogout(Object ext);
}
