/*
 * Sets a preference's summary from its newly chosen value, formatted by preference kind, and
 * always returns true so the change is accepted and stored.
 */
package com.velletor.recorder.audiorecorder.activities

import android.support.v7.preference.ListPreference
import android.support.v7.preference.Preference

import com.velletor.axet.audiolibrary.widgets.NameFormatPreferenceCompat
import com.velletor.axet.audiolibrary.widgets.SeekBarPreference

internal object SummaryUpdater : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        val stringValue = newValue.toString()
        if (preference is SeekBarPreference) {
            // SeekBarPreference values arrive as a Float; any other type makes this cast throw
            // ClassCastException.
            preference.setSummary(preference.formatSummary(newValue as Float))
        } else if (preference is NameFormatPreferenceCompat) {
            preference.setSummary(preference.getFormatted(stringValue))
        } else if (preference is ListPreference) {
            // A value not among the entry values gives index -1, and the summary is then cleared
            // to null.
            val index = preference.findIndexOfValue(stringValue)
            preference.setSummary(
                    if (index >= 0)
                        preference.getEntries()[index]
                    else
                        null)
        } else {
            preference.setSummary(stringValue)
        }
        return true
    }
}
