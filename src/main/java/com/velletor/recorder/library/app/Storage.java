package com.velletor.recorder.library.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Where recordings go: the folder from the "storage_path" preference, or the app's own folder on
 * external storage, and the temporary file that a recording in progress writes.
 */
public class Storage {
    /**
     * SimpleDateFormat keeps state while it formats, so these shared instances must be used from
     * one thread at a time. Locale.US keeps the digits ASCII.
     */
    public static final SimpleDateFormat SIMPLE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.US);
    public static final SimpleDateFormat ISO8601_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US);

    /** The rate that recordings are made at. */
    public static final int SAMPLE_RATE = 44100;

    protected final Context context;

    public Storage(Context context) {
        this.context = context;
    }

    public Uri getStoragePath() {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        // An absolute path is taken as a folder. Anything else is parsed as a Uri, such as a
        // content tree.
        String path = shared.getString("storage_path", "");
        if (!path.isEmpty()) {
            return path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        }
        // This is null when external storage is unavailable; then the Music folder inside internal
        // files is used.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (folder == null) {
            folder = new File(context.getFilesDir(), Environment.DIRECTORY_MUSIC);
        }
        return Uri.fromFile(folder);
    }

    /**
     * The milliseconds of 16-bit PCM at the app's rate and channels that bytes hold.
     */
    public static long getDuration(Context context, long bytes) {
        // Example: 176400 bytes of mono are 88200 frames, so 2000 ms; in stereo the same bytes are
        // 1000 ms. A partial frame is dropped.
        long frames = bytes / (2L * SoundConfig.getChannels(context));
        return frames * 1000 / SAMPLE_RATE;
    }

    /**
     * Throws when the folder of a file Uri can't be created or written.
     */
    public void checkStorage() {
        Uri uri = getStoragePath();
        // Content Uris are left to their provider.
        if (!"file".equals(uri.getScheme())) {
            return;
        }
        File folder = BaseStorage.getFile(uri);
        // Existence is checked again after mkdirs fails, because the folder may have been created
        // meanwhile.
        if (!folder.exists() && !folder.mkdirs() && !folder.exists()) {
            throw new RuntimeException("Unable to create: " + folder);
        }
        if (!folder.canWrite()) {
            throw new RuntimeException("Not writable: " + folder);
        }
    }

    /** The raw PCM that a recording in progress writes before it is encoded. */
    public File getTempRecording() {
        // The name and folder are fixed, so a pending recording is found again after a restart.
        return new File(context.getFilesDir(), "recording.pcm");
    }

    /** True while a recording has been started and not yet saved. */
    public boolean recordingPending() {
        File temp = getTempRecording();
        // An empty temp file counts as nothing to resume.
        return temp.exists() && temp.length() > 0;
    }

    /**
     * One recording of the folder, as the player lists it.
     */
    public static class RecordingInfo {
        /** The file's name, extension included. */
        public final String name;
        public final Uri uri;
        /** Last modified, in milliseconds. */
        public final long date;
        /** Length in milliseconds. */
        public final long duration;

        public RecordingInfo(String name, Uri uri, long date, long duration) {
            this.name = name;
            this.uri = uri;
            this.date = date;
            this.duration = duration;
        }
    }
}
