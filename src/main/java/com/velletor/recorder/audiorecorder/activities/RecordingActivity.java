package com.velletor.recorder.audiorecorder.activities;

import android.content.Context;
import android.content.Intent;

import app.language.LanguageOption;
import app.util.ThemeUtils;

import com.velletor.recorder.audiorecorder.app.AudioApplication;

/**
 * The recording screen (SKELETON, to be completed by the recording work).
 */
public class RecordingActivity extends AppCompatThemeActivity {
    AudioApplication.Recorder recording;

    public static void start(Context context, boolean resume) {
        Intent intent = new Intent(context, RecordingActivity.class);
        intent.putExtra("resume", resume);
        context.startActivity(intent);
    }

    void onStopClicked() {
    }

    void stopRecording() {
    }

    void finishRecording(Runnable done, Runnable failed) {
    }

    void showError(Throwable e) {
    }

    @Override
    public void refreshViews(LanguageOption languageOption) {
    }

    @Override
    public int getThemeId() {
        return ThemeUtils.getThemeStyle();
    }
}
