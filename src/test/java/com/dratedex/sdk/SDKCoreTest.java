/*
 * Robolectric tests of SDKCore with the demo channel manager and MiddlewareServer. Each test
 * starts with cleared results, an unpaid channel and a core initialised on a new activity, then
 * checks one feature through the lines that GameStart's helpers record.
 */
package com.dratedex.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.zhwq.hlxy.yuwan.GameStart.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dratedex.middleware.Config;
import com.dratedex.middleware.Order;
import com.dratedex.middleware.PlayerInfo;
import com.dratedex.server.MiddlewareServer;
import com.wx.onekeysdk.channel.demo.WX_UserManager;
import com.wx.onekeysdk.proxy.stat.WX_StatBaseSDK;

import java.security.Permission;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SDKCoreTest {
	/**
	 * JUnit builds a new test object per test, so each test gets its own SDKCore rather than
	 * getInstance().
	 */
	private final SDKCore core = new SDKCore();
	private Activity activity;

	private static Order order(String orderId, String money, String productId) {
		Order order = new Order();
		order.setOrderId(orderId);
		order.setMoney(money);
		order.setProductId(productId);
		order.setProductName("gold");
		return order;
	}

	@Before
	public void setUp() throws Exception {
		MiddlewareServer.start();
		// results and paid are static and shared by all tests, so both are reset here.
		results.clear();
		WX_UserManager.paid = false;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		core.init(activity, "appkey");
	}

	@Test
	public void configSupportsFloatLoginPayButNotSwitchAccount() {
		Config config = core.getConfig();
		assertTrue(config.isSupportFloat() && config.isSupportLogin() && config.isSupportPay());
		assertFalse(config.isSupportSwitchAccount());
	}

	@Test
	public void loginHandsTheGameTheChannelUserAndIds() throws Exception {
		core.login(response("login"));
		// The recorded line is "login: " plus JSON; dropping the prefix leaves the object to
		// inspect.
		JSONObject result = new JSONObject(results.get(0).replace("login: ", ""));
		assertEquals("demo_account", result.getString("puid"));
		assertFalse(result.getString("pToken").isEmpty());
		assertEquals("10001", result.getString("appid"));
		assertEquals("1", result.getString("channel_id"));
		((WX_UserManager) WX_StatBaseSDK.mUserManager).loginFailure = "denied";
		core.login(response("login"));
		assertEquals("login failed: denied", results.get(1));
	}

	@Test
	public void payGoesThroughServerToChannelBilling() throws Exception {
		// While paid is false the channel answers -1, recorded as "pay failed: 支付取消". With paid
		// true it answers 0, and the Null result prints "pay: success".
		core.pay(order("cp1", "600", "gold60"), response("pay"));
		// awaitPayAnswer pumps the main looper until the progress dialog closes, for up to about
		// ten seconds.
		awaitPayAnswer();
		WX_UserManager.paid = true;
		core.pay(order("cp2", "600", "gold60"), response("pay"));
		awaitPayAnswer();
		assertEquals("[pay failed: 支付取消, pay: success]", results.toString());
	}

	@Test
	public void badOrderOrServerRefusalShowsToast() throws Exception {
		// Zero, non-integer and null money, and a null order id, must each give the parameter
		// toast; results.get(4) below shows that each also recorded a response.
		for (Order bad : new Order[] { order("cp3", "0", "gold60"), order("cp3", "6.5", "gold60"),
				order("cp3", null, "gold60"), order(null, "600", "gold60") })
			core.pay(bad, response("pay"));
		assertEquals(4, ShadowToast.shownToastCount());
		assertEquals("支付参数异常", ShadowToast.getTextOfLatestToast());
		// A null product id passes those checks, but MiddlewareServer answers a request lacking
		// product_id without an order_id, so the server-error toast shows and pay fails.
		core.pay(order("cp4", "600", null), response("pay"));
		awaitPayAnswer();
		assertEquals("中间件支付下单错误，请检查参数", ShadowToast.getTextOfLatestToast());
		assertEquals("pay failed: 支付失败", results.get(4));
	}

	@Test
	public void roleInfoReachesChannelAsJson() throws Exception {
		// Indexed by dataType - 1: 1 and 3 both mean entering the server, 2 means role creation
		// and 4 means level-up.
		String[] ids = { "enterServer", "createRole", "enterServer", "levelUp" };
		for (int type = 1; type <= 4; type++) {
			PlayerInfo info = new PlayerInfo();
			info.setDataType(type);
			info.setRoleName("hero");
			core.submitPlayerInfo(info, response("role"));
			JSONObject data = new JSONObject(((WX_UserManager) WX_StatBaseSDK.mUserManager).extData);
			assertEquals(ids[type - 1], data.getString("_id"));
			assertEquals("hero", data.getString("roleName"));
		}
		assertEquals("role: 游戏信息提交成功", results.get(0));
	}

	@Test
	public void confirmClickDismissesAndCallsOnFnished() {
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.show();
		// A positive click must close the dialog and run the finish callback exactly once.
		new ConfirmClickListener(core, () -> results.add("finished")).onClick(dialog,
				DialogInterface.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertEquals("[finished]", results.toString());
	}

	@Test
	public void lifecycleReachesChannelManager() {
		// Swaps the static manager for one that records whether onResume got this test's activity.
		WX_StatBaseSDK.mUserManager = new WX_UserManager() {
			@Override
			public void onResume(Activity context) {
				results.add(context == activity ? "resumed" : "other");
			}
		};
		core.onActivityResume();
		assertEquals("[resumed]", results.toString());
	}

	@Test
	public void logoutStartsTheAppAgainAndExits() {
		// Allows everything but turns System.exit into a SecurityException, so logout's exit is
		// observed without ending the JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException();
			}
		});
		try {
			core.logout();
			fail();
		} catch (SecurityException e) {
		} finally {
			System.setSecurityManager(null);
		}
		// Before exiting, logout must have restarted LauncherActivity and finished the current
		// activity.
		assertEquals(LauncherActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tryExitShowsTheGamesExitDialog() {
		core.setExitStrategy(exitStrategy());
		core.tryExit(activity);
		assertEquals("[exit: the game's exit dialog]", results.toString());
	}
}
