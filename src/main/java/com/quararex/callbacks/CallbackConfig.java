/*
 * Bundles a list of Radio entries and a list of Settings entries into one object, and both lists
 * start empty rather than null.
 */
package com.quararex.callbacks;

import com.quararex.models.Radio;
import com.quararex.models.Settings;

import java.util.ArrayList;

public class CallbackConfig {
    public ArrayList<Radio> radio = new ArrayList<>();
    public ArrayList<Settings> settings = new ArrayList<>();
}
