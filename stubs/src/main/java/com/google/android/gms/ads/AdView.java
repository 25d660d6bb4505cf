// Stand-in for Google Mobile Ads, which no reachable registry serves: a banner with no ad network behind it.
// loadAd reports the ad loaded on the main thread; the view itself is only the layout's placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener mAdListener;
	private AdRequest mAdRequest;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public AdRequest getAdRequest() {
		return mAdRequest;
	}

	/**
	 * Always succeeds here; the real AdView fetches over the network and may report failure.
	 */
	public void loadAd(AdRequest adRequest) {
		mAdRequest = adRequest;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				mAdListener.onAdLoaded();
			}
		});
	}
}
