/*
 * Shows the weekly schedule in a TabLayout linked to a ViewPager, with one tab for each entry in
 * DIAS. The tabs are added at once, but the pager only gets its ProgramacaoTabAdapter after the
 * station API returns at least as many days as there are tabs. Each day keeps only its description
 * text. Any menu item closes the screen.
 */
package com.quararex.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.quararex.R;
import com.quararex.adapters.ProgramacaoTabAdapter;
import com.quararex.database.prefs.SharedPref;
import com.quararex.models.ProgramacaoModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The week's schedule, one tab per day; the server lists the days from Monday to Sunday and the
 * tabs start on Sunday.
 */
public class Programacao extends AppCompatActivity {
    /**
     * Gives the tab order and labels; its length of 7 is both the tab count and the minimum number
     * of days needed.
     */
    private static final String[] DIAS = {"Domingo", "Segunda", "Terça", "Quarta", "Quinta", "Sexta", "Sábado"};
    Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programacao);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Programação");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(new SharedPref(this).getCorApp()));

        tabLayout = findViewById(R.id.tab_layout);
        pager = findViewById(R.id.pager);
        // Tabs are added before the listeners below are attached, so adding them does not move the
        // pager.
        for (String dia : DIAS) {
            tabLayout.addTab(tabLayout.newTab().setText(dia));
        }
        // Two listeners keep the two views in step both ways: swiping the pager selects the tab,
        // and tapping a tab moves the pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        carregarProgramacao();
    }

    private void carregarProgramacao() {
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, "https://station-api.example/app/ApiRadio.php?get_programacao=true", null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                ArrayList<ProgramacaoModel> programacao = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Only the description is set for each day; nothing else is read from the JSON
                    // object.
                    ProgramacaoModel model = new ProgramacaoModel();
                    // optString gives "null" for a day whose text is null, which the tab shows as
                    // "Sem Progamação".
                    model.setDescricao(jsonArray.optJSONObject(i).optString("descricao"));
                    programacao.add(model);
                }
                // ProgramacaoTabAdapter needs the whole week.
                if (programacao.size() >= DIAS.length) {
                    // With 6 days from the server no adapter is set and the pager stays blank;
                    // with 8 days the adapter still gets a count of 7 along with the full list.
                    pager.setAdapter(new ProgramacaoTabAdapter(getSupportFragmentManager(), DIAS.length, programacao));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the tabs stay visible over an empty pager.
                Log.d("Error.Response", error.toString());
            }
        });
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
