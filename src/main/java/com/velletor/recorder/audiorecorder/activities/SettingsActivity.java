package com.velletor.recorder.audiorecorder.activities;

import android.Manifest;
import android.support.v7.preference.PreferenceFragmentCompat;

import app.language.LanguageOption;
import app.util.ThemeUtils;

/**
 * The settings screen (SKELETON, to be completed by the settings work).
 */
public class SettingsActivity extends AppCompatThemeActivity {
    public static final int storageRequestCode = 4099;
    public static final String[] storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void refreshViews(LanguageOption languageOption) {
    }

    @Override
    public int getThemeId() {
        return ThemeUtils.getThemeStyle();
    }

    public static class GeneralPreferenceFragment extends PreferenceFragmentCompat {
        static void showStorageDialog(GeneralPreferenceFragment fragment) {
        }
    }
}
