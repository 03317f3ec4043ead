/*
 * Before the list of file name formats opens, each entry's label is replaced by the name that
 * format gives at the moment of the click, via RecordingStorage.formatFileName. The entry values
 * stay the format strings, so the stored choice is unchanged.
 */
package com.velletor.axet.audiolibrary.widgets;

import android.content.Context;
import android.support.v7.preference.ListPreference;
import android.util.AttributeSet;

import com.velletor.recorder.audiorecorder.app.RecordingStorage;

import java.util.Date;

/**
 * The file name format setting; each entry shows the name that it gives now.
 */
public class NameFormatPreferenceCompat extends ListPreference {
    public NameFormatPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getFormatted(String format) {
        return RecordingStorage.formatFileName(format, new Date());
    }

    @Override
    protected void onClick() {
        CharSequence[] values = getEntryValues();
        CharSequence[] names = new CharSequence[values.length];
        for (int i = 0; i < values.length; i++) {
            names[i] = getFormatted(values[i].toString());
        }
        // Labels are rebuilt on every click, so they never show an earlier moment.
        setEntries(names);
        super.onClick();
    }
}
