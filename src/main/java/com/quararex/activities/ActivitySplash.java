/*
 * Shows a splash screen, waits Config.DELAY_SPLASH, then requests the station configuration with a
 * POST and opens MainActivity. The delayed start runs on a main-thread Handler. requestConfig's
 * listeners parse the JSON array into Radio objects, copy colors, menu flags and links into
 * SharedPref, and append each Radio to Constant.item_radio. A radio whose status is not "1" stops
 * the flow with a dialog whose only button exits the process. An empty body, a parse error or a
 * network error still lead to MainActivity.
 */
package com.quararex.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quararex.Config;
import com.quararex.R;
import com.quararex.database.dao.AppDatabase;
import com.quararex.database.dao.DAO;
import com.quararex.database.prefs.SharedPref;
import com.quararex.models.Radio;
import com.quararex.utils.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySplash extends AppCompatActivity {
    SharedPref sharedPref;
    ProgressBar progressBar;
    private DAO db;
    Radio radio;
    /**
     * Bound to the main looper, so the delayed start runs on the UI thread. It belongs to this
     * screen, so onDestroy can drop the pending callback.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created in requestConfig, so it stays null until the delay has elapsed; this is why
     * onDestroy checks it.
     */
    private RequestQueue queue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        db = AppDatabase.getDb(this).get();
        sharedPref = new SharedPref(this);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // The network request starts only after the splash delay. If the screen is destroyed
        // first, onDestroy removes this callback and no request is sent.
        handler.postDelayed(this::initAppConfiguration, Config.DELAY_SPLASH);
    }

    @Override
    protected void onDestroy() {
        // Back or a rotation ends this splash: its pending start and request end with it, so
        // nothing opens from a finished screen, and a recreated splash starts its own.
        handler.removeCallbacksAndMessages(null);
        if (queue != null) {
            queue.cancelAll(request -> true);
        }
        super.onDestroy();
    }

    private void initAppConfiguration() {

        requestConfig();
    }

    private void requestConfig() {
        String url = "https://station-api.example/app/ApiRadio.php?get_radio";
        // Volley delivers both listeners on the main thread, so they can touch views and
        // preferences and start activities directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {

                // An empty body skips parsing and goes straight to MainActivity with nothing
                // stored.
                if (result.length() > 0) {
                    try {
                        JSONArray radio_array = new JSONArray(result);
                        Log.d("JSON_RESULT", result);
                        // Each element repeats the same SharedPref calls in array order. The first
                        // element whose status is closed ends the loop and the whole flow.
                        for (int i = 0; i < radio_array.length(); i++) {
                            JSONObject radio_json = radio_array.getJSONObject(i);

                            Radio radio = new Radio();
                            radio.setRadio_url(radio_json.optString("radio_url"));
                            radio.setRadio_name(radio_json.optString("radio_name"));
                            radio.setRadio_genre(radio_json.optString("radio_genero"));
                            radio.setOnesignal_app_id(radio_json.optString("onesignal_app_id"));

                            radio.setFacebook_link(radio_json.optString("facebook_url"));
                            radio.setYoutube_link(radio_json.optString("youtube_url"));
                            radio.setSite_link(radio_json.optString("site_url"));
                            radio.setInstagram_link(radio_json.optString("instagram_url"));
                            radio.setWhatsapp_link(radio_json.optString("whatsapp_url"));
                            radio.setTv_link(radio_json.optString("tv_link"));
                            radio.setPrivacy_policy_url(radio_json.optString("privacy_policy"));
                            String corapp = radio_json.optString("cor_app");
                            String corAppDark = radio_json.optString("cor_appdark");
                            String menu_status = radio_json.optString("menu_status");
                            String carrossel_status = radio_json.optString("carrossel_status");
                            String btnEquipe = radio_json.optString("btn_equipe");
                            String btnMural = radio_json.optString("btn_mural");
                            String btnProgramacao = radio_json.optString("btn_programacao");
                            String btnPromocoes = radio_json.optString("btn_promocoes");
                            String btnNoticias = radio_json.optString("btn_noticias");
                            String btnNotificacao = radio_json.optString("btn_notificacao");

                            SharedPref sharedPref = new SharedPref(ActivitySplash.this);

                            sharedPref.setbtnEquipeStatus(btnEquipe);
                            sharedPref.setbtnMuralStatus(btnMural);
                            sharedPref.setbtnPromocaoStatus(btnPromocoes);
                            sharedPref.setbtnProgramacaoStatus(btnProgramacao);
                            sharedPref.setbtnNoticiaStatus(btnNoticias);
                            sharedPref.setbtnNotificacaoStatus(btnNotificacao);
                            sharedPref.setcarroselStatus(carrossel_status);
                            sharedPref.setCorApp(corapp);
                            sharedPref.setMenuHomeStatus(menu_status);
                            sharedPref.setcorAppDark(corAppDark);
                            sharedPref.saveLinks(radio.getFacebook_link(),radio.getInstagram_link(),radio.getSite_link(),radio.getYoutube_link(),radio.getTv_link(),radio.getPrivacy_policy_url());

                            radio.setBackground_image_url("https://station-api.example/app/upload/fundo/" + radio_json.optString("radio_bg"));
                            radio.setRadio_image_url("https://station-api.example/app/upload/" + radio_json.optString("radio_image"));

                            // The Radio is appended before its status is checked, so a closed
                            // radio is still in the shared list. This method only appends to that
                            // list and never clears it.
                            Constant.item_radio.add(radio);

                            // Verificar se o status da rádio está como aberta
                            if (!radio_json.optString("radio_status").equals("1")) {
                                showRadioDisabledAlertDialog();
                                // Returning here skips startMainActivity, so the non-cancelable
                                // dialog is the last thing the user sees.
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed array or element ends parsing at that point. Radios appended
                        // before it stay in the list, and the flow still reaches MainActivity
                        // below.
                        e.printStackTrace();
                    }
                }

                // Continuar com o fluxo principal se tudo estiver OK
                startMainActivity();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Tratar erros de conexão
                Toast.makeText(ActivitySplash.this, "Erro ao conectar ao servidor.", Toast.LENGTH_SHORT).show();
                // The request is not retried here. The user is told, and MainActivity opens
                // without new configuration from this request.
                startMainActivity();
            }
        });

        // A new queue is made per call. The field keeps it so onDestroy can cancel the request.
        queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }

    private void showRadioDisabledAlertDialog() {
        Dialog dialog = new Dialog(ActivitySplash.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so Back and taps outside cannot dismiss it; the close button is the only
        // way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_status);

        ImageButton txtClose = dialog.findViewById(R.id.txtclose);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This ends the whole process instead of finishing only this activity.
                System.exit(0);
            }
        });

        // A transparent window background lets only the layout's own background show, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void startMainActivity() {
        // Finishing after starting means Back from MainActivity does not return to the splash.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
