/*
 * Shows one promotion, the one held in MyApplication.promocao, and lets the user sign up for it
 * through a form of name, e-mail, CPF, mobile number and birth date. The form opens empty through
 * bt_email. Through bt_participar it opens after a Facebook login that asks for the e-mail
 * permission, and getFbInfo then reads the profile through the Graph API to prefill it. Login
 * results come back through onActivityResult, which hands them to the callbackManager made on the
 * button tap. alertCadastroPromocao builds the form dialog and stores it in alert; its send button
 * checks the fields, sends them as query parameters in a GET on a Volley queue kept in a field,
 * and closes the dialog on either outcome.
 */
package com.quararex.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.quararex.R;
import com.quararex.database.prefs.SharedPref;
import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class PromocoesInformacoes extends AppCompatActivity {
    SharedPref sharedPref;
    private String corApp;
    private Button bt_email;
    private Button bt_participar;
    /**
     * Made anew on each tap of bt_participar; onActivityResult forwards login results to it so the
     * Facebook SDK can complete the login.
     */
    private CallbackManager callbackManager;
    private ImageView iv_foto;
    private TextView tv;
    private WebView webView;
    /**
     * The form dialog most recently built by alertCadastroPromocao; the request listeners dismiss
     * whichever dialog this holds when the answer arrives.
     */
    private Dialog alert;
    private ProgressBar progressBar;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promocoes_informacoes);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Participar da Promoção");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sharedPref = new SharedPref(this);

        this.corApp = sharedPref.getCorApp();
        toolbar.setBackgroundColor(Color.parseColor(corApp));

        bt_email = findViewById(R.id.bt_email);
        bt_participar = findViewById(R.id.bt_participar);
        iv_foto = findViewById(R.id.iv_foto);
        // The image URL and the description are read from MyApplication.promocao, so it must be
        // set before this screen starts.
        Glide.with(getApplicationContext()).load(MyApplication.promocao.getImagem()).into(iv_foto);
        tv = findViewById(R.id.tv);
        // From API 24 fromHtml takes a mode flag; older releases only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(MyApplication.promocao.getDescricao(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv.setText(Html.fromHtml(MyApplication.promocao.getDescricao()));
        }

        bt_participar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap makes a new manager and registers a new callback with the LoginManager
                // singleton; results reach only the manager held in this field.
                callbackManager = CallbackManager.Factory.create();
                // Asks only for the e-mail read permission; the login screen's result returns
                // through onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(PromocoesInformacoes.this, Arrays.asList("email"));
                LoginManager.getInstance().
                        registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // A successful login is followed by the profile request that fills the
                        // form.
                        getFbInfo();
                    }

                    @Override
                    public void onCancel() {
                        toast("Login cancelado");
                    }

                    @Override
                    public void onError(FacebookException error) {

                        toast("Erro ao realizar o logn ");
                    }
                });
            }
        });

        bt_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertCadastroPromocao("","");
            }
        });


    }


    /**
     * Asks the Graph API for the current user's profile with the token from the last login, then
     * opens the form from its callback.
     */
    private void getFbInfo(){
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                try {
                    // A failed profile request (no network, an expired token) gives no object: the
                    // form opens empty, as when no e-mail is returned.
                    if (object == null) {
                        alertCadastroPromocao("","");
                        return;
                    }
                    // getString throws when first_name or last_name is missing; the catch below
                    // then only logs the error, and no form opens.
                    String name = object.getString("first_name");
                    String surname = object.getString("last_name");
                    // Without the email field nothing is prefilled, not even the name.
                    if (object.has("email")) {
                        String email = object.getString("email");
                        // E.g. first_name "A" and last_name "B" give nome "A B".
                        String nome = name + " " + surname;
                        alertCadastroPromocao(nome,email);
                    }else{
                        alertCadastroPromocao("","");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        Bundle parameters = new Bundle();
        // Only the names and the e-mail among these fields are read in the callback.
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();

    }


    /**
     * Builds and shows a new dialog on each call, prefilled with nome and email, which may be
     * empty strings, and stores it in alert.
     */
    private void alertCadastroPromocao(String nome , String email){

        View view = getLayoutInflater().inflate(R.layout.alert_cadastro_promocao, null);



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        final EditText ed_nome = view.findViewById(R.id.ed_nome);
        final EditText ed_email = view.findViewById(R.id.ed_email);
        final EditText ed_cpf = view.findViewById(R.id.ed_cpf);
        final EditText ed_celular = view.findViewById(R.id.ed_celular);
        final EditText ed_nascimento = view.findViewById(R.id.ed_nascimento);
        final Button bt_enviar = view.findViewById(R.id.bt_enviar);
        ed_nome.setText(nome);
        ed_email.setText(email);

        // Shown while the sign-up request runs; both listeners dismiss it.
        final ProgressDialog pg = new ProgressDialog(this);
        pg.setMessage("Aguarde...");



        bt_enviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in this order and only the first empty one is reported; a
                // value made only of spaces counts as filled.
                if(ed_nascimento.getText().toString().length() == 0){
                    toast("Informe a data de nascimento");
                    return;
                }
                if(ed_celular.getText().toString().length() == 0){
                    toast("Informe o celular");
                    return;
                }
                if(ed_cpf.getText().toString().length() == 0){
                    toast("Informe o CPF");
                    return;
                }

                if(ed_email.getText().toString().length() == 0){
                    toast("Informe o email");
                    return;
                }

                if(ed_nome.getText().toString().length() == 0){
                    toast("Informe o nome");
                    return;
                }
                pg.show();

                String url = "https://api.example/app/ApiRadio.php?cadastrarPromocao=true"+
                        "&nome="+Uri.encode(ed_nome.getText().toString())+
                        "&email="+Uri.encode(ed_email.getText().toString())+
                        "&cpf="+Uri.encode(ed_cpf.getText().toString())+
                        "&celular="+Uri.encode(ed_celular.getText().toString())+
                        "&nascimento="+Uri.encode(ed_nascimento.getText().toString())+
                        "&id_promocao="+MyApplication.promocao.getId();

                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        Request.Method.GET,url,null,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                alert.dismiss();
                                pg.dismiss();
                                Log.d("Response",response.toString());
                                // Only an answer with a mensagem field changes the button to
                                // PARTICIPANDO and shows that text; any other JSON object just
                                // closes the dialogs.
                                if(response.has("mensagem")){
                                    try {
                                        bt_participar.setText("PARTICIPANDO");
                                        toast(response.getString("mensagem"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A network failure, an error status or a body that is not a JSON
                                // object all end here.
                                toast("Erro tente novamente mais tarde");
                                alert.dismiss();
                                pg.dismiss();

                                Log.d("Error.Response", error.toString());

                            }
                        });

                // The first sending builds the queue that later sendings use.
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(getApplicationContext());
                }
                requestQueue.add(jsonObjectRequest);

            }
        });

        alert=builder.create();
        if (alert != null && !alert.isShowing())
            alert.show();

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the login screen's result to the Facebook SDK, which then calls the registered
        // onSuccess, onCancel or onError.
        callbackManager.onActivityResult(requestCode,resultCode,data);
    }

    private void toast(String texto){
        Toast.makeText(this,texto,Toast.LENGTH_LONG).show();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item, the up arrow included, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
