/*
 * Robolectric test of the board screen against the station stub. Posts are listed newest first.
 * The add dialog rejects a post with no name and shows a toast. A post with name and message is
 * sent, confirmed with a toast and shown at the top with its text.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.activities.Mural;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MuralTest extends StationTest {

    /**
     * Reads the poster's name from the row at the given position.
     */
    private static String nome(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_nome)).getText().toString();
    }

    @Test
    public void postsAreListedNewestFirstAndAFullPostIsStoredAndListedFirst() {
        Mural activity = Robolectric.buildActivity(Mural.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        // Carlos's post is listed ahead of Ana's, the newer first.
        assertEquals("Carlos", nome(list, 0));
        assertEquals("Ana", nome(list, 1));

        activity.findViewById(R.id.fab).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_mensagem)).setText("Sem nome");
        dialog.findViewById(R.id.bt_salvar).performClick();
        assertEquals("Informe seu nome", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.ed_nome)).setText("Bia");
        ((EditText) dialog.findViewById(R.id.ed_mensagem)).setText("Alô, rádio!");
        dialog.findViewById(R.id.bt_salvar).performClick();
        // Waits for the list to reach three rows, which shows the post was sent and the list
        // reloaded.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Mensagem enviada com sucesso!", ShadowToast.getTextOfLatestToast());
        // The new post comes first and pushes Carlos's down one row.
        assertEquals("Bia", nome(list, 0));
        assertEquals("Carlos", nome(list, 1));
        View first = row(list, 0);
        assertEquals("Alô, rádio!", ((TextView) first.findViewById(R.id.tv_mensagem)).getText().toString());
    }
}
