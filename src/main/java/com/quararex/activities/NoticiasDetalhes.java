/*
 * Shows one news item as a title, an image and an HTML body. It reads the item from the shared
 * static field MyApplication.noticiaModel, which must already hold a value when this screen
 * starts, because it is not passed in the Intent.
 */
package com.quararex.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quararex.R;
import com.quararex.database.prefs.SharedPref;
import com.quararex.models.NoticiaModel;
import com.bumptech.glide.Glide;

/**
 * Shows the news item that Noticias_rv_adapter left in MyApplication.noticiaModel.
 */
public class NoticiasDetalhes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticias_detalhes);
        // Same toolbar title and colour as the list screen.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Notícias");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(new SharedPref(this).getCorApp()));

        NoticiaModel noticia = MyApplication.noticiaModel;
        TextView tv_titulo = findViewById(R.id.tv_titulo);
        tv_titulo.setText(noticia.getNoticia_titulo());
        ImageView iv_foto = findViewById(R.id.iv_foto);
        // Glide is given the application context, so the load follows the app's lifetime rather
        // than this screen's.
        Glide.with(getApplicationContext()).load(noticia.getNoticia_image()).into(iv_foto);
        WebView webView = findViewById(R.id.webView);
        // The description is rendered as HTML with no base URL, so it cannot resolve relative
        // links or images.
        webView.loadDataWithBaseURL(null, noticia.getNoticia_description(), "text/html", "utf-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
