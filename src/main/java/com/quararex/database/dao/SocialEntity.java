/*
 * One row of the social table; the strings start as "" rather than null.
 */
package com.quararex.database.dao;

public class SocialEntity {

    public long social_id;

    public String social_name = "";

    public String social_icon = "";

    public String social_url = "";
}
