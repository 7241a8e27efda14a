/*
 * Lists the station team in a RecyclerView, loaded by a GET that returns a JSON array. onCreate
 * tints the toolbar with the stored app color and runs carregarLista, which swipe-to-refresh also
 * calls; every load reuses one Volley queue. Both listeners hide the first-load progress bar, then
 * either show an empty message or bind a new EquipeRvAdapter over the shared equipeModels list.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.quararex.R;
import com.quararex.adapters.EquipeRvAdapter;
import com.quararex.database.prefs.SharedPref;
import com.quararex.models.EquipeModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Equipe extends AppCompatActivity {
    private RecyclerView my_recycler_view;
    private TextView tv;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar pg;
    private EquipeRvAdapter adapter;
    /**
     * Filled only by the response listener and handed to each new adapter, so every adapter sees
     * this same list instance across reloads.
     */
    private ArrayList<EquipeModel> equipeModels = new ArrayList<>();
    Toolbar toolbar;
    private String corApp;
    private RequestQueue queue;

    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipe);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Equipes");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sharedPref = new SharedPref(this);

        corApp = sharedPref.getCorApp();

        // parseColor throws IllegalArgumentException unless the stored value is a color string it
        // accepts, such as #RRGGBB. This means onCreate relies on a valid color having been
        // stored, for example by the splash.
        toolbar.setBackgroundColor(Color.parseColor(corApp));
        pg = findViewById(R.id.pg);
        tv = findViewById(R.id.tv);

        my_recycler_view = findViewById(R.id.my_recycler_view);

        my_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());
        // A fixed size lets RecyclerView skip re-measuring itself when items change; its height
        // comes from the layout.
        my_recycler_view.setHasFixedSize(true);

        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                carregarLista();
            }
        });

        carregarLista();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen; the only one set up here is the up arrow enabled in
        // onCreate.
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void carregarLista() {
        // One queue serves every load of this screen.
        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }
        // The swipe spinner stops as soon as the request is queued, not when it completes. pg is
        // the indicator for the first load.
        mSwipeRefreshLayout.setRefreshing(false);
        // The list is cleared only when the answer arrives, so the shown list stays as its adapter
        // knows it, and a failed reload keeps showing the members already loaded.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, "https://station-api.example/app/ApiRadio.php?get_equipe=true", null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                try {
                    equipeModels.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        EquipeModel model = new EquipeModel();
                        // optString gives "" for a missing key, so an incomplete entry is still
                        // listed, without the links it lacks, instead of aborting the load.
                        model.setNome(item.optString("nome"));
                        model.setPrograma(item.optString("programa"));
                        model.setFacebook(item.optString("facebook"));
                        model.setInstagram(item.optString("instagram"));
                        model.setWhatsapp(item.optString("whatsapp"));
                        model.setDescricao(item.optString("descricao"));
                        model.setImg_equipe(item.optString("imagem"));
                        equipeModels.add(model);
                    }

                    // Example: three entries give three rows and hide tv; an empty array shows the
                    // empty-list message instead.
                    pg.setVisibility(View.GONE);
                    if (equipeModels.size() == 0) {
                        tv.setVisibility(View.VISIBLE);
                        tv.setText("Nenhuma equipe encontrada");
                    } else {
                        tv.setVisibility(View.INVISIBLE);
                        // Each load builds a new adapter, which replaces the old one instead of
                        // notifying it of changes.
                        adapter = new EquipeRvAdapter(Equipe.this, equipeModels);
                        my_recycler_view.setAdapter(adapter);
                    }
                } catch (JSONException e) {
                    // If an element is not a JSON object, the loop stops there. The list keeps the
                    // entries before it, but pg and the views are left as they were.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", error.toString());
                pg.setVisibility(View.GONE);
                // On failure, the list from the last successful load, if any, is bound again. With
                // no list loaded yet, the empty message appears.
                if (equipeModels.size() == 0) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("Nenhuma equipe encontrada");
                } else {
                    tv.setVisibility(View.INVISIBLE);
                    adapter = new EquipeRvAdapter(Equipe.this, equipeModels);
                    my_recycler_view.setAdapter(adapter);
                }
            }
        }
        );

        queue.add(jsonArrayRequest);
    }
}
