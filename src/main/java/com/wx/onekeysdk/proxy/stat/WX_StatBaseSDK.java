/*
 * Resolves the channel's user manager by reflection into a static field and forwards each
 * lifecycle and exit call to it. applicationInit must run first with a non-empty channel name.
 * Otherwise mUserManager stays null and the forwarding methods throw NullPointerException.
 */
package com.wx.onekeysdk.proxy.stat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.wx.onekeysdk.proxy.WXExitCallback;
import com.wx.onekeysdk.proxy.WXUtils;
import com.wx.onekeysdk.proxy.WX_UserManagerBase;
import com.wx.onekeysdk.proxy.utils.Constants;
import com.wx.onekeysdk.proxy.utils.MLog;

public class WX_StatBaseSDK implements WX_StatCommonSDK {

	private static final String TAG = "WX";
	private Activity mActivity;
	
	/**
	 * Static, so every instance shares the manager set by the last successful lookup.
	 */
	public static WX_UserManagerBase mUserManager;

	/**
	 * Every lookup failure is logged and swallowed, leaving mUserManager as it was, and
	 * applicationInit then uses it straight away.
	 */
	private void getInitClassName() {
		try {
			mUserManager = (WX_UserManagerBase)WXUtils.getMainClassByChannelName();
			MLog.d(TAG, "WX_StatBaseSDK-->init主业务类"+mUserManager);
		} catch (ClassNotFoundException e) {
			MLog.e(TAG, "WX_StatBaseSDK-->ClassNotFoundException:"+e);
		} catch (NoSuchMethodException e ){
            MLog.e(TAG, "WX_StatBaseSDK-->NoSuchMethodException:");
        }catch (Exception e){
            MLog.e(TAG,"WX_StatBaseSDK-->Exception:" + e.toString());
        }
	}
	
	@Override
	public void applicationInit(Activity context) {
		
		mActivity = context;
		// With no channel name configured, no manager is looked up and mActivity is the only state
		// set.
		if(!TextUtils.isEmpty(Constants.V5ChannelName)){
			getInitClassName();
			mUserManager.applicationInit(context);
			MLog.d(TAG, "WX_StatBaseSDK = ....applicationInit");
		}
	}

	@Override
	public void onCreate(Activity context) {
		
		// Unlike applicationInit, this has no channel-name check.
		mUserManager.onCreate(context);
		MLog.d(TAG, "WX_StatBaseSDK = ....onCreate");
	}

	@Override
	public void onStop(Activity context) {
		mUserManager.onStop(context);
	}

	@Override
	public void onResume(Activity context) {
		mUserManager.onResume(context);
	}

	@Override
	public void onPause(Activity context) {
		mUserManager.onPause(context);
	}

	@Override
	public void onRestart(Activity context) {
		mUserManager.onRestart(context);
	}

	@Override
	public void onDestroy(Activity context) {
		mUserManager.onDestroy(context);
	}
	
	@Override
	public void applicationDestroy(Activity context) {
		mUserManager.applicationDestroy(context);
	}

	@Override
	public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
		mUserManager.onActivityResult(context, requestCode, resultCode, data);
	}

	@Override
	public void onNewIntent(Intent paramIntent) {
		mUserManager.onNewIntent(paramIntent);
	}
	
	public void setWXExitCallback(WXExitCallback paramExitCallback) {
		mUserManager.setWXExitCallback(paramExitCallback);
	}
}
