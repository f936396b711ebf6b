/*
 * Full-screen splash that shows each picture in the splash assets folder for two seconds, then
 * calls onSplashStop.
 */
package com.wx.onekeysdk.proxy;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.wx.onekeysdk.proxy.utils.Constants;
import com.wx.onekeysdk.proxy.utils.MLog;

import java.io.IOException;
import java.io.InputStream;

/**
 * 闪屏
 */
public abstract class WX_SplashBaseActivity extends Activity {

	private static final long SHOW_TIME = 2000;
	private ImageView mImage;
	private String[] mPics;
	private int mIndex;

	public abstract int getBackgroundColor();

	public abstract void onSplashStop();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mImage = new ImageView(this);
		mImage.setBackgroundColor(getBackgroundColor());
		setContentView(mImage);
		try {
			mPics = getAssets().list(Constants.SPLASH_PIC_ASSETS);
		} catch (IOException e) {
			// An unreadable folder counts as empty, so onSplashStop runs at once.
			mPics = new String[0];
		}
		showNext();
	}

	private void showNext() {
		// With two pictures, showNext runs at 0 s, 2 s and 4 s, and the 4 s call ends the splash.
		if (mIndex >= mPics.length) {
			onSplashStop();
			return;
		}
		// The index advances first, so a picture that fails to load is skipped but still costs
		// SHOW_TIME.
		try (InputStream in = getAssets().open(Constants.SPLASH_PIC_ASSETS + "/" + mPics[mIndex++])) {
			mImage.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			MLog.e("WX", "WX_SplashBaseActivity-->" + e);
		}
		new Handler().postDelayed(this::showNext, SHOW_TIME);
	}
}
