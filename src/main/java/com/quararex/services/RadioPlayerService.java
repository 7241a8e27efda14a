/*
 * Plays the first loaded station's stream through one MediaPlayer, driven only by start intents.
 * The static instance lets other code ask isPlaying without binding. The first toggle creates the
 * player, prepares it asynchronously and starts it once ready. Later toggles pause or resume that
 * same player. Stop calls stopSelf, and the resulting onDestroy releases the player and clears the
 * instance.
 */
package com.quararex.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.quararex.utils.Constant;

import java.io.IOException;

/**
 * Plays the station's stream. "com.quararex.togglepause" plays when not playing and pauses when
 * playing; "com.quararex.stop" stops, releases the player and ends the service.
 */
public class RadioPlayerService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while this service exists.
     */
    private static RadioPlayerService instance;
    private MediaPlayer mediaPlayer;

    /**
     * The running service, or null when it is not running.
     */
    public static RadioPlayerService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches neither action, so the call only
        // returns.
        String action = intent != null ? intent.getAction() : null;
        if ("com.quararex.togglepause".equals(action)) {
            togglePause();
        } else if ("com.quararex.stop".equals(action)) {
            stopSelf();
        }
        // If the system kills the service, it is not recreated.
        return START_NOT_STICKY;
    }

    private void togglePause() {
        if (mediaPlayer == null) {
            // With no station loaded, no player is created, so a later toggle can try again once
            // stations exist.
            if (Constant.item_radio.isEmpty()) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // Starting from the prepared callback lets prepareAsync finish off the caller's thread
            // before playback begins.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            try {
                mediaPlayer.setDataSource(Constant.item_radio.get(0).getRadio_url());
                mediaPlayer.prepareAsync();
            } catch (IOException | IllegalArgumentException e) {
                Log.e("RadioPlayerService", "stream", e);
                // The failed player is released and cleared so the next toggle builds a fresh one
                // instead of reusing a broken one.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
    }

    public boolean isPlaying() {
        // Returns false before the first toggle, after a failed setup, while preparing and while
        // paused.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; clients talk to the service only through start intents and
        // getInstance.
        return null;
    }
}
