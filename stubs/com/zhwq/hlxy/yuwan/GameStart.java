package com.zhwq.hlxy.yuwan;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dratedex.middleware.Null;
import com.dratedex.middleware.Order;
import com.dratedex.middleware.PlayerInfo;
import com.dratedex.middleware.Response;
import com.dratedex.middleware.YW;
import com.dratedex.sdk.LauncherActivity;
import com.dratedex.sdk.SDKCore;
import com.dratedex.server.MiddlewareServer;
import com.wx.onekeysdk.proxy.utils.Constants;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Android's and the game's part under Robolectric (mvn -q test -Dtest=GameStart).
 * Its helpers print what the SDK answers the game and keep it in results.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	public static final List<String> results = new ArrayList<>();

	/** Waits until the middleware server's answer to a pay order closes its progress dialog. */
	public static void awaitPayAnswer() throws InterruptedException {
		for (int i = 0; i < 400 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(25);
			shadowOf(getMainLooper()).idle();
		}
	}

	private static void print(String result) {
		System.out.println(result);
		results.add(result);
	}

	public static <T> Response<T> response(final String what) {
		return new Response<T>() {
			@Override
			public void onSuccess(T result) {
				print(what + ": " + (result instanceof Null ? "success" : result));
			}

			@Override
			public void onFailure(String msg) {
				print(what + " failed: " + msg);
			}
		};
	}

	public static YW.IExitStrategy exitStrategy() {
		return new YW.IExitStrategy() {
			@Override
			public void onExitDirectly() {
				print("exit: directly");
			}

			@Override
			public void onShowExitDialog() {
				print("exit: the game's exit dialog");
			}
		};
	}

	@Test
	public void start() throws Exception {
		MiddlewareServer.start();
		System.out.println("app: " + RuntimeEnvironment.getApplication() + ", channel " + Constants.V5ChannelName);
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
		Intent next = shadowOf(launcher).getNextStartedActivity();
		System.out.println("splash finished: " + launcher.isFinishing() + ", opens " + next.getComponent());
		MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();

		SDKCore core = SDKCore.getInstance();
		core.init(game, "appkey");
		System.out.println("init: appid " + core.appid);
		core.login(response("login"));
		PlayerInfo info = new PlayerInfo();
		info.setRoleName("hero");
		core.submitPlayerInfo(info, response("role info"));
		Order order = new Order();
		order.setOrderId("cp" + System.currentTimeMillis());
		order.setMoney("600");
		order.setProductId("gold60");
		order.setProductName("60 gold");
		core.pay(order, response("pay"));
		awaitPayAnswer();
		core.setExitStrategy(exitStrategy());
		core.tryExit(game);
	}
}
