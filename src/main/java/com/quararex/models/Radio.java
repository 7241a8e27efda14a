/*
 * Holds one station's configuration as plain fields with accessors: stream URL, name, genre,
 * push-service app id, social and web links, privacy policy page and two image URLs. Most fields
 * have a getter and a setter. Genre, push-service app id and WhatsApp link have only a setter. No
 * checks run on any value, so an absent link stays null or whatever text was set.
 */
package com.quararex.models;

/**
 * The station as ActivitySplash reads it from the configuration; image fields hold full URLs.
 */
public class Radio {

    /**
     * RadioPlayerService passes this address to MediaPlayer.setDataSource for the first station in
     * Constant.item_radio. A bad value there ends in a logged error and no playback.
     */
    private String radio_url;
    private String radio_name;
    private String radio_genre;
    private String onesignal_app_id;
    private String facebook_link;
    private String youtube_link;
    private String site_link;
    private String instagram_link;
    private String whatsapp_link;
    private String tv_link;
    private String privacy_policy_url;
    private String background_image_url;
    /**
     * ActivitySplashTest expects this to hold the station's full logo URL after the splash has
     * loaded the station.
     */
    private String radio_image_url;

    public String getRadio_url() {
        return radio_url;
    }

    public void setRadio_url(String radio_url) {
        this.radio_url = radio_url;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public void setRadio_name(String radio_name) {
        this.radio_name = radio_name;
    }

    public void setRadio_genre(String radio_genre) {
        this.radio_genre = radio_genre;
    }

    public void setOnesignal_app_id(String onesignal_app_id) {
        this.onesignal_app_id = onesignal_app_id;
    }

    public String getFacebook_link() {
        return facebook_link;
    }

    public void setFacebook_link(String facebook_link) {
        this.facebook_link = facebook_link;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }

    public String getSite_link() {
        return site_link;
    }

    public void setSite_link(String site_link) {
        this.site_link = site_link;
    }

    public String getInstagram_link() {
        return instagram_link;
    }

    public void setInstagram_link(String instagram_link) {
        this.instagram_link = instagram_link;
    }

    public void setWhatsapp_link(String whatsapp_link) {
        this.whatsapp_link = whatsapp_link;
    }

    public String getTv_link() {
        return tv_link;
    }

    public void setTv_link(String tv_link) {
        this.tv_link = tv_link;
    }

    public String getPrivacy_policy_url() {
        return privacy_policy_url;
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        this.privacy_policy_url = privacy_policy_url;
    }

    public String getBackground_image_url() {
        return background_image_url;
    }

    public void setBackground_image_url(String background_image_url) {
        this.background_image_url = background_image_url;
    }

    public String getRadio_image_url() {
        return radio_image_url;
    }

    public void setRadio_image_url(String radio_image_url) {
        this.radio_image_url = radio_image_url;
    }
}
