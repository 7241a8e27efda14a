/*
 * Robolectric tests of the main screen's toolbar menu and the Theme class. Flags saved in
 * SharedPref as "1" or "0" decide whether the schedule, news and notification entries are shown.
 * Those entries open their screens. Saved links appear only when not empty and open in the
 * browser. Each known theme name maps to its own style and primary colour, and any other name maps
 * to the default pair.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.quararex.activities.MainActivity;
import com.quararex.activities.Notificacoes;
import com.quararex.activities.Programacao;
import com.quararex.database.prefs.SharedPref;
import com.quararex.utils.Theme;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends StationTest {

    /**
     * Runs pending main-thread work first so the menu reflects the visibility the activity applied
     * after setup.
     */
    private static Menu menu(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * Triggers the menu entry and returns the class name of the activity it started.
     */
    private static String open(MainActivity activity, int id) {
        menu(activity).performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void scheduleNewsAndNotificationsFollowTheirFlags() {
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
        // Flags are stored as text: "1" shows the entry and "0" hides it.
        pref.setbtnProgramacaoStatus("1");
        pref.setbtnNoticiaStatus("0");
        pref.setbtnNotificacaoStatus("1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = menu(activity);
        assertTrue(menu.findItem(R.id.drawer_programacao).isVisible());
        assertFalse(menu.findItem(R.id.drawer_noticias).isVisible());
        assertTrue(menu.findItem(R.id.drawer_notificacao).isVisible());
        assertEquals(Programacao.class.getName(), open(activity, R.id.drawer_programacao));
        assertEquals(Notificacoes.class.getName(), open(activity, R.id.drawer_notificacao));
    }

    @Test
    public void onlyTheFilledLinksAreOfferedAndOpenInTheBrowser() {
        // Empty strings mark links that were not set; the entries for them must be hidden.
        new SharedPref(RuntimeEnvironment.getApplication()).saveLinks("https://facebook.example/r", "",
                "https://radio-app.example/", "", "", "https://radio-app.example/privacidade");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = menu(activity);
        assertFalse(menu.findItem(R.id.drawer_instagram).isVisible());
        assertFalse(menu.findItem(R.id.drawer_youtube).isVisible());
        assertFalse(menu.findItem(R.id.drawer_tv).isVisible());
        assertTrue(menu.findItem(R.id.drawer_facebook).isVisible());
        menu.performIdentifierAction(R.id.drawer_website, 0);
        Intent site = shadowOf(activity).getNextStartedActivity();
        // Links open as a plain ACTION_VIEW intent carrying the saved URL, not inside the app.
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://radio-app.example/", site.getDataString());
        menu.performIdentifierAction(R.id.drawer_privacy, 0);
        assertEquals("https://radio-app.example/privacidade", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachThemeNameGivesItsOwnStyleAndColour() {
        // "outro" stands for any unrecognised name, which must fall back to the default theme.
        String[] names = {"tema01", "tema02", "tema03", "tema04", "outro"};
        int[] styles = {R.style.AppTheme1, R.style.AppTheme2, R.style.AppTheme3, R.style.AppTheme4, R.style.AppTheme};
        int[] colours = {R.color.colorPrimary1, R.color.colorPrimary2, R.color.colorPrimary3, R.color.colorPrimary4, R.color.colorPrimary};
        for (int i = 0; i < names.length; i++) {
            int style = new Theme(names[i]).getThemeId();
            assertEquals(names[i], styles[i], style);
            TypedValue value = new TypedValue();
            // Resolves colorPrimary through a context using that style, checking what the theme
            // actually applies and not only its id.
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), style).getTheme()
                    .resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
            // The theme name is the assertion message, so a failure reports which theme differs.
            assertEquals(names[i], RuntimeEnvironment.getApplication().getColor(colours[i]), value.data);
        }
    }
}
