package com.velletor.recorder.audiorecorder.fragment;

import android.content.SharedPreferences;

import com.github.obbelio.androidlibrary.widgets.AppCompatThemeActivity;

class PlayerScreenReceiver extends AppCompatThemeActivity.ScreenReceiver {

    final PlayerFragment playerFragment;
    final SharedPreferences preferences;

    // Constructor that takes two arguments: the parent PlayerFragment and SharedPreferences.
    PlayerScreenReceiver(PlayerFragment playerFragment, SharedPreferences preferences) {
        this.playerFragment = playerFragment;
        this.preferences = preferences;
    }

    /**
     * Passes the event on only when a recording is pending or the "controls" preference is true;
     * otherwise it is ignored. Both are read at each call.
     */
    @Override
    public void b() {
        // Check if a recording is pending or if screen control settings are enabled
        boolean exists = playerFragment.storage.recordingPending();
        boolean screenControl = preferences.getBoolean("controls", false);

        // If neither condition is met, return early without performing any action
        if (!exists && !screenControl)
            return;

        // Call the super class's b() method to handle the screen event
        super.b();
    }
}
