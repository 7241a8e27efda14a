/*
 * Robolectric tests of the team screen against the station stub. Each member row shows the name, a
 * prefixed program line and only the social icons that member has. A row holder bound first to one
 * member and then to another must drop the first member's icons. A pull-to-refresh that fails with
 * the server down must keep the loaded members, without showing the message view.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quararex.activities.Equipe;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EquipeTest extends StationTest {

    /**
     * A set adapter is the sign that the team list has loaded.
     */
    private static RecyclerView open(Equipe activity) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void membersAreListedWithTheirProgramAndOnlyTheirLinks() {
        Equipe activity = Robolectric.buildActivity(Equipe.class).setup().get();
        RecyclerView list = open(activity);
        assertEquals(2, list.getAdapter().getItemCount());

        View first = row(list, 0);
        assertEquals("João Lima", ((TextView) first.findViewById(R.id.tv_nome)).getText().toString());
        // The program line carries a fixed prefix and three spaces before the program's name.
        assertEquals("PROGRAMA:   Manhã Total", ((TextView) first.findViewById(R.id.tv_programa)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_facebook).getVisibility());

        View second = row(list, 1);
        // The second member has no Facebook or Instagram link, so those icons are removed from the
        // layout.
        assertEquals(View.GONE, second.findViewById(R.id.iv_facebook).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.iv_instagram).getVisibility());
        second.findViewById(R.id.iv_whatsapp).performClick();
        // The WhatsApp icon opens a wa.me link built with the member's number.
        assertEquals("https://wa.me/5511977776666", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRowReusedForAnotherMemberShowsOnlyThatMembersLinks() {
        RecyclerView list = open(Robolectric.buildActivity(Equipe.class).setup().get());
        // The cast lets the test create and bind a holder directly, bypassing the RecyclerView's
        // own recycling.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        // Binding member 0 and then member 1 to the same holder mimics row reuse while scrolling.
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_facebook).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_instagram).getVisibility());
    }

    @Test
    public void aFailedRefreshKeepsTheMembersShown() throws Exception {
        Equipe activity = Robolectric.buildActivity(Equipe.class).setup().get();
        RecyclerView list = open(activity);
        RecyclerView.Adapter<?> loaded = list.getAdapter();
        TextView tv = activity.findViewById(R.id.tv);
        // The server goes down only after the first load, so only the refresh can fail.
        stationDown();
        pullToRefresh(activity.findViewById(R.id.swiperefresh));
        // Waits until the refresh has either replaced the adapter or shown the message view, then
        // checks that neither loss happened.
        waitFor(() -> list.getAdapter() != loaded || tv.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, tv.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
