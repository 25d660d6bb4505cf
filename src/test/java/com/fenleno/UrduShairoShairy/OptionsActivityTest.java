/*
 * Robolectric tests for Options_Activity, each on a fresh activity built in setUp. viewPoetry
 * clicks the view-poetry button, asserts that the viewer started, and returns the ad unit of any
 * interstitial shown. closeAd dismisses that dialog and idles the main looper so the close
 * callback and the reload finish. The tests pin the banner's test device, which interstitial unit
 * is used with and without com.udna.tellotalk installed, the market link, and the confirm dialog
 * shown before closing.
 */
package com.fenleno.UrduShairoShairy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {
	private Options_Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Options_Activity.class).setup().get();
	}

	/** Clicks "view poetry", checks that the viewer starts, and returns the ad unit of the interstitial it shows, if any. */
	private CharSequence viewPoetry() {
		// Counting shown dialogs tells a new interstitial apart from an earlier one, because
		// getLatestAlertDialog still returns the old dialog after a click that shows nothing.
		int shown = ShadowDialog.getShownDialogs().size();
		activity.findViewById(R.id.btnviewactivity).performClick();
		// getNextStartedActivity consumes the most recently started intent, so each call checks
		// only this click's launch.
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		return ShadowDialog.getShownDialogs().size() == shown ? null
				: shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
	}

	private void closeAd() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void onCreateLoadsTheBannerWithTheTestDevice() {
		AdView adView = activity.findViewById(R.id.adView);
		assertEquals(View.VISIBLE, adView.getVisibility());
		// The stub AdView keeps the request it was given, so this checks that the banner request
		// names exactly one test device, the testdevice string.
		assertEquals(Collections.singletonList(activity.getString(R.string.testdevice)),
				adView.getAdRequest().getTestDevices());
	}

	@Test
	public void viewPoetryShowsInterstitialOneWithoutTellotalkAndReloadsItAfterClose() {
		String adUnit = activity.getString(R.string.intertial_add_id);
		assertEquals(adUnit, viewPoetry());
		// A second click before the ad is closed shows nothing: the stub's show clears its loaded
		// flag, and nothing reloads until the close callback.
		assertNull(viewPoetry());
		closeAd();
		assertEquals(adUnit, viewPoetry());
	}

	@Test
	public void viewPoetryShowsInterstitialTwoWithTellotalkAndReloadsItAfterClose() {
		PackageInfo tellotalk = new PackageInfo();
		tellotalk.packageName = "com.udna.tellotalk";
		// Once installed in Robolectric's package manager, the package is visible to the
		// activity's lookups and switches it to the other ad unit.
		shadowOf(activity.getPackageManager()).installPackage(tellotalk);
		String adUnit = activity.getString(R.string.intertial_add_id_google);
		assertEquals(adUnit, viewPoetry());
		closeAd();
		assertEquals(adUnit, viewPoetry());
	}

	@Test
	public void moreOpensTheMarketOnlyWhenSomethingResolvesIt() {
		activity.findViewById(R.id.btnmore).performClick();
		// With nothing registered to handle the market intent, the click starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());

		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenleno.UrduShairoShairy"));
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "store";
		store.activityInfo.name = "store.Market";
		// Registering a handler for this exact market intent lets the same click start it.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
		activity.findViewById(R.id.btnmore).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(market.getData(), started.getData());
	}

	/**
	 * Rate us and back must show the same confirm dialog; this asserts its title, message, icon
	 * and button labels and returns it.
	 */
	private AlertDialog exitDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.Addinfo), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.Removeadd), shadowOf(dialog).getMessage());
		assertEquals(R.drawable.delete, shadowOf(dialog).getIconId());
		assertEquals(activity.getString(R.string.No), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		assertEquals(activity.getString(R.string.Yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		return dialog;
	}

	@Test
	public void rateUsAndBackAskBeforeClosing() {
		activity.findViewById(R.id.btnrateus).performClick();
		AlertDialog dialog = exitDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// No only dismisses the dialog, and the activity keeps running.
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
