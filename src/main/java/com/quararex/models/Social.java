/*
 * Serializable social link with a name, an icon and a URL.
 */
package com.quararex.models;

import java.io.Serializable;

public class Social implements Serializable {

    /**
     * The fields start as empty strings rather than null.
     */
    public String social_name = "";
    public String social_icon = "";
    public String social_url = "";

}
