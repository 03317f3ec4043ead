/*
 * Click handler for the record button. It disables the button, then asks the activity to finish
 * recording, passing a ShutdownRunnable and an EnableClickRunnable built on this listener.
 */
package com.velletor.recorder.audiorecorder.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

/**
 * 功 能：录音按钮点击事件，点击后停止录音
 * 包 名 ：com.velletor.recorder.audiorecorder.activities
 */
class RecordButtonListener implements View.OnClickListener {
    final RecordingActivity activity;
    final ImageView button;
    final SharedPreferences preferences;

    RecordButtonListener(RecordingActivity parent, ImageView btn, SharedPreferences shared) {
        activity = parent;
        button = btn;
        preferences = shared;
    }


    @Override
    public void onClick(View v) {
        // Disabled before the call so further taps are ignored; EnableClickRunnable is the shown
        // path that re-enables it.
        button.setClickable(false);
        activity.finishRecording(new ShutdownRunnable(this), new EnableClickRunnable(this));
    }
}
