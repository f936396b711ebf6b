/*
 * Implements the game middleware interface on top of WX_GameProxy. init reads the app id and
 * channel from manifest meta-data, registers the platform login listener and stores the activity
 * that every later call uses, so it must run first. netMap collects app, channel, login and role
 * fields across calls. pay sends netMap to the middleware server to get an order id before
 * starting the platform payment. Player info from the game is kept for pay and forwarded as JSON,
 * and exit goes through the platform exit callback.
 */
package com.dratedex.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.wx.onekeysdk.proxy.PayCallBack;
import com.wx.onekeysdk.proxy.WXExitCallback;
import com.wx.onekeysdk.proxy.WXUser;
import com.wx.onekeysdk.proxy.WX_GameProxy;
import com.wx.onekeysdk.proxy.WX_UserListener;
import com.dratedex.middleware.Config;
import com.dratedex.middleware.IMiddleware;
import com.dratedex.middleware.Null;
import com.dratedex.middleware.Order;
import com.dratedex.middleware.PlayerInfo;
import com.dratedex.middleware.Response;
import com.dratedex.middleware.YW;
import com.dratedex.sdk.util.HttpTask;
import com.dratedex.sdk.util.IInfoListener;
import com.dratedex.sdk.util.SDKTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * SDK主体功能类。
 */
public class SDKCore implements IMiddleware {

	public interface IConfirmInterface {
		public void onFnished();
	}

	private static final String TAG = "YUWAN_MIDDLEWARE";

	private static SDKCore instance;

	public static SDKCore getInstance() {
		if (instance == null) {
			instance = new SDKCore();
		}
		return instance;
	}

	/**
	 * Activity passed to init; every later platform call, toast and dialog uses it, including
	 * tryExit.
	 */
	private Activity mContext;
	private Response<String> mLoginResponse;
	Response<Null> mPayResponse;
	private YW.IExitStrategy mIExitStrategy;
	/**
	 * Set only when the platform's exit callback fires; submitPlayerInfo reads it together with
	 * subPlayInfoCount.
	 */
	private boolean isExit;
	private PlayerInfo mPlayerInfo;
	public String appid;
	/**
	 * Request parameters shared across calls: init adds appid and channels, login success adds
	 * token, user id and extras, and pay adds order and role fields before building the order URL.
	 */
	private Map<String, String> netMap = new HashMap<String, String>();
	private int subPlayInfoCount;



	private void getChannelAndAppid(Activity context) {

		appid = SDKTools.getMetaData(context, "YW_APPID");
		String sdk_channel = "sdkonekey";
		String channel_id = SDKTools.getMetaData(context, "YW_CHANNEL");
		
		netMap.put("appid", appid);
		netMap.put("sdk_channel", sdk_channel);	
		netMap.put("channel_id", channel_id);

		// Only the null case is acted on; the parsed parameters are not kept.
		JSONObject paramsJSON = SDKTools.getParamsJSONObject(context);
		if (paramsJSON == null) {
			Toast.makeText(mContext, "渠道参数读取出错！！！", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void init(Activity context, String appkey) {
		mContext = context;
		getChannelAndAppid(context);
		initSDK(context);
	}


	@Override
	public Config getConfig() {
		Config config = new Config();
		config.setSupportFloat(true);
		config.setSupportLogin(true);
		config.setSupportPay(true);
		config.setSupportSwitchAccount(false);
		return config;
	}

	private void initSDK(Activity context) {
		Log.e(TAG, ">>>oneKey update<<<");
		WX_GameProxy.getInstance().applicationInit(context);
		WX_GameProxy.getInstance().onCreate(context);
		WX_GameProxy.getInstance().setUserListener(context,
				new WX_UserListener() {
					@Override
					public void onLoginSuccess(WXUser user, Object ext) {
						// Token, user id and extras are kept in netMap so the later pay request
						// carries them; the whole map then goes to handleLoginResult with the
						// saved login response.
						String pToken = user.getToken();
						String puid = user.getUserId();
						String extraParam = user.getExtraParam();
						netMap.put("pToken", pToken);
						netMap.put("puid", puid);
						netMap.put("extra_param", extraParam);
						SDKTools.handleLoginResult(mContext, netMap,
								mLoginResponse);
					}

					@Override
					public void onLoginFailed(String msg, Object ext) {
						Log.e(TAG, ">>>oneKey SDK登录失败,MSG： " + msg + "<<<");
						// mLoginResponse is null if the platform reports a failure before login
						// was called.
						if (mLoginResponse != null)
							mLoginResponse.onFailure(msg);
					}

					@Override
					public void onLogout(Object arg0) {
						Log.e(TAG, ">>>oneKey SDK登录失败 onLogout<<<");
						// Relaunches the app from its launcher activity with CLEAR_TOP, then
						// finishes the current activity and ends the process.
						Intent intent = mContext.getBaseContext().getPackageManager()
								.getLaunchIntentForPackage(mContext.getBaseContext().getPackageName());
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						mContext.startActivity(intent);
						mContext.finish();
						System.exit(0);
					}
				});
	}

	@Override
	public void login(Response<String> response) {
		// Saved before the platform call so the listener registered in initSDK can report to it.
		mLoginResponse = response;
		WX_GameProxy.getInstance().login(mContext, "login");
	}


	@Override
	public void pay(final Order order,final Response<Null> response) {
		System.out.println("order : "+order.toString());
		mPayResponse = response;
		final HttpTask httpTask = new HttpTask();
		// addDataToMap puts the order into netMap; a false result fails the payment without
		// sending any request.
		boolean addResult = httpTask.addDataToMap(order, netMap);
		if (!addResult) {
			Toast.makeText(mContext, "支付参数异常", Toast.LENGTH_LONG).show();
			if (mPayResponse != null)
				mPayResponse.onFailure("支付参数异常");
		} else {
			// Role fields must be in netMap before montagingPayChar turns the map into the query
			// string.
			addRoleInfoToPay();
			String payUrl ="http://api.middleware.example/1.0/pay/order/unifiedorder?"
						+ httpTask.montagingPayChar(netMap);
			System.out.println("payUrl = "+payUrl.split("\\?")[0]);
			// The user cannot cancel this dialog; it is dismissed when the response arrives.
			final ProgressDialog dialog = ProgressDialog.show(mContext,
					"正在加载", "正在加载,请稍后", false, false);
			SDKTools.timeTask(mContext, dialog);
			httpTask.httpForNet(mContext, payUrl, new IInfoListener() {
				@Override
				public void onGetData(String data) {
					if (dialog.isShowing())
						dialog.dismiss();
					System.out.println("data = "+data);
					Map<String, String> pMap = httpTask
							.analyzingPayData(data);
					// A missing map or an empty order_id means the server returned no usable
					// order, so the payment fails without reaching the platform.
					if (pMap == null
							|| TextUtils.isEmpty(pMap
							.get("order_id"))) {
						Toast.makeText(
										mContext,
										"中间件支付下单错误，请检查参数",
										Toast.LENGTH_LONG)
								.show();
						if (mPayResponse != null)
							mPayResponse.onFailure("支付失败");
					} else {
						startPay(order, pMap);
					}
				}
			});
		}
    }


	/**
	 * Fills role_name, server_name and server_id from the last submitted player info. Empty or
	 * absent names become 无, and server_id is 0 when no info was submitted.
	 */
	private void addRoleInfoToPay() {

		if (mPlayerInfo == null) {
			netMap.put("role_name", "无");
			netMap.put("server_name", "无");
			netMap.put("server_id", "0");
		} else {
			if (TextUtils.isEmpty(mPlayerInfo.getRoleName())) {
				netMap.put("role_name", "无");
			} else {
				netMap.put("role_name", mPlayerInfo.getRoleName());
			}

			if (TextUtils.isEmpty(mPlayerInfo.getServerName())) {
				netMap.put("server_name", "无");
			} else {
				netMap.put("server_name", mPlayerInfo.getServerName());
			}

			netMap.put("server_id", mPlayerInfo.getServerID() + "");
		}
	}



	private void startPay(final Order order, Map<String, String> pMap) {


        // Money is parsed as a whole number, so a value such as 6.00 throws NumberFormatException.
        // The description puts money divided by ten before the product name: money 60, id p1 and
        // name Gems give productId=p1&productName=6Gems, and integer division turns 65 into 6 as
        // well.
        WX_GameProxy.getInstance().startPay(mContext,
                Integer.parseInt(order.getMoney()),
                pMap.get("order_id"),
                "productId="+order.getProductId() + "&" + "productName="+(Integer.parseInt(order.getMoney()) / 10)  + order.getProductName(),
                pMap.get("notify_url"), new PayCallBack() {

					@Override
					public void onPayCallback(int retCode, String msg) {
						// 0 is success and -1 is cancel. -2, logged as in progress, and every
						// other code come back as failure, and only the last branch logs the
						// platform message.
						if (retCode == 0) {
										if (mPayResponse != null)
											mPayResponse.onSuccess(new Null());
                                    } else if (retCode == -1) {
                                        Log.e(TAG, ">>>oneKey SDK 支付取消<<<");
										if (mPayResponse != null)
											mPayResponse.onFailure("支付取消");
                                    } else if (retCode == -2) {
                                        Log.e(TAG, ">>>oneKey SDK 支付进行中<<<");
                                        if (mPayResponse != null)
											mPayResponse.onFailure("支付失败");
                                    } else {
                                        Log.e(TAG, ">>>oneKey SDK 支付失败，MSG: " + msg + "<<<");
										if (mPayResponse != null)
											mPayResponse.onFailure("支付失败");
                                    }


					}
				});
	}
	
	
	@Override
	public void wxLoginCallBack(Intent intent, Activity activity) {
		
	}

	@Override
	public void wxLoginCallBack(Intent intent) {
		
	}
	
	
	@Override
	public void submitPlayerInfo(PlayerInfo userExtraData, Response<String> response) {
		System.out.println("submitPlayerInfo userExtraData:"+userExtraData);
		// The response is reported successful at once, whatever happens to the data afterwards.
		if (response != null)
			response.onSuccess("游戏信息提交成功");

		if (userExtraData != null) {
			// Kept for addRoleInfoToPay even when the platform report below is skipped.
			mPlayerInfo = userExtraData;

			String vipLevel = userExtraData.getVip();
			if (TextUtils.isEmpty(vipLevel)) {
				vipLevel = "1";
			}
			String roleLevel = userExtraData.getRoleLevel();
			if (TextUtils.isEmpty(roleLevel)) {
				roleLevel = "1";
			}

			//防止onExit之后还在提交SubmitExtendsData。
			if (!isExit || subPlayInfoCount <= 0) {

				// This block is skipped only when exit has happened and at least one report was
				// already sent. Data type 2 maps to createRole, and 4 maps to levelUp with the
				// current time in seconds as roleLevelMTime. Any other value maps to enterServer
				// with -1.
				String dataType = "enterServer";
				String roleLevelMTime = "-1";
				Map<String, String> datas = new HashMap<String, String>();

				if (2 == userExtraData.getDataType()) {
					dataType = "createRole";
				} else if (4 == userExtraData.getDataType()) {
					dataType = "levelUp";
					roleLevelMTime = ""+System.currentTimeMillis() / 1000;
				}

				datas.put("_id", dataType);
				datas.put("roleId", userExtraData.getRoleID());
				datas.put("roleName",userExtraData.getRoleName());
				datas.put("roleLevel", roleLevel);
				// Zone id is fixed at 1 while the zone name comes from the server name; balance
				// and party name are fixed values too.
				datas.put("zoneId", "1");
				datas.put("zoneName", userExtraData.getServerName());
				datas.put("balance",  "0");
				datas.put("vip", vipLevel);
				datas.put("partyName", "无帮派");
				datas.put("roleLevelMTime", roleLevelMTime);
				datas.put("roleCTime", ""+userExtraData.getRoleCTime());

				JSONObject obj = new JSONObject(datas);
				WX_GameProxy.getInstance().setExtData(mContext, obj.toString());

				subPlayInfoCount++;
			}
		}
	}

	
	
	@Override
	public void switchAccount(Response<String> response) {
		
		
	}

	@Override
	public void logout() {
		WX_GameProxy.getInstance().logout(mContext, "logout");
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
		
	}

	@Override
	public void onActivityCreate(Activity activity) {
		
		
	}

	
	@Override
	public void onActivityResume() {
		WX_GameProxy.getInstance().onResume(mContext);
	}

	@Override
	public void onActivityPause() {
		WX_GameProxy.getInstance().onPause(mContext);
	}

	@Override
	public void onActivityStart() {
		
		
	}

	public void onStart() {
		
	}

	@Override
	public void onActivityStop() {

		WX_GameProxy.getInstance().onStop(mContext);
	}

	@Override
	public void onActivityReStart() {
		WX_GameProxy.getInstance().onRestart(mContext);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		WX_GameProxy.getInstance().onActivityResult(mContext,requestCode, resultCode,data);
	}
	@Override
	public void setExitStrategy(YW.IExitStrategy strategy) {
		mIExitStrategy = strategy;
		
	}
	@Override
	public void tryExit(Activity activity) {
		WX_GameProxy.getInstance().exit(mContext,new WXExitCallback(){
			@Override
			public void onExit()
			{
				// Waits one second on the main thread, then sets isExit and hands off to the exit
				// strategy, or finishes and ends the process when no strategy is set.
				new Handler(mContext.getMainLooper()).postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						Log.e(TAG, ">>>oneKey SDK退出 onExit<<<");
						isExit = true;
						if (mIExitStrategy != null){
							mIExitStrategy.onExitDirectly();
						}else{
							mContext.finish();
							System.exit(0);
						}
					}
				}, 1000);
			}
			@Override
			public void onNo3rdExiterProvide(){
				Log.e(TAG, ">>>oneKey3443 SDK退出 onNo3rdExiterProvide<<<");

				// With no platform exit dialog, the strategy is asked to show its own; with no
				// strategy, the app quits at once.
				if (mIExitStrategy != null){
					mIExitStrategy.onShowExitDialog();
				}else {
					mContext.finish();
					System.exit(0);
				}
			}

			});
	}


	public void onNewIntent(Intent intent) {
		
		
	}
	

	@Override
	public void onActivityDestroy() {

		

		
	}


}
