/*
 * Gets a response body from HttpTask.httpForNet, or null on failure.
 */
package com.dratedex.sdk.util;

public interface IInfoListener {
	void onGetData(String data);
}
