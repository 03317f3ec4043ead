package com.velletor.recorder.audiorecorder.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.velletor.recorder.audiorecorder.app.Recordings;

/**
 * Recordings adapter for PlayerFragment; dialogs are shown directly and the "call" preference is
 * read on each call.
 */
class PlayerRecordings extends Recordings {
    final PlayerFragment playerFragment;

    // Constructor that initializes PlayerRecordings with the parent fragment and context.
    PlayerRecordings(PlayerFragment playerFragment, Context context, ListView list) {
        super(context, list);  // Initialize the base class with the list adapter
        this.playerFragment = playerFragment;  // Store the reference to the parent PlayerFragment
    }

    // Creates and shows the dialog from the given builder.
    @Override
    public void showDialog(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // Returns whether the "call" preference is enabled.
    @Override
    public boolean getPrefCall() {
        // Get shared preferences for the app
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Retrieve the "call" preference value, defaulting to false if not set
        return shared.getBoolean("call", false);
    }
}
