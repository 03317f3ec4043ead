package com.velletor.recorder.audiorecorder.app;

import android.view.View;

/**
 * Reloads the recordings list with no completion callback.
 */
class RecordingsClickListener implements View.OnClickListener {
    final Recordings recordings;

    // Constructor that initializes the recordings field
    RecordingsClickListener(Recordings recordings) {
        this.recordings = recordings;
    }

    @Override
    public void onClick(View view) {
        // Reload the recordings list
        recordings.load(false, null);
    }
}
