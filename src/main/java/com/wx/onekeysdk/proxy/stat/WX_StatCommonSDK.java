/*
 * Ten hooks with the same signatures as WX_UserManagerBase's empty defaults; each takes the
 * activity except onNewIntent.
 */
package com.wx.onekeysdk.proxy.stat;

import android.app.Activity;
import android.content.Intent;

public interface WX_StatCommonSDK {
	void applicationInit(Activity context);

	void onCreate(Activity context);

	void onStop(Activity context);

	void onResume(Activity context);

	void onPause(Activity context);

	void onRestart(Activity context);

	void onDestroy(Activity context);

	void applicationDestroy(Activity context);

	void onActivityResult(Activity context, int requestCode, int resultCode, Intent data);

	void onNewIntent(Intent paramIntent);
}
