/*
 * Typed success result or failure message for one SDK request.
 */
package com.dratedex.middleware;

public interface Response<T> {
	void onSuccess(T result);

	void onFailure(String msg);
}
