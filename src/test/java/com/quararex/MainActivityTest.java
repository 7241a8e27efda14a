package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.quararex.activities.MainActivity;
import com.quararex.activities.Notificacoes;
import com.quararex.activities.Programacao;
import com.quararex.database.prefs.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends StationTest {

    private static Menu menu(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static String open(MainActivity activity, int id) {
        menu(activity).performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void scheduleNewsAndNotificationsFollowTheirFlags() {
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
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
}
