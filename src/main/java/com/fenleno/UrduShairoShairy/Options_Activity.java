/*
 * Serves as the menu screen: one button opens this app's store page, one opens MainActivity and
 * shows an interstitial, and the rate button and the back key both raise a dialog whose Yes button
 * closes the screen. onCreate loads a banner through a per-instance TechAdManager and creates two
 * interstitials with different ad unit ids, each with a listener that loads a new ad once the
 * shown one closes. Which interstitial shows depends on whether one particular package is
 * installed.
 */
package com.fenleno.UrduShairoShairy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Options_Activity extends Activity implements View.OnClickListener {
    private Button buttonviewpoetry;
    private Button btnrateus;
    private Button buttonmoreapp;
	private AdView adView;
    public TechAdManager techadd;
    private InterstitialAd interstialadView;
    private InterstitialAd interstialadView2;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_option_activity);
		 buttonmoreapp=findViewById(R.id.btnmore);
		 btnrateus=findViewById(R.id.btnrateus);
		 buttonviewpoetry=findViewById(R.id.btnviewactivity);
		 buttonmoreapp.setOnClickListener(this);
		 btnrateus.setOnClickListener(this);
		 buttonviewpoetry.setOnClickListener(this);
		 // Each instance of this screen gets its own manager.
		 techadd=new TechAdManager(this);
		 adView=findViewById(R.id.adView);
		 // The banner request carries the one test device id from resources; its listener makes
		 // the view visible once an ad loads.
		 techadd.loadBannerAdd(adView, new String[] {getString(R.string.testdevice)});
		 interstialadView=new InterstitialAd(this);
		 interstialadView2=new InterstitialAd(this);
		 interstialadView.setAdUnitId(getString(R.string.intertial_add_id));
		 interstialadView2.setAdUnitId(getString(R.string.intertial_add_id_google));
		 // Both listeners are attached before the first request, so each ad is reloaded after it
		 // is dismissed.
		 tellointerstialload();
		 googleinterstitialload();
		
	}
	private void googleinterstitialload() {
		interstialadView2.setAdListener(new AdListener(){
			@Override
			public void onAdClosed(){
				requestgoogleInterstitial();
			}
		});
		requestgoogleInterstitial();
	}
	private void requestgoogleInterstitial(){
		AdRequest adRequest=new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		interstialadView2.loadAd(adRequest);
	}
	private void tellointerstialload() {
		interstialadView.setAdListener(new AdListener(){
			@Override
			public void onAdClosed(){
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();
		
	}
private void requestNewInterstitial(){
		AdRequest adRequest=new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
    	interstialadView.loadAd(adRequest);
	}




	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		case R.id.btnmore:
			Uri uri=Uri.parse("market://details?id="+getApplicationContext().getPackageName());
			Intent rateAppIntent=new Intent(Intent.ACTION_VIEW,uri);
			// The store link starts only if some installed activity can handle the market URI;
			// otherwise the press does nothing.
			if (getPackageManager().queryIntentActivities(rateAppIntent, 0).size() > 0) 
            {
            startActivity(rateAppIntent);
            }
			break;
		case R.id.btnviewactivity:
			Intent viewactivity=new Intent(this,MainActivity.class);
			startActivity(viewactivity);
			// The installed check picks the ad: interstialadView2 when that package is present,
			// interstialadView otherwise; either is skipped if not yet loaded.
			boolean installed = appInstalledOrNot("com.udna.tellotalk");  
			if(installed) 
			{
				if(interstialadView2.isLoaded()){
					interstialadView2.show();
			
				}
			   }
			else {
				if(interstialadView.isLoaded()){
					interstialadView.show();
			}
			}
			break;
		case R.id.btnrateus:
			showcustom_dialogue();
			break;
		default:break;
		}
		
	}
	
	@Override
	public void onBackPressed (){
		// Back never reaches super here, so the screen closes only through the dialog's Yes
		// button.
		showcustom_dialogue();
	}

	private void showcustom_dialogue() {
		AlertDialog.Builder daialogue=new AlertDialog.Builder(this,AlertDialog.THEME_TRADITIONAL);
		daialogue.setTitle(getString(R.string.Addinfo));
		daialogue.setIcon(R.drawable.delete);
		daialogue.setMessage(getString(R.string.Removeadd));
		// No only dismisses the dialog and leaves this screen open.
		daialogue.setNegativeButton(getString(R.string.No),new DialogInterface.OnClickListener() {		
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				
			}
		});
		daialogue.setPositiveButton(getString(R.string.Yes),new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				finish();
			}
		});
		daialogue.create().show();
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		
	}
/**
 * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps to
 * false.
 */
private boolean appInstalledOrNot(String packageName) {
	PackageManager packageManager = getPackageManager();
	boolean app_installed = false;
	try {
		packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		app_installed = true;
	}
	catch (PackageManager.NameNotFoundException e) {
		app_installed = false;
	}
	
	
return app_installed ;

}
	
}
