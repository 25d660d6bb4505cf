/*
 * Loads AdMob banner and interstitial ads for a given Context, building each request with optional
 * test device ids. Banner loads attach an ArousAdListener that reveals the view on success;
 * loadInterstitialAd keeps the ad in mInterstitial for showInterstitial, which does nothing unless
 * that load was started and has finished.
 */
package com.fenleno.UrduShairoShairy;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TechAdManager {
	
	private InterstitialAd mInterstitial;
	private Context mContext;
	@SuppressWarnings("unused")
	private String[] mTestDeviceIds;
	
	public TechAdManager(Context context) {
		
		mContext = context;
	}
	
	public void loadInterstitialAd(String ad_unit_id) {
		
		loadInterstitialAd(ad_unit_id, null);
	}
	
	public void loadInterstitialAd(String ad_unit_id,String test_device_ids[]) {
		
		// Each call replaces any earlier interstitial, so showInterstitial only ever sees the
		// latest one.
		mInterstitial = new InterstitialAd(mContext);
		mInterstitial.setAdUnitId(ad_unit_id);
		mInterstitial.setAdListener(new ArousAdListener(mInterstitial));

		AdRequest adRequest = createRequestBuilder(test_device_ids);
		mInterstitial.loadAd(adRequest);

	}
	
	public void loadBannerAdd(AdView adView) {
			
			loadBannerAdd(adView, null);
		}

	
	public void loadBannerAdd(AdView adView,String test_device_ids[]) {
	
		AdRequest adRequest = createRequestBuilder(test_device_ids);
		adView.setAdListener(new ArousAdListener(adView));
		adView.loadAd(adRequest);
	}
	
	
	@SuppressWarnings("deprecation")
	private AdRequest createRequestBuilder(String test_device_ids[]){
		
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		// A null array, as the one-argument overloads pass, adds no test devices, and an empty
		// array does the same.
		if (test_device_ids != null){
			for (int i = 0; i < test_device_ids.length; i++){
				adRequestBuilder.addTestDevice(test_device_ids[i]);
			}
		}

		return adRequestBuilder.build();
	}
	
	public void showInterstitial() {
		if (mInterstitial != null && mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
	}
	
	/**
	 * The constructor used decides which of the two fields is set; the other stays null.
	 */
	public class ArousAdListener extends AdListener {


		private AdView mAdView;
		private InterstitialAd mInterstitial;

		public ArousAdListener(AdView adView) {
			mAdView = adView;
		}

		public ArousAdListener(InterstitialAd interstitialAd) {
			mInterstitial = interstitialAd;
		}

		@Override
		public void onAdLoaded() {

			// Show the banner once an ad has arrived
			if (mAdView != null) {

				mAdView.setVisibility(AdView.VISIBLE);
			}

		}

		@Override
		public void onAdFailedToLoad(int errorCode) {

			// No error code changes any state, so a failed banner keeps its visibility and a
			// failed interstitial stays not loaded.
			switch (errorCode) {
	        case AdRequest.ERROR_CODE_INTERNAL_ERROR:
	            break;
	        case AdRequest.ERROR_CODE_INVALID_REQUEST:
	        	break;
	        case AdRequest.ERROR_CODE_NETWORK_ERROR:
	            break;
	        case AdRequest.ERROR_CODE_NO_FILL:
	        	
			}

		}

		@Override
		public void onAdLeftApplication() {

		}

		@Override
		public void onAdOpened() {

		}

		@Override
		public void onAdClosed() {

		}
	}

	
}
