/*
 * Callback for reacting when audio focus is lost or gained again.
 */
package com.quararex.services;

public interface AudioFocusChangedCallback {
    void onFocusLost();

    void onFocusGained();
}
