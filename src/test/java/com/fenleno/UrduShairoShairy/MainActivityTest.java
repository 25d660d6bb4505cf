/*
 * Robolectric tests that drive MainActivity through its real buttons and read back what its
 * ImageView shows. setUp builds a fresh activity for each test. image(n) looks drawables up by the
 * name "urdushairoshairi" plus n, so expectations follow resource names rather than fixed ids. The
 * tests pin the ten-image walk with a disabled button at each end, the interstitial on the sixth
 * image, the share intent and the home menu item.
 */
package com.fenleno.UrduShairoShairy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * getIdentifier gives 0 when no drawable has that name, so a missing image shows up as a
	 * mismatch against 0 in an assertion, not here.
	 */
	private int image(int number) {
		return activity.getResources().getIdentifier("urdushairoshairi" + number, "drawable", activity.getPackageName());
	}

	/**
	 * Reads, through the drawable's Robolectric shadow, the resource id it was built from, which
	 * is what image(n) returns.
	 */
	private int shownImage() {
		return shadowOf(((ImageView) activity.findViewById(R.id.imageDisplay)).getDrawable()).getCreatedFromResId();
	}

	private void next() {
		activity.findViewById(R.id.btnnextimage).performClick();
	}

	private void back() {
		activity.findViewById(R.id.btnbackimage).performClick();
	}

	@Test
	public void nextAndBackWalkTheTenImagesInOrder() {
		assertEquals(image(1), shownImage());
		for (int number = 2; number <= 10; number++) {
			next();
			assertEquals(image(number), shownImage());
			assertTrue(activity.rotatebuttonback.isEnabled());
		}
		// Next on the tenth image leaves it shown and disables next, so the walk is clamped to
		// images 1 through 10.
		next();
		assertEquals(image(10), shownImage());
		assertFalse(activity.rotatebuttonnext.isEnabled());
		for (int number = 9; number >= 1; number--) {
			back();
			assertEquals(image(number), shownImage());
			assertTrue(activity.rotatebuttonnext.isEnabled());
		}
		back();
		assertEquals(image(1), shownImage());
		assertFalse(activity.rotatebuttonback.isEnabled());
		next();
		assertTrue(activity.rotatebuttonback.isEnabled());
	}

	@Test
	public void reachingTheSixthImageByNextShowsTheInterstitialAndClosingReloadsIt() {
		// Four clicks from image 1 reach image 5 without any dialog, and the fifth click reaches
		// image 6.
		for (int i = 0; i < 4; i++) {
			next();
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		next();
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ad.isShowing());
		// The stub dialog's message is the ad unit id, so this checks that the viewer uses
		// intertial_add_id_google.
		assertEquals(activity.getString(R.string.intertial_add_id_google), shadowOf(ad).getMessage());

		ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the dialog's dismiss callback, which reports the ad closed, and the stub's
		// posted load, so a fresh ad is ready.
		shadowOf(Looper.getMainLooper()).idle();
		back();
		next();
		// Leaving image 6 and coming back shows a different dialog, which proves the ad was
		// reloaded after closing.
		assertNotSame(ad, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void shareSendsTheImageShown() {
		// Moves to image 2 so that the shared image differs from the one shown at start.
		next();
		activity.findViewById(R.id.buttonshareimage).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// The stream is an android.resource URI that ends in the numeric id of image 2.
		assertEquals(Uri.parse("android.resource://com.fenleno.UrduShairoShairy/" + image(2)),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void menuInflatesAndHomeFinishesTheViewer() {
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
		assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}
