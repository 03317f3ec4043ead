/*
 * Click listener that forwards every click to the activity's onStopClicked, ignoring which view
 * was clicked.
 */
package com.velletor.recorder.audiorecorder.activities;

import android.view.View;

/**
 * 功 能：录音控制按钮点击事件
 * 包 名 ：com.velletor.recorder.audiorecorder.activities
 */
class StopClickListener implements View.OnClickListener {
    final RecordingActivity activity;

    StopClickListener(RecordingActivity parent) {
        activity = parent;
    }


    @Override
    public void onClick(View v) {
        activity.onStopClicked();
    }
}
