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

    @Test
    public void membersAreListedWithTheirProgramAndOnlyTheirLinks() {
        Equipe activity = Robolectric.buildActivity(Equipe.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        View first = row(list, 0);
        assertEquals("João Lima", ((TextView) first.findViewById(R.id.tv_nome)).getText().toString());
        assertEquals("PROGRAMA:   Manhã Total", ((TextView) first.findViewById(R.id.tv_programa)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_facebook).getVisibility());

        View second = row(list, 1);
        assertEquals(View.GONE, second.findViewById(R.id.iv_facebook).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.iv_instagram).getVisibility());
        second.findViewById(R.id.iv_whatsapp).performClick();
        assertEquals("https://wa.me/5511977776666", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
