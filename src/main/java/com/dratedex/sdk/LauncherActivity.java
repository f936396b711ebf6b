/*
 * Splash screen on a white background; when the splash stops, it finds the game's main activity
 * class by name, starts it and closes itself.
 */
package com.dratedex.sdk;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import com.wx.onekeysdk.proxy.WX_SplashBaseActivity;

/**
 * 欢迎页
 */

public class LauncherActivity extends WX_SplashBaseActivity {

	private static final String TAG = "YUWAN_MIDDLEWARE";

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	@Override
	public void onSplashStop() {
		Log.e(TAG, ">>>oneKey SDK onSplashStop<<<");
		Class<?> oClass = null;
		try {
			oClass=Class.forName("com.zhwq.hlxy.yuwan.MainActivity");
			if(oClass != null){
				Intent intent = new Intent(this,oClass);
				startActivity(intent);
				// Finishing removes the splash, so Back does not return to it.
				this.finish();
			}
		} catch (ClassNotFoundException e) {
			// On a missing class, nothing is started and the splash stays open.
			e.printStackTrace();
		}

	}

}
