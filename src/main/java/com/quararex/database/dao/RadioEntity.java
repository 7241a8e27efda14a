/*
 * One row of the radio table; each field matches a column, and the strings start as "" rather than
 * null.
 */
package com.quararex.database.dao;

public class RadioEntity {

    public long radio_id;

    public String radio_name = "";

    public String radio_genre = "";

    public String radio_url = "";

    public String radio_image_url = "";

    public String background_image_url = "";
}
