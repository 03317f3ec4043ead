package com.velletor.recorder.audiorecorder.app;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.velletor.recorder.audiorecorder.R;
import com.velletor.recorder.library.app.MainApplication;

import java.nio.ShortBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import app.language.LocaleManager;
import app.util.Settings;

/**
 * The application: starts the settings, follows the language choice and keeps the recorder of the
 * recording in progress.
 */
public class AudioApplication extends MainApplication {
    private static AudioApplication instance;

    /** The recording in progress, or null; the recording screen and the service share it. */
    public Recorder recorder;

    public static AudioApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Settings.init(this);
        PreferenceManager.setDefaultValues(this, R.xml.pref_general, false);
        // What is built from the application context follows the language choice.
        Settings.getInstance().registerLanguageCountryChangeListener(option -> LocaleManager.Companion.refreshLocale(this));
    }

    /**
     * One recording: reads the microphone on a RecordingThread and feeds the encoder (SKELETON, to
     * be completed by the recording work).
     */
    public static class Recorder {
        public interface Encoder {
            void write(short[] buffer, int pos, int len);

            void close();
        }

        public Context context;
        public long position;
        public int sampleRate = 44100;
        public AtomicBoolean stopFlag = new AtomicBoolean();
        public final Object monitor = new Object();
        public int bufferSize;
        public int frameSize;
        public ShortBuffer pending;
        public Encoder encoder;
        public Uri targetUri;
        public RecordingStorage storage;

        public void post(int what, Object value) {
        }

        public void reportError(Exception e) {
        }
    }
}
