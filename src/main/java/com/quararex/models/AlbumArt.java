/*
 * Serializable bean that holds one media lookup result as public String fields: artist, collection
 * and track ids and names, their censored names, view and preview links, artwork links in three
 * sizes, release date, explicitness, disc and track counts, track length, country, currency, genre
 * and a streamable flag. It has no methods, so callers read and write the fields directly.
 */
package com.quararex.models;

import java.io.Serializable;

public class AlbumArt implements Serializable {

    public String wrapperType;
    public String kind;
    public String collectionId;
    public String trackId;
    public String artistName;
    public String collectionName;
    public String trackName;
    public String collectionCensoredName;
    public String trackCensoredName;
    public String artistViewUrl;
    public String collectionViewUrl;
    public String trackViewUrl;
    public String previewUrl;
    public String artworkUrl30;
    public String artworkUrl60;
    public String artworkUrl100;
    public String releaseDate;
    public String collectionExplicitness;
    public String trackExplicitness;
    /**
     * Counts, numbers and the length in milliseconds are kept as text, so callers must parse them
     * before doing any arithmetic.
     */
    public String discCount;
    public String discNumber;
    public String trackCount;
    public String trackNumber;
    public String trackTimeMillis;
    public String country;
    public String currency;
    public String primaryGenreName;
    public String isStreamable;
    public String artistId;
}
