/*
 * Runs a permission check when the storage preference is switched on. Enabling keeps the new value
 * only if BaseStorage.checkPermissions returns true. Disabling is always accepted.
 */
package com.velletor.recorder.audiorecorder.activities

import android.support.v7.preference.Preference
import com.velletor.recorder.library.app.BaseStorage

internal class StoragePermissionChangeListener(private val fragment: SettingsActivity.GeneralPreferenceFragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(
        preference: Preference?,
        newValue: Any?
    ): Boolean {
        return if (newValue as Boolean) {
            BaseStorage.checkPermissions(fragment, SettingsActivity.storageRequestCode, SettingsActivity.storagePermission)
        } else {
            true
        }
    }
}
