/*
 * Fetches notifications from the station API and leaves out every id the user has removed before.
 * That removed set lives in the "MyPrefs" preferences, which NotificationAdapter writes. The kept
 * items go to a new NotificationAdapter, which handles selection and removal. The delete menu item
 * only works after a successful load has created the adapter; before that it does nothing. Any
 * other menu item closes the screen.
 */
package com.quararex.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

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
import com.quararex.adapters.NotificationAdapter;
import com.quararex.database.prefs.SharedPref;
import com.quararex.models.NotificationModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the station's notifications, leaving out those the user removed; the menu removes the
 * selected ones.
 */
public class Notificacoes extends AppCompatActivity {
    Toolbar toolbar;
    private RecyclerView notificationsRecyclerView;
    /**
     * Stays null until the first successful response, and onOptionsItemSelected checks for that.
     */
    private NotificationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Notificações");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(new SharedPref(this).getCorApp()));

        notificationsRecyclerView = findViewById(R.id.notificationsRecyclerView);
        notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        carregarNotificacoes();
    }

    private void carregarNotificacoes() {
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, "https://station-api.example/app/ApiRadio.php?get_notificacoes=true", null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                // NotificationAdapter stores each removed id as a key in "MyPrefs".
                SharedPreferences removidas = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                ArrayList<NotificationModel> notificacoes = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    // The id is read as a string, and a missing id becomes "", so all items
                    // without an id share one removal key.
                    String id = item.optString("id");
                    // getBoolean defaults to false, so an id that was never removed is shown.
                    if (!removidas.getBoolean(id, false)) {
                        notificacoes.add(new NotificationModel(id, item.optString("titulo"), item.optString("mensagem"),
                                item.optString("data"), item.optString("imagem")));
                    }
                }
                // A new adapter replaces any earlier one, and it holds only the items that were
                // not filtered out.
                adapter = new NotificationAdapter(Notificacoes.this, notificacoes);
                notificationsRecyclerView.setAdapter(adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure no adapter is set, so the list stays empty and deleting does nothing.
                Log.d("Error.Response", error.toString());
            }
        });
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notification, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Deleting keeps the screen open by returning here without calling finish().
        if (item.getItemId() == R.id.action_delete_all) {
            if (adapter != null) {
                adapter.removeSelectedNotifications();
            }
            return true;
        }
        // Every other item, including the up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
