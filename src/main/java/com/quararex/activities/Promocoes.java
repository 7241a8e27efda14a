/*
 * Shows the list of promotions fetched from the server, with a pull-to-refresh gesture to load
 * them again. onCreate styles the toolbar and status bar, sets up the RecyclerView and the swipe
 * layout, then calls carregarPromocoes once, and each swipe calls it again. carregarPromocoes
 * posts to the promotions endpoint on a Volley queue kept in a field. On success its listener
 * refills the shared promocaos list and shows either the list through a new adapter or the "Sem
 * Promoções" message. The error listener shows the same outcome from whatever the list already
 * holds, so a failed refresh keeps the previous entries on screen.
 */
package com.quararex.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quararex.R;
import com.quararex.adapters.PromocaoRvAdapter;
import com.quararex.database.prefs.SharedPref;
import com.quararex.models.Promocao;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Promocoes extends AppCompatActivity {

    Toolbar toolbar;
    SharedPref sharedPref;
    private RecyclerView my_recycler_view;
    private PromocaoRvAdapter adapter;
    /**
     * Single list shared by every load and by every adapter built from it; it is refilled in place
     * and never replaced.
     */
    private ArrayList<Promocao> promocaos = new ArrayList<>();
    private String corApp;
    private TextView tv;
    private ProgressBar pg;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promocoes);


        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Promoções");
        setSupportActionBar(toolbar);
        // The up arrow shown here is handled by onOptionsItemSelected, which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is set first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary1));

        sharedPref = new SharedPref(this);

        // Color.parseColor throws if the stored value is not a colour string such as "#RRGGBB".
        this.corApp = sharedPref.getCorApp();
        toolbar.setBackgroundColor(Color.parseColor(corApp));

        pg = findViewById(R.id.pg);
        tv = findViewById(R.id.tv);


        my_recycler_view = findViewById(R.id.my_recycler_view);

        my_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        my_recycler_view.setHasFixedSize(true);

        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                carregarPromocoes();
            }
        });

        // First load; pg is hidden by whichever listener handles the answer.
        carregarPromocoes();

    }





    /**
     * Queues one POST for the promotions and returns at once; the result is handled later by one
     * of the two listeners below, which Volley runs on the main thread.
     */
    private void carregarPromocoes(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/app/ApiRadio.php?get_promocoes=true",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("livro", response);
                        // The list is cleared when the answer arrives, so a reload replaces the
                        // entries, even with an earlier load still in flight, instead of appending a
                        // second copy of every promotion.
                        promocaos.clear();
                        if (response.length() > 0) {
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                // A JSONException partway through ends the loop and keeps the
                                // promotions parsed before the bad entry; a response that is not a
                                // JSON array yields none.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject pro = jsonArray.getJSONObject(i);
                                    Promocao promocao = new Promocao();
                                    // optString gives an empty string and optInt gives 0 for a
                                    // missing key, so an incomplete entry still becomes a
                                    // Promocao.
                                    promocao.setRadio_id(pro.optString("radio_id"));
                                    promocao.setData(pro.optString("data"));
                                    promocao.setDescricao(pro.optString("descricao"));
                                    // Only the file name comes from the server; e.g. "a.jpg" is
                                    // joined after the base address and "/upload/promocoes/" to
                                    // form the image URL.
                                    promocao.setImagem("https://api.example/app/"+"/upload/promocoes/"+pro.optString("imagem"));
                                    promocao.setTitulo(pro.optString("titulo"));
                                    promocao.setId(pro.optInt("id"));
                                    promocaos.add(promocao);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }

                        pg.setVisibility(View.GONE);
                        if(promocaos.size() == 0){
                            tv.setVisibility(View.VISIBLE);
                            tv.setText("Sem Promoções");
                        }else{
                            tv.setVisibility(View.INVISIBLE);
                            // Each successful load builds a new adapter over the same list object,
                            // so the RecyclerView binds all rows again.
                            adapter = new PromocaoRvAdapter(Promocoes.this,promocaos);
                            my_recycler_view.setAdapter(adapter);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The list is not cleared here, so promotions from an earlier successful
                        // load are shown again; the empty message appears only when none were
                        // loaded before.
                        pg.setVisibility(View.GONE);
                        if(promocaos.size() == 0){
                            tv.setVisibility(View.VISIBLE);
                            tv.setText("Sem Promoções");
                        }else{
                            tv.setVisibility(View.INVISIBLE);
                            adapter = new PromocaoRvAdapter(Promocoes.this,promocaos);
                            my_recycler_view.setAdapter(adapter);
                        }

                        Log.d("Error.Response", error.toString());
                    }
                });
        // The first call builds the Volley queue that every later load uses.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);
        // The swipe spinner is stopped as soon as the request is queued, not when its answer
        // arrives.
        mSwipeRefreshLayout.setRefreshing(false);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, the up arrow included, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
