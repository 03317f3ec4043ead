/*
 * Handles a pick in a single-choice language dialog. It saves the index and the matching language
 * to Settings, re-applies the locale to the fragment's activity, and posts a "refresh_lan" Label
 * on EventBus.
 */
package com.velletor.recorder.audiorecorder.activities

import android.view.View
import app.language.LanguageSelectHelper
import app.language.LocaleManager
import app.model.Label
import app.util.Settings
import com.afollestad.materialdialogs.MaterialDialog
import org.greenrobot.eventbus.EventBus

internal class LanguageSelectionCallback(private val fragment: SettingsActivity.GeneralPreferenceFragment) : MaterialDialog.ListCallbackSingleChoice {
    override fun onSelection(
        materialDialog: MaterialDialog?,
        view: View?,
        index: Int,
        charSequence: CharSequence?
    ): Boolean {
        Settings.getInstance().putInt(fragment.activity, "language_index", index)
        // The !! throws if LanguageSelectHelper has no language for the index.
        Settings.getInstance().saveLocale(
            LanguageSelectHelper.instance.getLanguage(index)!!
        )
        val activity = fragment.activity
        // This must come after saveLocale, because resolveLocale reads the new value back from
        // Settings.
        LocaleManager.refreshLocale(activity)
        EventBus.getDefault().post(Label("refresh_lan"))
        return true
    }
}
