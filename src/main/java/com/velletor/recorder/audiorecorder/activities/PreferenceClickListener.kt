/*
 * Opens the fragment's storage dialog when the preference is clicked, and returns true to mark the
 * click as handled.
 */
package com.velletor.recorder.audiorecorder.activities

import android.support.v7.preference.Preference

internal class PreferenceClickListener(private val fragment: SettingsActivity.GeneralPreferenceFragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference?): Boolean {
        SettingsActivity.GeneralPreferenceFragment.showStorageDialog(fragment)
        return true
    }
}
