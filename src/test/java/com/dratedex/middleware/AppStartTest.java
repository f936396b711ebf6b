/*
 * Robolectric startup checks. The application must relay its create, attach and configuration
 * calls to the SDK application, and the launcher's splash must show its pictures before it opens
 * MainActivity and finishes.
 */
package com.dratedex.middleware;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dratedex.sdk.LauncherActivity;
import com.wx.onekeysdk.proxy.utils.Constants;
import com.zhwq.hlxy.yuwan.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void appRelaysItsStartToSdkApplication() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof YWApplication);
		// The configured application has already run by now, so the channel name must have been
		// read from config.
		assertEquals("demo", Constants.V5ChannelName);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captured because the relayed calls are detected only through what they print.
		System.setOut(new PrintStream(printed));
		try {
			YWApplication app = new YWApplication();
			app.attachBaseContext(RuntimeEnvironment.getApplication());
			app.onCreate();
			app.onConfigurationChanged(new Configuration());
		} finally {
			System.setOut(out);
		}
		// Each callback must have printed its line; their order is not checked.
		for (String call : new String[] { "AttachBaseContext", "Create", "ConfigurationChanged" })
			assertTrue(call, printed.toString().contains("SDKApplication onProxy" + call));
	}

	@Test
	public void splashShowsEachPictureThenOpensTheGame() {
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		// The splash ImageView is the content frame's only child, set by WX_SplashBaseActivity's
		// setContentView.
		ImageView view = (ImageView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(Color.WHITE, ((ColorDrawable) view.getBackground()).getColor());
		Drawable first = view.getDrawable();
		// The timings fit exactly two pictures: at 2 s the second replaces the first, and at 4 s
		// none remain, so MainActivity opens and the launcher finishes.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNotNull(first);
		assertNotSame(first, view.getDrawable());
		assertNull(shadowOf(launcher).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainActivity.class.getName(),
				shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launcher.isFinishing());
	}
}
