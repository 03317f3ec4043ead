/*
 * Hosts the general preferences in a fragment that is rebuilt whenever the language changes. An
 * EventBus Label with the text "refresh_lan" triggers refreshLanguage, which applies the locale
 * and calls refreshViews to reset the title and replace the fragment. The fragment sets summaries
 * for the encoding, format and channels lists, the storage folder chooser, the "fly" switch tied
 * to a storage permission, and a language picker dialog.
 */
package com.velletor.recorder.audiorecorder.activities;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.support.v7.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.obbelio.androidlibrary.widgets.OpenFileDialog;
import com.velletor.recorder.audiorecorder.R;
import com.velletor.recorder.library.app.BaseStorage;
import com.velletor.recorder.library.app.Storage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.language.LanguageOption;
import app.language.LanguageSelectHelper;
import app.model.Label;
import app.util.Settings;
import app.util.ThemeUtils;

/**
 * The settings screen: a toolbar with a back arrow over the preferences, in the chosen language.
 */
public class SettingsActivity extends AppCompatThemeActivity {
    /**
     * This is the code onRequestPermissionsResult matches, so it must differ from other request
     * codes in use.
     */
    public static final int storageRequestCode = 4099;
    public static final String[] storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        toolbar = findViewById(R.id.settings_toolbar);
        toolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));
        // The subscription is undone in onDestroy, so events stop reaching the screen once it is
        // destroyed.
        EventBus.getDefault().register(this);
        // The argument is null because refreshViews does not read it. The toolbar must be found
        // first, since refreshViews sets its title.
        refreshViews(null);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabel(Label event) {
        // Label events with any other text are ignored.
        if ("refresh_lan".equals(event.getText())) {
            refreshLanguage();
        }
    }

    /** Re-reads the title and the preferences in the current language. */
    @Override
    public void refreshViews(LanguageOption languageOption) {
        toolbar.setTitle(R.string.menu_settings);
        // A fresh fragment inflates every preference again, so titles and summaries are read in
        // the current language.
        getFragmentManager().beginTransaction().replace(R.id.setting_fragment, new GeneralPreferenceFragment()).commit();
    }

    @Override
    public int getThemeId() {
        return ThemeUtils.getThemeStyle();
    }

    public static class GeneralPreferenceFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            addPreferencesFromResource(R.xml.pref_general);
            SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getActivity());
            for (String key : new String[]{"encoding", "format", "channels"}) {
                Preference preference = findPreference(key);
                preference.setOnPreferenceChangeListener(SummaryUpdater.INSTANCE);
                // The change listener fires only on changes, so it is run once by hand with the
                // stored value, or "" when none is stored, to fill the summary now.
                SummaryUpdater.INSTANCE.onPreferenceChange(preference, shared.getString(key, ""));
            }
            Preference storage = findPreference("storage_path");
            // The summary shows the folder Storage reports; showStorageDialog updates it after a
            // new choice.
            storage.setSummary(new Storage(getActivity()).getStoragePath().getPath());
            storage.setOnPreferenceClickListener(new PreferenceClickListener(this));
            findPreference("fly").setOnPreferenceChangeListener(new StoragePermissionChangeListener(this));
            Preference language = findPreference("language");
            language.setSummary(Settings.getInstance().getLocale(getActivity()).getDisplayName(getActivity()));
            language.setOnPreferenceClickListener((Preference.OnPreferenceClickListener) p -> showLanguageDialog());
        }

        private boolean showLanguageDialog() {
            ArrayList<String> names = new ArrayList<>();
            LanguageOption option;
            // Languages are requested by index until getLanguage returns null, so each dialog
            // position matches the helper's index.
            for (int i = 0; (option = LanguageSelectHelper.Companion.getInstance().getLanguage(i)) != null; i++) {
                names.add(option.getDisplayName(getActivity()));
            }
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.pref_language_title)
                    .items(names.toArray(new String[0]))
                    .itemsCallbackSingleChoice(Settings.getInstance().getInt("language_index"), new LanguageSelectionCallback(this))
                    .theme(ThemeUtils.themeFor(ThemeUtils.getThemeStyle()))
                    .show();
            return true;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Only a granted request turns "fly" on. A denial, or an empty result from a cancelled
            // request, leaves the switch as it was.
            if (requestCode == storageRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ((SwitchPreferenceCompat) findPreference("fly")).setChecked(true);
            }
        }

        /** Opens the folder chooser at the storage folder; OK saves the chosen folder. */
        static void showStorageDialog(GeneralPreferenceFragment fragment) {
            OpenFileDialog dialog = new OpenFileDialog(fragment.getActivity(), OpenFileDialog.DIALOG_TYPE.FOLDER_DIALOG);
            // The chooser opens at the folder now in use.
            dialog.setCurrentPath(BaseStorage.getFile(new Storage(fragment.getActivity()).getStoragePath()));
            dialog.setPositiveButton(android.R.string.ok, (d, which) -> {
                // The path is read when OK is pressed, so it is the folder the user last navigated
                // to.
                String path = dialog.getCurrentPath().getPath();
                PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit().putString("storage_path", path).apply();
                fragment.findPreference("storage_path").setSummary(path);
            });
            dialog.show();
        }
    }
}
