/*
 * Routes a click, such as on a toolbar back view, to the settings activity's back-press handling.
 */
package com.velletor.recorder.audiorecorder.activities

import android.view.View

internal class SettingsBackClickListener(private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
