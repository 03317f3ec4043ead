package com.velletor.axet.audiolibrary.widgets;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

/**
 * A setting chosen on a seek bar; its summary is the value as a percentage.
 */
public class SeekBarPreference extends Preference {
    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The value is a fraction: 0.5 gives "50%", 0.123 gives "12%".
     */
    public String formatSummary(Float value) {
        return Math.round(value * 100) + "%";
    }
}
