/*
 * Shows a message wall and lets the user post to it, both through form POSTs to the same address.
 * carregarList sends get_mural, parses the JSON array into MuralModel objects and shows them in
 * the reverse of the server's order. The floating button opens a dialog whose save button checks
 * both fields, calls addMural and closes the dialog. addMural sends set_mural with the name and
 * message, toasts the server's resposta and reloads the list. Both requests share one Volley
 * queue, created lazily and held in a field.
 */
package com.quararex.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quararex.R;
import com.quararex.adapters.Mural_rv_adapter;
import com.quararex.database.prefs.SharedPref;
import com.quararex.models.MuralModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mural extends AppCompatActivity {
    private RecyclerView my_recycler_view;
    private TextView tv;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar pg;
    private Mural_rv_adapter adapter;
    private FloatingActionButton fab;
    /**
     * Cleared and refilled by each load response, then reversed in place, and passed to each new
     * adapter.
     */
    private ArrayList<MuralModel> muralModels = new ArrayList<>();
    Toolbar toolbar;
    private String corApp;
    /**
     * Holds the most recently built post dialog; each fab click replaces it.
     */
    private AlertDialog dialog;
    private RequestQueue queue;

    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mural);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Mural");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds, so
        // the flag is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary1));


        sharedPref = new SharedPref(this);

        corApp = sharedPref.getCorApp();

        // parseColor throws unless the stored value is a color string it accepts, so onCreate
        // relies on a valid stored color.
        toolbar.setBackgroundColor(Color.parseColor(corApp));


        pg = findViewById(R.id.pg);
        tv = findViewById(R.id.tv);

        my_recycler_view = findViewById(R.id.my_recycler_view);
        my_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());
        my_recycler_view.setHasFixedSize(true);

        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                carregarList();
            }
        });
        // The first load runs before the button is wired. Its answer arrives later through the
        // queue, on the main thread.
        carregarList();

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View dialogView = getLayoutInflater().inflate(R.layout.alert_add_mural, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(Mural.this);
                builder.setView(dialogView);
                Button bt_salvar = dialogView.findViewById(R.id.bt_salvar);
                final EditText ed_nome = dialogView.findViewById(R.id.ed_nome);
                final EditText ed_mensagem = dialogView.findViewById(R.id.ed_mensagem);

                bt_salvar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only empty fields are refused; a name or message made only of spaces
                        // passes and is sent.
                        if (ed_nome.getText().toString().length() == 0) {
                            toast("Informe seu nome");
                            return;
                        }
                        if (ed_mensagem.getText().toString().length() == 0) {
                            toast("Informe a mensagem");
                            return;
                        }
                        // The dialog closes right after the post is queued, before the server
                        // answers. The result comes back as a toast.
                        addMural(ed_nome.getText().toString(), ed_mensagem.getText().toString());
                        // The dialog field is assigned below, before this click can happen, so it
                        // refers to the dialog currently shown.
                        dialog.dismiss();
                    }
                });
                dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Posts a message, sent as "nome" and "mensagem".
     */
    private void addMural(final String nome, final String mensagem) {
        // Volley sends the map from getParams as a URL-encoded form body for this POST. set_mural
        // is sent alongside the two fields.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://station-api.example/app/ApiRadio.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("livro", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without resposta shows no toast but still reloads the list.
                    if (jsonObject.has("resposta")) {
                        toast(jsonObject.getString("resposta"));
                    }
                    carregarList();
                } catch (JSONException e) {
                    // A reply that is not a JSON object skips the reload, so the new post appears
                    // only after a manual refresh.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is already closed, so the user is told that the post was not sent.
                toast("Erro tente novamente mais tarde");
                try {
                    // networkResponse is null when no HTTP answer came, such as on a timeout or
                    // with no connection. In that case only the toast is shown.
                    if (error.networkResponse != null) {
                        Log.e("onErrorResponse: ", new String(error.networkResponse.data, "UTF-8"));
                        Log.e("onErrorResponse: ", error.networkResponse.headers.toString());
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }) {

            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("set_mural", "set_mural");
                map.put("nome", "" + nome);
                map.put("mensagem", "" + mensagem);

                return map;
            }
        };

        // One queue serves every request of this screen.
        if (queue == null) {
            queue = Volley.newRequestQueue(getApplicationContext());
        }
        queue.add(stringRequest);


    }

    private void toast(String mensagem) {
        Toast.makeText(this, mensagem, Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow enabled in onCreate, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads all posts with a form POST. The list is cleared when the answer arrives, so a load
     * still in flight when another starts cannot add its posts twice.
     */
    private void carregarList() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://station-api.example/app/ApiRadio.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("livro", response);
                // Cleared before the empty-body check, so every reply, even an empty one, starts
                // from an empty list.
                muralModels.clear();
                if (response.length() > 0) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            MuralModel model = new MuralModel();
                            // optInt gives 0 for a missing id or for one that cannot be read as a
                            // number.
                            model.setId(item.optInt("id"));
                            model.setMensagem(item.optString("mensagem"));
                            model.setNome(item.optString("nome"));
                            muralModels.add(model);
                        }

                        pg.setVisibility(View.GONE);
                        if (muralModels.size() == 0) {
                            tv.setVisibility(View.VISIBLE);
                            tv.setText("Mural vazio");
                        } else {
                            tv.setVisibility(View.INVISIBLE);

                            // Reversed so the server's last entry is shown first: an array of A,
                            // B, C is listed as C, B, A.
                            Collections.reverse(muralModels);
                            adapter = new Mural_rv_adapter(Mural.this, muralModels);
                            my_recycler_view.setAdapter(adapter);
                        }
                    } catch (JSONException e) {
                        // A malformed reply shows the same message as an empty one. Entries parsed
                        // before the error stay in the list but are not bound to a new adapter.
                        e.printStackTrace();
                        pg.setVisibility(View.GONE);
                        tv.setVisibility(View.VISIBLE);
                        tv.setText("Nenhuma noticias encontrada");
                    }
                } else {
                    pg.setVisibility(View.GONE);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("Nenhuma noticias encontrada");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged; pg, tv and the list keep their current state.
                try {
                    if (error.networkResponse != null) {
                        Log.e("onErrorResponse: ", new String(error.networkResponse.data, "UTF-8"));
                        Log.e("onErrorResponse: ", error.networkResponse.headers.toString());
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }) {

            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();

                // This is the only field sent; addMural sends set_mural to the same address
                // instead.
                map.put("get_mural", "get_mural");

                return map;
            }
        };

        if (queue == null) {
            queue = Volley.newRequestQueue(getApplicationContext());
        }
        queue.add(stringRequest);
        // The spinner stops as soon as the request is queued, not when the reply arrives.
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
