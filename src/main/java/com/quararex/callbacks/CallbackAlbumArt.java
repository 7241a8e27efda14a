/*
 * Carries a list of AlbumArt results, empty by default, and a result count that defaults to -1.
 */
package com.quararex.callbacks;

import com.quararex.models.AlbumArt;

import java.util.ArrayList;

public class CallbackAlbumArt {
    public int resultCount = -1;
    public ArrayList<AlbumArt> results = new ArrayList<>();
}
