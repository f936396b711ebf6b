/*
 * Outcome of one channel payment, reported back to the game.
 */
package com.wx.onekeysdk.proxy;

/**
 * retCode：0成功，-1取消，-2进行中，其他失败。
 */
public interface PayCallBack {
	void onPayCallback(int retCode, String msg);
}
