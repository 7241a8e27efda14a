/*
 * Fires when the sleep timer ends. It clears the stored sleep-timer setting if one is on, then
 * tells the radio player service to stop.
 */
package com.quararex.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quararex.database.prefs.SharedPref;
import com.quararex.services.RadioPlayerService;

public class SleepTimeReceiver extends BroadcastReceiver {

    SharedPref sharedPref;

    @Override
    public void onReceive(Context context, Intent intent) {

        // set sleep time again to false
        sharedPref = new SharedPref(context);
        // The stored time and value are reset to zero only when the flag is on.
        if (sharedPref.getIsSleepTimeOn()) {
            sharedPref.setSleepTime(false, 0L, 0);
        }

        // stop the player
        Intent stopIntent = new Intent(context, RadioPlayerService.class);
        // The stop command is sent even if no sleep timer was recorded.
        stopIntent.setAction("com.quararex.stop");
        context.startService(stopIntent);
    }
}
