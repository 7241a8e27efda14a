package com.quararex.activities;

import android.app.Application;

import com.facebook.FacebookSdk;

import com.quararex.models.NoticiaModel;
import com.quararex.models.Promocao;

/**
 * Static fields last only as long as the process; after the process is recreated they start out
 * null again.
 */
public class MyApplication extends Application {

    /**
     * The promotion and the news item that the list adapters hand to the detail screens.
     */
    public static Promocao promocao;
    public static NoticiaModel noticiaModel;

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate() {
        super.onCreate();
        // PromocoesInformacoes' Facebook sign-up needs the SDK set up before LoginManager is used.
        FacebookSdk.sdkInitialize(getApplicationContext());
    }
}
