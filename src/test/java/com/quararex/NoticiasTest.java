/*
 * Robolectric test of the news screen against the station stub: two items are listed, and tapping
 * the second opens its details screen. That screen shows the title and loads the item's HTML body
 * into a web view.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quararex.activities.Noticias;
import com.quararex.activities.NoticiasDetalhes;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NoticiasTest extends StationTest {

    @Test
    public void newsAreListedAndATapOpensTheItem() {
        Noticias activity = Robolectric.buildActivity(Noticias.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // The intent the tap starts is handed to the details activity, checking what it carries.
        row(list, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        NoticiasDetalhes detalhes = Robolectric.buildActivity(NoticiasDetalhes.class, next).setup().get();
        assertEquals("Nova grade de programas", ((TextView) detalhes.findViewById(R.id.tv_titulo)).getText().toString());
        WebView webView = detalhes.findViewById(R.id.webView);
        // The body is loaded as HTML data with a base URL, not by address.
        assertEquals("<p>Confira os novos horários.</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }
}
