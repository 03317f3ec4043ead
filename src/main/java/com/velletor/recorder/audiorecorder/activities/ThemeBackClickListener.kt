/*
 * Routes a click, such as on a toolbar back view, to the theme activity's back-press handling.
 */
package com.velletor.recorder.audiorecorder.activities

import android.view.View

internal class ThemeBackClickListener(private val activity: ThemeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
