/*
 * Shows a splash layout and, through a one-shot Timer, moves on to Options_Activity; onDestroy
 * cancels the timer so leaving early stops the move.
 */
package com.fenleno.UrduShairoShairy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class Splash_activity extends Activity {
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layut_splash_activity);
		 timer = new Timer();
	        TimerTask task = new TimerTask() {
	            @Override
	            public void run() {
	                // Finishing keeps the splash out of the back stack, so back from the next
	                // screen does not return here.
	                finish();
	                Intent startactivity = new Intent(Splash_activity.this,Options_Activity.class);
	                startActivity(startactivity);
	            }
	        };
	        // After 3 * 1000 = 3000 ms, the timer thread closes this screen and opens
	        // Options_Activity, unless onDestroy has cancelled the timer first.
	        timer.schedule(task, 3 * 1000);
		
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

}
