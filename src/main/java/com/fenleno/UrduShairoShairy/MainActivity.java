/*
 * Shows ten poem images one at a time, with next and back buttons that move an index into the
 * drawable array and a button that shares the current image. onCreate wires the views, shows image
 * 0, then creates an interstitial whose listener loads a new ad each time one is closed. currImage
 * is shared by both navigation listeners, setCurrentImage and shareImage, and must stay within
 * 0..9 because it indexes images directly.
 */
package com.fenleno.UrduShairoShairy;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {
	private Button buttonshareimage;
	ImageView imageView;
	Button rotatebuttonnext;
	Button rotatebuttonback;
	private InterstitialAd interstialadView2;
	/**
	 * Display order of the drawables; its length of ten sets the upper bound of 9 kept by the next
	 * button.
	 */
	private Integer[] images = { R.drawable.urdushairoshairi1,
			R.drawable.urdushairoshairi2, R.drawable.urdushairoshairi3,
			R.drawable.urdushairoshairi4, R.drawable.urdushairoshairi5,
			R.drawable.urdushairoshairi6, R.drawable.urdushairoshairi7,
			R.drawable.urdushairoshairi8, R.drawable.urdushairoshairi9,
			R.drawable.urdushairoshairi10};

	private int currImage = 0; //start from zeroImage index.

	public static TechAdManager techadd;
	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		imageView = findViewById(R.id.imageDisplay);
		// rotatebuttonback must be assigned here, before setImageRotateBack registers its listener
		// on it.
		rotatebuttonback=findViewById(R.id.btnbackimage);
		buttonshareimage=findViewById(R.id.buttonshareimage);
		buttonshareimage.setOnClickListener(this);
		setInitialImage();
	
		setImageRotateNext();
		setImageRotateBack();
		interstialadView2=new InterstitialAd(this);
        interstialadView2.setAdUnitId(getString(R.string.intertial_add_id_google));
        googleinterstitialload();
			
	}
	/**
	 * The reload-on-close listener is attached before the first request, so each dismissed ad is
	 * followed by a new load.
	 */
	private void googleinterstitialload() {
		interstialadView2.setAdListener(new AdListener(){
			@Override
			public void onAdClosed(){
				requestNewInterstitial();
			}
		});
		requestgoogleInterstitial();
	}
	private void requestNewInterstitial(){
		AdRequest adRequest=new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
    	interstialadView2.loadAd(adRequest);
	}
	private void requestgoogleInterstitial(){
		AdRequest adRequest=new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		interstialadView2.loadAd(adRequest);
	}
private void setImageRotateNext() {
		rotatebuttonnext=findViewById(R.id.btnnextimage);
		rotatebuttonnext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				// Trace: pressing next at index 9 makes currImage 10, which is clamped back to 9
				// below while this button is disabled, so images[10] is never read.
				currImage++;
				
				// The ad is offered only when the index becomes exactly 5 (the sixth image); if it
				// has not loaded by then, it is not offered again until the user goes back below 5
				// and forward again.
				if(currImage == 5 && interstialadView2.isLoaded() ){
					interstialadView2.show();
				}
				rotatebuttonback.setEnabled(true);
				
				// Disable the button if we are on the last
				if (currImage == 10){
					rotatebuttonnext.setEnabled(false);
				   currImage = 9;
				}
				setCurrentImage();
			}
		});
		
	}

private void setImageRotateBack() {
		rotatebuttonback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				
				rotatebuttonnext.setEnabled(true);
				// At index 0 the index stays put and back is disabled; reaching 0 by a decrement
				// does not disable it, so the next press disables it and redraws image 0.
				if (currImage == 0){
					rotatebuttonback.setEnabled(false);
					rotatebuttonnext.setEnabled(true);
				}
				else
					currImage--;
				
			
			setCurrentImage();

		}

		});

}

	private void setInitialImage() {
		setCurrentImage();

	}
	@SuppressLint("NewApi")
	private void setCurrentImage() {
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(images[currImage]);
	}

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	
@Override
public boolean onOptionsItemSelected(MenuItem item){
    switch(item.getItemId()){
    
    // Up closes this activity, and control still reaches the superclass call below.
    case android.R.id.home:
        finish();
        break;
    }
    return super.onOptionsItemSelected(item);
}
private void shareImage() {
	Uri imageUri = Uri.parse("android.resource://" + getPackageName()+ "/" + images[currImage]);
	Intent sharingIntent = new Intent();
	sharingIntent.setAction(Intent.ACTION_SEND);
	sharingIntent.setType("image/*");
	sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
	startActivity(Intent.createChooser(sharingIntent, "Share via"));
	
}
@Override
public void onClick(View view) {
switch(view.getId()){
case R.id.buttonshareimage:
	shareImage();
	break;
default:break;
}
	
}
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
	super.onActivityResult(requestCode, resultCode, data);
	
	
}
@Override
public void onBackPressed() {
     super.onBackPressed();

}

}
