/*
 * Robolectric tests of the weekly schedule screen against the station stub. The pager holds one
 * tab per day. Each tab's fragment loads that day's HTML into a web view, and a day with no
 * schedule shows placeholder text. The tests also check that the days still show after the
 * activity is recreated.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quararex.activities.Programacao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ProgramacaoTest extends StationTest {

    /**
     * Selects the tab and finds its fragment by the tag FragmentPagerAdapter gives it,
     * "android:switcher:" plus pager id and position. It then returns the data last loaded into
     * that fragment's web view.
     */
    private static String tab(Programacao activity, int position) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView().findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void eachTabShowsItsDaysScheduleAndAnEmptyDaySaysSo() {
        Programacao activity = Robolectric.buildActivity(Programacao.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        // Tab 0 is Sunday and tab 3 is Wednesday, so tabs follow the days in order from Sunday.
        assertEquals("<p>Domingo: Missa e Música</p>", tab(activity, 0));
        assertEquals("<p>Quarta: Esporte em Foco</p>", tab(activity, 3));
        // Tab 6, the last day, has no schedule in the stub and shows the placeholder text as the
        // screen spells it.
        assertEquals("Sem Progamação", tab(activity, 6));
    }

    @Test
    public void aRecreatedScheduleStillShowsItsDays() {
        ActivityController<Programacao> controller = Robolectric.buildActivity(Programacao.class).setup();
        waitFor(() -> ((ViewPager) controller.get().findViewById(R.id.pager)).getAdapter() != null);
        assertEquals("<p>Domingo: Missa e Música</p>", tab(controller.get(), 0));
        // After recreate the test reads tab 0 without waiting again, so the rebuilt activity must
        // show the schedule it already had.
        controller.recreate();
        assertEquals("<p>Domingo: Missa e Música</p>", tab(controller.get(), 0));
    }
}
