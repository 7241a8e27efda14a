/*
 * Shows the first loaded station with its name and pictures, sends play/pause taps to
 * RadioPlayerService, and builds a menu from the flags and links in SharedPref. onCreate fills the
 * screen, and onCreateOptionsMenu then hides the sections and links the station has not enabled.
 * onOptionsItemSelected uses the same link(id) lookup to tell link items apart from sections, the
 * timer and any other item. The sleep timer stores its end time in SharedPref and sets an alarm
 * that wakes SleepTimeReceiver at that time.
 */
package com.quararex.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quararex.R;
import com.quararex.database.prefs.SharedPref;
import com.quararex.models.Radio;
import com.quararex.services.RadioPlayerService;
import com.quararex.utils.Constant;
import com.quararex.utils.SleepTimeReceiver;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Main screen: the station, the play/pause button and a menu with the sections the station turned
 * on, its links and the sleep timer.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Menu ids whose visibility and target URL both come from link(id), so any id added here also
     * needs a branch there.
     */
    private static final int[] LINKS = {R.id.drawer_facebook, R.id.drawer_instagram, R.id.drawer_website,
            R.id.drawer_youtube, R.id.drawer_tv, R.id.drawer_privacy};
    /**
     * Read in onCreate and again each time the menu is built, so the flags and links reflect what
     * was stored at that moment.
     */
    SharedPref sharedPref;
    Toolbar toolbar;
    private FloatingActionButton fab_play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sharedPref = new SharedPref(this);

        toolbar = findViewById(R.id.toolbar);
        // item_radio can still be empty here, and then the title and both images keep whatever the
        // layout sets.
        if (!Constant.item_radio.isEmpty()) {
            Radio radio = Constant.item_radio.get(0);
            toolbar.setTitle(radio.getRadio_name());
            Glide.with(this).load(radio.getRadio_image_url()).into((ImageView) findViewById(R.id.img_radio_large));
            Glide.with(this).load(radio.getBackground_image_url()).into((ImageView) findViewById(R.id.bg_fundo_player));
        }
        setSupportActionBar(toolbar);
        // Color.parseColor throws on text it cannot read; getCorApp falls back to a fixed colour
        // only when no value was ever stored.
        toolbar.setBackgroundColor(Color.parseColor(sharedPref.getCorApp()));

        fab_play = findViewById(R.id.fab_play);
        // The activity keeps no play state of its own: each tap only sends the toggle action, and
        // RadioPlayerService works out whether to play or pause.
        fab_play.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, RadioPlayerService.class);
            intent.setAction("com.quararex.togglepause");
            startService(intent);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu items exist only after this inflation, so the findItem calls below must come after
        // it.
        getMenuInflater().inflate(R.menu.menu_drawer, menu);
        // Each section is offered only when the station turned its flag on ("1").
        menu.findItem(R.id.drawer_equipe).setVisible(sharedPref.getbtnEquipeStatus().equals("1"));
        menu.findItem(R.id.drawer_mural).setVisible(sharedPref.getbtnMuralStatus().equals("1"));
        menu.findItem(R.id.drawer_promocoes).setVisible(sharedPref.getbtnPromocaoStatus().equals("1"));
        menu.findItem(R.id.drawer_programacao).setVisible(sharedPref.getbtnProgramacaoStatus().equals("1"));
        menu.findItem(R.id.drawer_noticias).setVisible(sharedPref.getbtnNoticiaStatus().equals("1"));
        menu.findItem(R.id.drawer_notificacao).setVisible(sharedPref.getbtnNotificacaoStatus().equals("1"));
        // Only the links the station filled in are offered.
        for (int id : LINKS) {
            // A link that was never stored reads as "", so its item is hidden; link(id) never
            // gives null here because every LINKS id has a branch.
            menu.findItem(id).setVisible(!link(id).isEmpty());
        }
        return true;
    }

    /**
     * Maps a link menu id to its stored URL, and returns null for any other id;
     * onOptionsItemSelected relies on that null to pass unknown items on to the superclass.
     */
    private String link(int id) {
        if (id == R.id.drawer_facebook) {
            return sharedPref.getFacebookLink();
        } else if (id == R.id.drawer_instagram) {
            return sharedPref.getInstagramLink();
        } else if (id == R.id.drawer_website) {
            return sharedPref.getSiteLink();
        } else if (id == R.id.drawer_youtube) {
            return sharedPref.getYoutubeLink();
        } else if (id == R.id.drawer_tv) {
            return sharedPref.getTvLink();
        } else if (id == R.id.drawer_privacy) {
            return sharedPref.getPrivacyPolicyLink();
        }
        return null;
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
        } else if (id == R.id.img_timer) {
            showSleepTimerDialog();
        } else if (link(id) != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link(id))));
        } else {
            // Items this screen does not handle, such as the home button, get the default
            // handling.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Lets the user pick the minutes after which SleepTimeReceiver stops the player.
     */
    private void showSleepTimerDialog() {
        // The view is inflated with no parent because the AlertDialog becomes its parent.
        View view = getLayoutInflater().inflate(R.layout.lyt_dialog_select_time, null);
        final SeekBar seekBar = view.findViewById(R.id.seekBar);
        final TextView txt_minutes = view.findViewById(R.id.txt_minutes);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Called on every change, including the one caused by setProgress below, so the
                // label always matches the bar.
                txt_minutes.setText(progress + " " + getString(R.string.min));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // This is set after the listener so that the change fills txt_minutes before the dialog
        // opens; the label starts at 30 minutes.
        seekBar.setProgress(30);

        new AlertDialog.Builder(this)
                .setTitle(R.string.sleep_time)
                .setView(view)
                .setPositiveButton(R.string.set, (dialog, which) -> {
                    int minutes = seekBar.getProgress();
                    // Minutes become milliseconds in long arithmetic, so 45 minutes gives the
                    // current time plus 2,700,000 ms; a value of 0 gives the current time, and the
                    // alarm then fires at once.
                    long sleepTime = System.currentTimeMillis() + minutes * 60000L;
                    sharedPref.setSleepTime(true, sleepTime, minutes);
                    // Request code 0 and the same target give the same PendingIntent each time, so
                    // setting a new time replaces the earlier alarm instead of adding a second
                    // one. FLAG_IMMUTABLE is required on recent Android versions.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, SleepTimeReceiver.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                    // RTC_WAKEUP uses wall-clock time to match currentTimeMillis and wakes the
                    // device; set() lets the system delay delivery a little.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, sleepTime, pendingIntent);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
