/*
 * Holds SDK settings: fixed asset and service addresses, plus non-final static fields for account,
 * channel, app id, config file and bid that can be changed at run time.
 */
package com.wx.onekeysdk.proxy.utils;

public class Constants {
	
	public static final String SPLASH_PIC_ASSETS = "wx_splash_pics";
	public static final String V5ONESDK_isDebug="false";
	
	//平台登录账号
	public static String V5ONESDK_ACCOUNT = "demo_account";
	public static String V5ONESDK_PWD= "YOUR_PASSWORD"; 
	
	/**
	 * Empty by default, which makes WX_StatBaseSDK.applicationInit skip its user-manager lookup.
	 */
	public static String V5ChannelName="";
	public static String V5Appid = "";
	public static String V5_CONFIG_FILENAME = "";
	public static String V5_BID = "1";
	
	//服务地址，只到域名和端口
	private static final String Weixun_URL_HOST = "http://sdk-service.example:27855"; 
	//创建订单地址
	public static final String CREATE_ORDER_URL = "http://payment-service.example/paydemo/order/submit";
	/** SDK请求Token */
	public static final String URL_GET_TOKEN = Weixun_URL_HOST + "/sdk_service/process";
	/** SDK检查登录 */
	public static String URL_CHECKLOGIN = Weixun_URL_HOST + "/game_service/check_login";
	
}
