/*
 * Starts whichever activity the manifest names as launcher, waits past its delay, and checks that
 * it finishes and starts Options_Activity. Options_Activity is then built from that intent to
 * confirm that its layout holds the banner and three buttons.
 */
package com.fenleno.UrduShairoShairy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launcherShowsSplashThenOptionsAfterThreeSeconds() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the launcher from the manifest instead of naming the splash class; this is null
		// if none is declared, which fails the test on the next line.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

		// Sleeps in wall-clock time half a second past the three seconds in the test name; idling
		// then runs whatever was posted to the main looper.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Options_Activity.class.getName(), next.getComponent().getClassName());
		Activity options = Robolectric.buildActivity(Options_Activity.class, next).setup().get();
		assertNotNull(options.findViewById(R.id.adView));
		assertNotNull(options.findViewById(R.id.btnviewactivity));
		assertNotNull(options.findViewById(R.id.btnmore));
		assertNotNull(options.findViewById(R.id.btnrateus));
	}
}
