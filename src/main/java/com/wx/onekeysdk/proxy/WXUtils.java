/*
 * Builds the current channel's manager by reflection from Constants.V5ChannelName; an unknown name
 * throws to the caller.
 */
package com.wx.onekeysdk.proxy;

import com.wx.onekeysdk.proxy.utils.Constants;

public class WXUtils {

	public static Object getMainClassByChannelName() throws Exception {
		return Class.forName("com.wx.onekeysdk.channel." + Constants.V5ChannelName + ".WX_UserManager")
				.getConstructor().newInstance();
	}
}
