package com.velletor.recorder.audiorecorder.activities;

import android.content.Context;

import app.language.LanguageOption;
import app.language.LocaleManager;
import app.util.Settings;

/**
 * A themed screen in the chosen language: its base context carries the locale from Settings, and
 * refreshLanguage applies a new choice and lets the screen re-read its texts.
 */
public abstract class AppCompatThemeActivity extends com.github.obbelio.androidlibrary.widgets.AppCompatThemeActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context here makes every resource this screen loads use the chosen
        // locale.
        super.attachBaseContext(LocaleManager.Companion.wrapContext(base));
    }

    public void refreshLanguage() {
        LocaleManager.Companion.refreshLocale(this);
        // This runs after refreshLocale, so refreshViews reads its texts in the new locale.
        refreshViews(Settings.getInstance().getLocale(this));
    }

    /** Re-reads the screen's texts in the given language. */
    public abstract void refreshViews(LanguageOption languageOption);
}
