/*
 * Checks TechAdManager against the stub ads on a plain Activity: an interstitial shows only once
 * loaded, the last loaded unit wins, and the banner becomes visible when it loads.
 */
package com.fenleno.UrduShairoShairy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TechAdManagerTest {

	@Test
	public void showsTheNewestInterstitialOnceLoadedAndTheBannerWhenItLoads() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TechAdManager manager = new TechAdManager(activity);
		// Showing before any load puts up nothing and does not throw.
		manager.showInterstitial();
		manager.loadInterstitialAd("first");
		manager.loadInterstitialAd("second");
		manager.showInterstitial();
		// Load callbacks are posted to the main looper, so until it idles nothing counts as
		// loaded.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		shadowOf(Looper.getMainLooper()).idle();
		manager.showInterstitial();
		assertEquals("second", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		AdView adView = new AdView(activity, null);
		adView.setVisibility(View.GONE);
		manager.loadBannerAdd(adView);
		shadowOf(Looper.getMainLooper()).idle();
		// The banner started gone, so visibility here comes from the manager's listener reacting
		// to the stub's posted load.
		assertEquals(View.VISIBLE, adView.getVisibility());
	}
}
