/*
 * The game's contract with an SDK. Login, pay, role submission and account switching answer
 * through Response callbacks: pay with Null on success, the others with a String. The onActivity
 * methods mirror the host activity's lifecycle events.
 */
package com.dratedex.middleware;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public interface IMiddleware {
	void init(Activity context, String appkey);

	Config getConfig();

	void login(Response<String> response);

	void pay(Order order, Response<Null> response);

	void wxLoginCallBack(Intent intent, Activity activity);

	void wxLoginCallBack(Intent intent);

	void submitPlayerInfo(PlayerInfo info, Response<String> response);

	void switchAccount(Response<String> response);

	void logout();

	void onConfigurationChanged(Configuration newConfig);

	void onActivityCreate(Activity activity);

	void onActivityResume();

	void onActivityPause();

	void onActivityStart();

	void onActivityStop();

	void onActivityReStart();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onActivityDestroy();

	void setExitStrategy(YW.IExitStrategy strategy);

	void tryExit(Activity activity);
}
