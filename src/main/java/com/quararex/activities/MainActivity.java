package com.quararex.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quararex.R;
import com.quararex.database.prefs.SharedPref;
import com.quararex.services.RadioPlayerService;
import com.quararex.utils.Constant;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Main screen: the station, the play/pause button and a menu with the sections the station turned
 * on.
 */
public class MainActivity extends AppCompatActivity {
    SharedPref sharedPref;
    Toolbar toolbar;
    private FloatingActionButton fab_play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sharedPref = new SharedPref(this);

        toolbar = findViewById(R.id.toolbar);
        if (!Constant.item_radio.isEmpty()) {
            toolbar.setTitle(Constant.item_radio.get(0).getRadio_name());
        }
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor(sharedPref.getCorApp()));

        fab_play = findViewById(R.id.fab_play);
        fab_play.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, RadioPlayerService.class);
            intent.setAction("com.quararex.togglepause");
            startService(intent);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_drawer, menu);
        // Each section is offered only when the station turned its flag on ("1").
        menu.findItem(R.id.drawer_equipe).setVisible(sharedPref.getbtnEquipeStatus().equals("1"));
        menu.findItem(R.id.drawer_mural).setVisible(sharedPref.getbtnMuralStatus().equals("1"));
        menu.findItem(R.id.drawer_promocoes).setVisible(sharedPref.getbtnPromocaoStatus().equals("1"));
        menu.findItem(R.id.drawer_programacao).setVisible(sharedPref.getbtnProgramacaoStatus().equals("1"));
        menu.findItem(R.id.drawer_noticias).setVisible(sharedPref.getbtnNoticiaStatus().equals("1"));
        menu.findItem(R.id.drawer_notificacao).setVisible(sharedPref.getbtnNotificacaoStatus().equals("1"));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.drawer_equipe) {
            startActivity(new Intent(this, Equipe.class));
        } else if (id == R.id.drawer_mural) {
            startActivity(new Intent(this, Mural.class));
        } else if (id == R.id.drawer_promocoes) {
            startActivity(new Intent(this, Promocoes.class));
        } else if (id == R.id.drawer_programacao) {
            startActivity(new Intent(this, Programacao.class));
        } else if (id == R.id.drawer_noticias) {
            startActivity(new Intent(this, Noticias.class));
        } else if (id == R.id.drawer_notificacao) {
            startActivity(new Intent(this, Notificacoes.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
