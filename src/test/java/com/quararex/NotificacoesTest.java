/*
 * Robolectric tests of the notifications screen against the station stub. Tapping a row toggles
 * its selection colour. The delete action removes only the selected rows, and they stay gone when
 * the screen is opened again. A row holder bound first to a notification without an image and then
 * to one with an image must show the image.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.activities.Notificacoes;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificacoesTest extends StationTest {

    /**
     * Each call builds a fresh activity, so a second call shows what survived the previous screen.
     */
    private static RecyclerView open() {
        Notificacoes activity = Robolectric.buildActivity(Notificacoes.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.notificationsRecyclerView);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static String titulo(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.notification_title)).getText().toString();
    }

    /**
     * Reads the row's background colour, which marks selection.
     */
    private static int fundo(RecyclerView list, int position) {
        return ((ColorDrawable) row(list, position).getBackground()).getColor();
    }

    @Test
    public void selectedNotificationsAreDeletedAndStayGone() {
        RecyclerView list = open();
        assertEquals(3, list.getAdapter().getItemCount());

        row(list, 1).performClick();
        // One tap selects the row; a second tap returns it to white.
        assertEquals(ContextCompat.getColor(list.getContext(), R.color.colorSelected), fundo(list, 1));
        row(list, 1).performClick();
        assertEquals(Color.WHITE, fundo(list, 1));

        row(list, 0).performClick();
        // Rows 0 and 2 are selected, so the delete action removes two of the three and leaves
        // "Promoção nova".
        row(list, 2).performClick();
        Toolbar toolbar = ((Notificacoes) list.getContext()).findViewById(R.id.toolbar);
        // The toolbar menu is built through main-thread work, so the looper is drained before the
        // action runs.
        shadowOf(Looper.getMainLooper()).idle();
        toolbar.getMenu().performIdentifierAction(R.id.action_delete_all, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Promoção nova", titulo(list, 0));

        RecyclerView again = open();
        // The reopened screen still lists only one notification, so the removals were remembered
        // beyond the first screen.
        assertEquals(1, again.getAdapter().getItemCount());
        assertEquals("Promoção nova", titulo(again, 0));
    }

    @Test
    public void aRowReusedForANotificationWithAnImageShowsIt() {
        RecyclerView list = open();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        // Notification 1 has an image while notification 0 does not, so reuse must turn the image
        // view back on.
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.imagemImageView).getVisibility());
    }
}
