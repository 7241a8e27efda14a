/*
 * Fetches the news list from the station API as a JSON array and turns each object into a
 * NoticiaModel. It then hands the result to mostrar, which hides the spinner and shows either the
 * list or a "no news" message. A failed request goes through mostrar with an empty list, so an
 * error looks the same as a server that has no news. Every menu item, including the up arrow,
 * closes the screen.
 */
package com.quararex.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.quararex.R;
import com.quararex.adapters.Noticias_rv_adapter;
import com.quararex.database.prefs.SharedPref;
import com.quararex.models.NoticiaModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the station's news; a tap opens NoticiasDetalhes.
 */
public class Noticias extends AppCompatActivity {
    /**
     * Coloured from SharedPref like the other section screens.
     */
    Toolbar toolbar;
    private RecyclerView my_recycler_view;
    private ProgressBar pg;
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticias);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Notícias");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(new SharedPref(this).getCorApp()));

        // pg starts visible and tv starts hidden, according to how mostrar toggles them; the
        // layout sets those starting states.
        pg = findViewById(R.id.pg);
        tv = findViewById(R.id.tv);
        my_recycler_view = findViewById(R.id.my_recycler_view);
        my_recycler_view.setLayoutManager(new LinearLayoutManager(this));

        carregarNoticias();
    }

    private void carregarNoticias() {
        // Runs asynchronously; Volley delivers both listeners on the main thread, so they can
        // touch the views directly.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, "https://station-api.example/app/ApiRadio.php?get_noticias=true", null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                ArrayList<NoticiaModel> noticias = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    // optString gives "" for a missing key, so an item without an image or text
                    // still makes a model.
                    noticias.add(new NoticiaModel(item.optString("titulo"), item.optString("imagem"), item.optString("descricao")));
                }
                mostrar(noticias);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", error.toString());
                // An error shows the same message as an empty list.
                mostrar(new ArrayList<>());
            }
        });
        // Each load creates a new request queue from the application context.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /**
     * Hides the spinner in both cases; with no news the list gets no adapter and only the message
     * shows.
     */
    private void mostrar(ArrayList<NoticiaModel> noticias) {
        pg.setVisibility(View.GONE);
        if (noticias.isEmpty()) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("Nenhuma noticias encontrada");
        } else {
            my_recycler_view.setAdapter(new Noticias_rv_adapter(this, noticias));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish() comes first, so any item, including the home arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
