package com.quararex;

/**
 * Constants are compile-time, so changing one requires rebuilding every class that reads it.
 */
public class Config {

    // URLs do painel remoto
    public static final String BASE_URL = "https://station-panel.example/app/";
    /**
     * All image URLs are built by appending to BASE_URL, so each keeps its trailing slash and
     * callers append only a file name.
     */
    public static final String URL_IMAGE_BG = BASE_URL + "upload/fundo/";
    public static final String URL_IMAGE_RADIO = BASE_URL + "upload/";
    public static final String URL_IMAGE_MENU = BASE_URL + "upload/icone_menu/";
    public static final String URL_IMAGE_EQUIPE = BASE_URL + "upload/equipe/";


    public static final boolean AUTOPLAY = true;
    public static final boolean CIRCULAR_RADIO_IMAGE_ALBUM_ART = false;
    public static final int DELAY_SPLASH = 1000;

    // Activities
    public static final boolean MENU_HOME = true;
    public static final int SPLASH_DURATION = 2000;

    // menu (navigation drawer)
    public static final boolean ENABLE_RTL_MODE = false;  //enable drawer in right side  para direita
    public static final boolean ENABLE_REMOTE_JSON = true;

    //settings
    public static final boolean RESUME_RADIO_ON_PHONE_CALL = true;
    public static final boolean ENABLE_RADIO_TIMEOUT = true;

    /**
     * Milliseconds, like DELAY_SPLASH and SPLASH_DURATION.
     */
    public static final int RADIO_TIMEOUT_CONNECTION = 10000;

    public static String LINK_APP = "https://app-store-listing.example/station-app/"; //App oficial do cliente ou home no playstore

    /**
     * Not final, so any class can reassign it at run time.
     */
    public static int RADIO_ID = 54;   // identificação do app
}
