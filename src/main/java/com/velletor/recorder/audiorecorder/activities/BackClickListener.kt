/*
 * Makes any clicked view act as the back key by calling PrivacyActivity.onBackPressed.
 */
package com.velletor.recorder.audiorecorder.activities

import android.view.View

internal class BackClickListener(private val activity: PrivacyActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        this.activity.onBackPressed()
    }
}
