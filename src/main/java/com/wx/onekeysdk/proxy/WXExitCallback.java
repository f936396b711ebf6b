/*
 * Exit outcome; WX_UserManagerBase.exit reports onNo3rdExiterProvide by default.
 */
package com.wx.onekeysdk.proxy;

public interface WXExitCallback {
	void onExit();

	void onNo3rdExiterProvide();
}
