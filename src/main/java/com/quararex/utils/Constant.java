package com.quararex.utils;

import com.quararex.models.Radio;

import java.util.ArrayList;

/**
 * Static and shared between screens. It stays empty when the station could not be read.
 */
public class Constant {

    /**
     * The stations read by ActivitySplash; the player and the main screen use the first one.
     */
    public static ArrayList<Radio> item_radio = new ArrayList<>();
}
