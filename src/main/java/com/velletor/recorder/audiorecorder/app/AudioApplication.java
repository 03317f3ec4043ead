package com.velletor.recorder.audiorecorder.app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;

import com.velletor.recorder.audiorecorder.R;
import com.velletor.recorder.audiorecorder.services.RecordingService;
import com.velletor.recorder.library.app.BaseStorage;
import com.velletor.recorder.library.app.MainApplication;
import com.velletor.recorder.library.app.SoundConfig;
import com.velletor.recorder.library.app.Storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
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
        // This is set first so that getInstance works for everything after it.
        instance = this;
        Settings.init(this);
        // With false, the defaults are applied only once; later starts leave the user's values
        // alone.
        PreferenceManager.setDefaultValues(this, R.xml.pref_general, false);
        // What is built from the application context follows the language choice.
        Settings.getInstance().registerLanguageCountryChangeListener(option -> LocaleManager.Companion.refreshLocale(this));
    }

    /**
     * One recording: reads the microphone on a RecordingThread and feeds the encoder.
     */
    public static class Recorder {
        public interface Encoder {
            void write(short[] buffer, int pos, int len);

            void close();
        }

        public Context context;
        /**
         * position is the number of frames recorded so far. A frame is one 16-bit sample for each
         * channel.
         */
        public long position;
        public int sampleRate = Storage.SAMPLE_RATE;
        /**
         * Setting this flag stops the current RecordingThread; each start replaces it with a fresh
         * flag.
         */
        public AtomicBoolean stopFlag = new AtomicBoolean();
        public final Object monitor = new Object();
        public int bufferSize;
        public int frameSize;
        public ShortBuffer pending;
        public Encoder encoder;
        public Uri targetUri;
        public RecordingStorage storage;
        /** Gets the messages of post on the main thread: the recording screen. */
        public Handler.Callback screen;
        /**
         * Every message goes to screen, which must be set before the first post is handled.
         */
        final Handler handler = new Handler(Looper.getMainLooper(), m -> screen.handleMessage(m));
        final SharedPreferences shared;
        Thread thread;

        /** A new recording, or with resume the pending temporary recording continued. */
        public Recorder(Context context, boolean resume) {
            this.context = context;
            storage = new RecordingStorage(context);
            shared = PreferenceManager.getDefaultSharedPreferences(context);
            File temp = storage.getTempRecording();
            if (resume) {
                // The temp file is raw 16-bit PCM, so frames = bytes / (2 × channels): 176400
                // bytes in stereo is 44100 frames. This holds only if the channel count hasn't
                // changed.
                position = temp.length() / (2 * SoundConfig.getChannels(context));
            } else {
                // Without resume, a leftover temporary recording is discarded.
                temp.delete();
            }
        }

        /** Starts reading the microphone once the previous thread has stopped. */
        public void start() throws IOException {
            int channels = SoundConfig.getChannels(context);
            // The encoder is made once per recording and kept across pause and resume. The raw
            // file is opened for appending, so resumed samples follow the earlier ones.
            if (encoder == null) {
                if (shared.getBoolean("fly", false)) {
                    targetUri = storage.getOutputUri();
                    encoder = new WavEncoder(open(targetUri), sampleRate, channels);
                } else {
                    encoder = new RawEncoder(new FileOutputStream(storage.getTempRecording(), true));
                }
            }
            int config = channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
            // frameSize is 50 ms of samples and bufferSize is 100 ms: at 44100 Hz in stereo these
            // are 4410 and 8820.
            frameSize = sampleRate / 20 * channels;
            bufferSize = sampleRate / 10 * channels;
            // Room for two reads (200 ms) in bytes, well above the minimum microphones need.
            AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, config,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize * 4);
            // The previous thread and its flag are handed to the new thread. The field gets a
            // fresh flag, so a later stop signals only the new thread.
            AtomicBoolean previous = stopFlag;
            stopFlag = new AtomicBoolean();
            thread = new RecordingThread(this, "RecordingThread", thread, previous, audioRecord, shared);
            thread.start();
            RecordingService.refresh(context);
        }

        public boolean isRunning() {
            // This is false once stop has returned, because stop waits for the thread to end.
            return thread != null && thread.isAlive();
        }

        /** Stops reading and waits for the thread to end. */
        public void stop() {
            stopFlag.set(true);
            if (thread != null) {
                try {
                    // The wait means no thread writes after stop returns. An interrupt ends the
                    // wait early and restores the interrupt status.
                    thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        /** Encodes the temporary recording into a WAV file at a new targetUri and deletes it. */
        public void save() throws IOException {
            File temp = storage.getTempRecording();
            try (FileInputStream in = new FileInputStream(temp)) {
                // Each save makes a new output uri and replaces targetUri.
                targetUri = storage.getOutputUri();
                WavEncoder wav = new WavEncoder(open(targetUri), sampleRate, SoundConfig.getChannels(context));
                byte[] buffer = new byte[65536];
                // The temp file already holds little-endian 16-bit samples, so they are copied
                // unchanged after the header; close then fills in the sizes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    wav.out.write(buffer, 0, n);
                }
                wav.close();
            }
            // The temp file is deleted only after a complete write. When any step throws, it stays
            // in place.
            temp.delete();
        }

        FileOutputStream open(Uri uri) throws IOException {
            // file: uris are opened directly; any other scheme goes through the content resolver.
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return new FileOutputStream(BaseStorage.getFile(uri));
            }
            return new ParcelFileDescriptor.AutoCloseOutputStream(context.getContentResolver().openFileDescriptor(uri, "rw"));
        }

        public void post(int what, Object value) {
            // post may be called from any thread; the message is handled on the main thread.
            handler.obtainMessage(what, value).sendToTarget();
        }

        /** Reaches the screen as message 4. */
        public void reportError(Exception e) {
            post(4, e);
        }
    }
}
