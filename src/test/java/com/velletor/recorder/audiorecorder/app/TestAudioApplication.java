package com.velletor.recorder.audiorecorder.app;

import java.lang.reflect.Field;

import app.util.Settings;

/**
 * Robolectric starts this in place of AudioApplication for each test: Settings, a singleton,
 * would otherwise keep the first test's preferences.
 */
public class TestAudioApplication extends AudioApplication {
    @Override
    public void onCreate() {
        try {
            // Nulls the static before super.onCreate so a fresh Settings is built. A renamed field
            // fails the run at once.
            Field instance = Settings.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
