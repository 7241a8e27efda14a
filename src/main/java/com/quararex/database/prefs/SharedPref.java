/*
 * Wraps the private "setting" preferences file with named string keys, plus a few booleans and
 * numbers for the sleep timer. Every write uses apply(), so a get right after a set already sees
 * the new value while the disk write finishes in the background. Reads of unset strings give "",
 * so screens that compare a flag with "1" or check a link for emptiness treat missing data as off.
 */
package com.quararex.database.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The station configuration that ActivitySplash stores and the screens read, and the sleep timer.
 * Section flags hold "1" when the section is on.
 */
public class SharedPref {

    /**
     * Every instance opens the same "setting" file, so separate SharedPref objects see each
     * other's writes.
     */
    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        this.sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // A separate edit per call, so several setters in a row are several independent commits.
        sharedPreferences.edit().putString(key, value).apply();
    }

    private String get(String key) {
        // The "" default is why an unset section flag is not "1" and an unset link is hidden.
        return sharedPreferences.getString(key, "");
    }

    public void setbtnEquipeStatus(String status) {
        put("btn_equipe", status);
    }

    public String getbtnEquipeStatus() {
        return get("btn_equipe");
    }

    public void setbtnMuralStatus(String status) {
        put("btn_mural", status);
    }

    public String getbtnMuralStatus() {
        return get("btn_mural");
    }

    public void setbtnPromocaoStatus(String status) {
        put("btn_promocoes", status);
    }

    public String getbtnPromocaoStatus() {
        return get("btn_promocoes");
    }

    public void setbtnProgramacaoStatus(String status) {
        put("btn_programacao", status);
    }

    public String getbtnProgramacaoStatus() {
        return get("btn_programacao");
    }

    public void setbtnNoticiaStatus(String status) {
        put("btn_noticias", status);
    }

    public String getbtnNoticiaStatus() {
        return get("btn_noticias");
    }

    public void setbtnNotificacaoStatus(String status) {
        put("btn_notificacao", status);
    }

    public String getbtnNotificacaoStatus() {
        return get("btn_notificacao");
    }

    public void setcarroselStatus(String status) {
        put("carrossel_status", status);
    }

    public void setMenuHomeStatus(String status) {
        put("menu_status", status);
    }

    public void setCorApp(String cor) {
        put("cor_app", cor);
    }

    /**
     * The screens hand this to Color.parseColor, so before a configuration is stored it gives the
     * app's primary colour.
     */
    public String getCorApp() {
        // Unlike the other getters, this one has a non-empty default, which keeps Color.parseColor
        // from receiving "".
        return sharedPreferences.getString("cor_app", "#1565C0");
    }

    public void setcorAppDark(String cor) {
        put("cor_appdark", cor);
    }

    public void saveLinks(String facebook, String instagram, String site, String youtube, String tv, String privacyPolicy) {
        // All six links are written in one commit; a null value removes its key, so the matching
        // getter then returns "".
        sharedPreferences.edit()
                .putString("facebook_url", facebook)
                .putString("instagram_url", instagram)
                .putString("site_url", site)
                .putString("youtube_url", youtube)
                .putString("tv_link", tv)
                .putString("privacy_policy", privacyPolicy)
                .apply();
    }

    public String getFacebookLink() {
        return get("facebook_url");
    }

    public String getInstagramLink() {
        return get("instagram_url");
    }

    public String getSiteLink() {
        return get("site_url");
    }

    public String getYoutubeLink() {
        return get("youtube_url");
    }

    public String getTvLink() {
        return get("tv_link");
    }

    public String getPrivacyPolicyLink() {
        return get("privacy_policy");
    }

    public void setSleepTime(boolean isTimerOn, long sleepTime, int minutes) {
        // MainActivity stores true, the wall-clock end time in milliseconds and the chosen minutes
        // together in a single commit.
        sharedPreferences.edit()
                .putBoolean("is_sleep_time_on", isTimerOn)
                .putLong("sleep_time", sleepTime)
                .putInt("sleep_time_minutes", minutes)
                .apply();
    }

    public boolean getIsSleepTimeOn() {
        // Reads false until a timer has been stored.
        return sharedPreferences.getBoolean("is_sleep_time_on", false);
    }
}
