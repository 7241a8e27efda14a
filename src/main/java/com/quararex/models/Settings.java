package com.quararex.models;

/**
 * Settings section of the station configuration; CallbackConfig only holds a list of it.
 */
public class Settings {
}
