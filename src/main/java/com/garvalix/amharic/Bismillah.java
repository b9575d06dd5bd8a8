/*
 * Shows the splash layout, then a background thread waits and starts the activity for action
 * com.amharic.Qiraat before finishing this one. The wait follows the "sound" preference: 1600 ms
 * when it is on or unset, 6700 ms when it is off.
 */
package com.garvalix.amharic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class Bismillah extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bismillah);
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());

        boolean sound = prefs.getBoolean("sound", true);
        if (!sound){
            Thread logoTimer = new Thread() {

                public void run() {

                    try {

                        // This longer wait applies only when sound is turned off.
                        sleep(6700);
                        startActivity(new Intent("com.amharic.Qiraat"));

                    } catch (InterruptedException e) {

                        e.printStackTrace();

                    } finally {

                        // This runs even after an interrupt, so the splash closes whether or not
                        // the next screen was started.
                        finish();

                    }

                }

            };
            logoTimer.start();
            
            
        }
        else {
 Thread logoTimer = new Thread() {

                public void run() {

                    try {

                        sleep(1600);
                        startActivity(new Intent("com.amharic.Qiraat"));

                    } catch (InterruptedException e) {

                        e.printStackTrace();

                    } finally {

                        finish();

                    }

                }

            };
            logoTimer.start();
            
            
        }
       }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer thread is not stopped here, so it may still start the next screen after the
        // splash is gone.
        this.finish();
    }
}
