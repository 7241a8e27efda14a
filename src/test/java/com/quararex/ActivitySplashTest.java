/*
 * Robolectric tests of the splash screen against the station stub that StationTest provides. A
 * normal load stores the station's colour, flags and links and opens the main screen with matching
 * menu entries. Leaving the splash early must open nothing. A closed station shows a status dialog
 * instead. An unreachable server toasts an error and still opens the main screen with no station
 * stored. Each test goes through startSplash, which waits for whichever outcome the splash
 * produces.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.quararex.activities.ActivitySplash;
import com.quararex.activities.Equipe;
import com.quararex.activities.MainActivity;
import com.quararex.database.prefs.SharedPref;
import com.quararex.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import stubs.StationServer;

public class ActivitySplashTest extends StationTest {

    /**
     * Returns the intent the splash started, or null when it ended in a dialog or toast without
     * starting anything.
     */
    private Intent startSplash() {
        Robolectric.buildActivity(ActivitySplash.class).setup();
        // Advances the main looper one second so work the splash posts with a delay in that span
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Application app = RuntimeEnvironment.getApplication();
        // Polls until one of the three possible outcomes appears; peekNextStartedActivity leaves
        // the intent in place for the final read.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null
                || ShadowToast.getLatestToast() != null);
        // Drains main-thread work still pending after the outcome, so a start that follows a toast
        // is recorded too.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openStationIsStoredAndMainScreenOffersItsSections() {
        Intent main = startSplash();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
        // These values come from the stub station data and show that the splash saved the
        // configuration into SharedPref.
        assertEquals("#2E7D32", pref.getCorApp());
        assertEquals("1", pref.getbtnEquipeStatus());
        assertEquals("https://instagram.example/radioexemplo", pref.getInstagramLink());
        // The logo is expected as a full URL under the station API, not as a bare file name.
        assertEquals("https://station-api.example/app/upload/logo.png", Constant.item_radio.get(0).getRadio_image_url());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Rádio Exemplo FM", toolbar.getTitle().toString());
        Menu menu = toolbar.getMenu();
        assertTrue(menu.findItem(R.id.drawer_equipe).isVisible());
        assertTrue(menu.findItem(R.id.drawer_mural).isVisible());
        // With this station's data, promotions stay hidden while the team and board entries are
        // shown.
        assertFalse(menu.findItem(R.id.drawer_promocoes).isVisible());

        menu.performIdentifierAction(R.id.drawer_equipe, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Equipe.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashBeforeTheStationAnswersOpensNothing() throws Exception {
        // Leaves at half a second and at one second, both before the station's answer is handled.
        for (Duration shown : new Duration[]{Duration.ofMillis(500), Duration.ofSeconds(1)}) {
            ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(shown);
            splash.pause().stop().destroy();
            // Fifty rounds give five seconds of looper time, and the 20 ms real sleeps let
            // background threads deliver late results meanwhile.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // Once the splash is destroyed, nothing it receives later may start an activity.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void closedStationShowsTheStatusDialogAndStops() throws Exception {
        Path closed = Files.createTempFile("station", ".json");
        // Copies the stub station file with radio_status changed from "1" to "0", so only the
        // status differs from a normal load.
        Files.writeString(closed, Files.readString(Paths.get("stubs/station.json")).replace("\"radio_status\": \"1\"", "\"radio_status\": \"0\""));
        StationServer server = start(closed);
        try {
            // A closed station starts no activity; it stops at the dialog.
            assertNull(startSplash());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(dialog.findViewById(R.id.txtclose));
            // The station is still stored even though it is closed.
            assertEquals(1, Constant.item_radio.size());
        } finally {
            // The server is stopped in finally so a failed assertion cannot leave it serving the
            // closed copy to later tests.
            server.stop();
        }
    }

    @Test
    public void noServerToastsAndOpensTheMainScreen() throws Exception {
        stationDown();
        Intent main = startSplash();
        assertEquals("Erro ao conectar ao servidor.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // With no answer from the server, no station is stored, yet the main screen is still
        // opened.
        assertTrue(Constant.item_radio.isEmpty());
    }
}
