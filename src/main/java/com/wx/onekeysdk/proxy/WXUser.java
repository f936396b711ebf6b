/*
 * Immutable login result of user id, token and extra parameter, passed to
 * WX_UserListener.onLoginSuccess; values are stored as given.
 */
package com.wx.onekeysdk.proxy;

public class WXUser {
	private final String userId;
	private final String token;
	private final String extraParam;

	public WXUser(String userId, String token, String extraParam) {
		this.userId = userId;
		this.token = token;
		this.extraParam = extraParam;
	}

	public String getUserId() { return userId; }
	public String getToken() { return token; }
	public String getExtraParam() { return extraParam; }
}
