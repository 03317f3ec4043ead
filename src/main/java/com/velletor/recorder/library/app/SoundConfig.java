package com.velletor.recorder.library.app;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The recording's sound settings.
 */
public class SoundConfig {

    /**
     * The channel count from the "channels" preference: 1 (mono, the default) or 2 (stereo).
     */
    public static int getChannels(Context context) {
        // A stored value that is not a number makes parseInt throw NumberFormatException.
        String channels = PreferenceManager.getDefaultSharedPreferences(context).getString("channels", "1");
        return Integer.parseInt(channels);
    }
}
