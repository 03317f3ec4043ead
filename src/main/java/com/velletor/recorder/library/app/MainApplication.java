package com.velletor.recorder.library.app;

import android.app.Application;
import android.content.Context;

import com.velletor.recorder.audiorecorder.R;

import java.util.Locale;

/**
 * The library's application base; its formatter writes sizes and times for the screens.
 */
public class MainApplication extends Application {
    /**
     * One shared instance, with no state of its own.
     */
    public static final Formatter formatter = new Formatter();

    public static class Formatter {

        /** The free size in KB, MB or GB, and the recording time that it holds. */
        public String formatFree(Context context, long freeBytes, long durationMs) {
            String size;
            // Sizes below 1 MB are shown in KB, e.g. 512000 bytes gives 500 KB. The float division
            // keeps the fraction.
            if (freeBytes < 1024L * 1024) {
                size = context.getString(R.string.size_kb, freeBytes / 1024f);
            } else if (freeBytes < 1024L * 1024 * 1024) {
                size = context.getString(R.string.size_mb, freeBytes / 1024f / 1024);
            } else {
                size = context.getString(R.string.size_gb, freeBytes / 1024f / 1024 / 1024);
            }
            // Example: 3725000 ms is 3725 s, shown as 1:02:05. Hours are not wrapped at 24.
            long seconds = durationMs / 1000;
            // Locale.US keeps the digits ASCII whatever the device locale is.
            String time = String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
            return context.getString(R.string.free_space, size, time);
        }
    }
}
