/*
 * Receives media-button broadcasts and, on a key press, sends a toggle-pause command to the
 * running radio player service. Other actions and intents without a key event are ignored.
 */
package com.quararex.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

public class MediaButtonIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The toast appears for every broadcast received, before the action is checked.
        Toast.makeText(context, "Received!", Toast.LENGTH_SHORT).show();
        String intentAction = intent.getAction();

        if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            return;
        }
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null) {
            return;
        }

        int action = event.getAction();
        // Only key-down acts, so a press and release toggles once. The null instance check keeps a
        // button press from starting the service when it is not running.
        if (action == KeyEvent.ACTION_DOWN && RadioPlayerService.getInstance() != null) {
            Intent i = new Intent(context, RadioPlayerService.class);
            i.setAction("com.quararex.togglepause");
            context.startService(i);
        }

        // This is reached for key-up events too, but not after either early return.
        abortBroadcast();

    }

}
