/*
 * Robolectric tests that drive MainActivity and RadioPlayerService through the play button,
 * media-button broadcasts and the sleep-timer dialog. Robolectric only records service starts and
 * does not run them. So each test takes the intent the app sent from getNextStartedService and
 * passes it to run. Run feeds every command to one shared ServiceController, which stopService
 * destroys after each test. Every test starts with a single station in Constant.item_radio whose
 * stream the shadow media player already knows.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.quararex.activities.MainActivity;
import com.quararex.database.prefs.SharedPref;
import com.quararex.models.Radio;
import com.quararex.services.RadioPlayerService;
import com.quararex.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RadioPlayerTest {
    private static final String STREAM = "https://station-api.example/stream/live.mp3";
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<RadioPlayerService> service;

    @Before
    public void station() {
        Radio radio = new Radio();
        radio.setRadio_url(STREAM);
        Constant.item_radio.clear();
        Constant.item_radio.add(radio);
        // Registers the stream with ShadowMediaPlayer as a 60000 ms clip with no preparation
        // delay, so the service can set it as a data source and prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /** Runs the service command the app last sent, as the system would. */
    private RadioPlayerService run(Intent command) {
        // The first command builds and creates the service. Later commands reuse the same
        // controller, so the second play press reaches the instance that is already playing.
        service = service == null ? Robolectric.buildService(RadioPlayerService.class, command).create()
                : service.withIntent(command);
        service.startCommand(0, 1);
        // Runs the work the service posted to the main looper, such as preparation callbacks,
        // before the caller checks the player state.
        shadowOf(Looper.getMainLooper()).idle();
        return service.get();
    }

    @Test
    public void playButtonPlaysTheStationAndPausesOnTheNextPress() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.fab_play).performClick();
        // The click only queues a start command, and running that command is what starts playback.
        assertTrue(run(shadowOf(app).getNextStartedService()).isPlaying());
        activity.findViewById(R.id.fab_play).performClick();
        // The second command reaches the same service instance, which was playing, and pauses it.
        assertFalse(run(shadowOf(app).getNextStartedService()).isPlaying());
    }

    private void mediaButton(int action) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        // Delivered as an ordered broadcast, as media-button events are, to the receivers
        // registered for the action.
        app.sendOrderedBroadcast(intent, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mediaButtonKeyDownTogglesOnlyTheRunningPlayer() {
        mediaButton(KeyEvent.ACTION_DOWN);
        // With no service created, a key-down starts nothing.
        assertNull(shadowOf(app).getNextStartedService());

        // The service is created but given no start command, so the player counts as running for
        // the checks below.
        service = Robolectric.buildService(RadioPlayerService.class).create();
        mediaButton(KeyEvent.ACTION_UP);
        // A key-up is ignored even while the service runs; only the following key-down sends the
        // toggle command.
        assertNull(shadowOf(app).getNextStartedService());
        mediaButton(KeyEvent.ACTION_DOWN);
        assertEquals("com.quararex.togglepause", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void sleepTimerStopsThePlayerAtTheSetTime() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.fab_play).performClick();
        run(shadowOf(app).getNextStartedService());

        shadowOf(Looper.getMainLooper()).idle();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.img_timer, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(15);
        assertEquals("15 min", ((TextView) dialog.findViewById(R.id.txt_minutes)).getText().toString());
        // Taken before the confirming click, so the alarm's trigger time can only lie at or after
        // it plus the chosen delay.
        long before = System.currentTimeMillis();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SharedPref pref = new SharedPref(app);
        assertTrue(pref.getIsSleepTimeOn());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // Dividing by 1000 gives seconds, so the check accepts 900 to 905 seconds. For example, a
        // trigger 901000 ms after before gives 901.
        long atMinutes = (alarm.getTriggerAtMs() - before) / 1000;
        assertTrue(atMinutes >= 15 * 60 && atMinutes <= 15 * 60 + 5);

        // Fires the alarm's PendingIntent as AlarmManager would at the trigger time.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pref.getIsSleepTimeOn());
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("com.quararex.stop", stop.getAction());
        // Running the stop command the alarm sent must make the service stop itself.
        assertTrue(shadowOf(run(stop)).isStoppedBySelf());
    }
}
