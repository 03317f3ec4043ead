/*
 * Runnable that stops recording and closes the activity.
 */
package com.velletor.recorder.audiorecorder.activities;

import com.velletor.recorder.library.app.BaseStorage;

import java.io.FileNotFoundException;

/**
 * 功 能：结束录音并关闭页面
 * 包 名 ：com.velletor.recorder.audiorecorder.activities
 */
class ShutdownRunnable implements Runnable {
    final RecordButtonListener parent;

    ShutdownRunnable(RecordButtonListener rbl) {
        parent = rbl;
    }


    @Override
    public void run() {
        parent.activity.stopRecording();
        // Only when the "fly" preference is true (default false) is the encoder closed here and
        // the target file checked.
        if (parent.preferences.getBoolean("fly", false)) {
            try {
                if (parent.activity.recording.encoder != null) {
                    parent.activity.recording.encoder.close();
                    // Nulling after close keeps a later pass from closing the same encoder again.
                    parent.activity.recording.encoder = null;
                }
            } catch (RuntimeException e) {
                parent.activity.showError(e);
            }
            try {
                BaseStorage.checkFile(parent.activity, parent.activity.recording.targetUri);
            } catch (FileNotFoundException ignored) {
            }
        }

        // Runs whatever the preference is.
        BaseStorage.sync(parent.activity.recording.storage.getTempRecording());

        parent.activity.finish();
    }
}
