/*
 * Drives the settings screen through the same list rows and dialogs a user taps. It checks
 * summaries, stored preferences, RecordingStorage's next output name, and the main screen's texts
 * after language changes. click finds a row by preference key or by text, and tap returns the most
 * recent AlertDialog. The main looper is run after every tap so change listeners and posted UI
 * work finish before asserting. Other tests call the summary listener directly, check how language
 * and country pairs become locales, and follow the storage-permission path of the fly switch.
 */
package com.velletor.recorder.audiorecorder.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.preference.Preference;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.velletor.axet.audiolibrary.widgets.SeekBarPreference;
import com.velletor.recorder.audiorecorder.R;
import com.velletor.recorder.audiorecorder.app.RecordingStorage;
import com.velletor.recorder.library.app.SoundConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Locale;

import app.language.LanguageOption;
import app.language.LanguageSelectHelper;
import app.language.LocaleManager;
import app.util.Settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(app);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingsActivity.GeneralPreferenceFragment fragment(SettingsActivity activity) {
        // The preference fragment sits in the activity's framework fragment manager under the
        // settings container id.
        return (SettingsActivity.GeneralPreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.setting_fragment);
    }

    /** Taps the row whose preference key or text is name. */
    private static void click(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // Preference rows match by key. Any other row matches only if its item is a String
            // equal to name, as in the folder chooser.
            if (name.equals(item instanceof Preference ? ((Preference) item).getKey() : item)) {
                // A null view is enough to reach the list's item listener; idling then lets the
                // resulting dialog or change settle.
                list.performItemClick(null, i, 0);
                idle();
                return;
            }
        }
        // fail names the row that was not found.
        fail(name);
    }

    /** Taps the preference and returns the dialog that it opened. */
    private static AlertDialog tap(SettingsActivity activity, String key) {
        click((ListView) fragment(activity).getView(), key);
        // Only meaningful right after a tap that opens a dialog; otherwise this returns whichever
        // dialog was shown last.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String summary(SettingsActivity activity, String key) {
        return String.valueOf(fragment(activity).findPreference(key).getSummary());
    }

    private static void chooseLanguage(SettingsActivity activity, String language) {
        int i = 0;
        // The dialog's item index is the helper's language index; the helper stores it as
        // language_index once chosen.
        while (!language.equals(LanguageSelectHelper.Companion.getInstance().getLanguage(i).getLanguage())) {
            i++;
        }
        shadowOf(tap(activity, "language")).clickOnItem(i);
        idle();
        assertEquals(i, Settings.getInstance().getInt("language_index"));
    }

    /** The main screen's toolbar title and tab titles. */
    private static String texts(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.stl_tab_bar);
        return ((Toolbar) main.findViewById(R.id.tb_bar)).getTitle() + "|" + ((TextView) tabs.getChildAt(0)).getText()
                + "|" + ((TextView) tabs.getChildAt(1)).getText();
    }

    @Test
    public void menuOpensSettingsWhoseChoicesReachTheApp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get()).clickMenuItem(R.id.menu_action_settings);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Main is paused and stopped as if settings covered it, so the later restart shows whether
        // it picks up the changed folder.
        main.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();

        // With storage_path unset, the summary shows the external music folder that Storage uses
        // by default.
        File music = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        assertEquals(music.getPath(), summary(settings, "storage_path"));
        assertEquals("WAV", summary(settings, "encoding"));
        // The default name format appears as a sample date in Storage's SIMPLE_FORMAT pattern.
        assertTrue(summary(settings, "format").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d\\.\\d\\d\\.\\d\\d"));
        assertEquals("Mono", summary(settings, "channels"));
        assertEquals("English", summary(settings, "language"));
        for (String key : new String[]{"fly", "call", "controls", "theme", "privacy"}) {
            // String.valueOf turns a null summary into "null", so each of these rows must show
            // some summary.
            assertNotEquals("null", summary(settings, key));
        }

        new File(music, "a").mkdirs();
        new File(music, "b").mkdirs();
        AlertDialog chooser = tap(settings, "storage_path");
        ListView folders = (ListView) shadowOf(chooser).getView();
        // Going into b, back up with .., then into a checks that the chooser moves in place and
        // that OK stores the folder it ends in.
        click(folders, "b");
        click(folders, "..");
        click(folders, "a");
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        String chosen = new File(music, "a").getPath();
        assertEquals(chosen, shared.getString("storage_path", null));
        assertEquals(chosen, summary(settings, "storage_path"));

        AlertDialog formats = tap(settings, "format");
        // Item 1 of the format list is a sample in the compact ISO8601_FORMAT pattern.
        assertTrue(formats.getListView().getItemAtPosition(1).toString().matches("\\d{8}T\\d{6}"));
        shadowOf(formats).clickOnItem(1);
        shadowOf(tap(settings, "channels")).clickOnItem(1);
        assertTrue(summary(settings, "format").matches("\\d{8}T\\d{6}"));
        assertEquals("Stereo", summary(settings, "channels"));
        assertEquals(2, SoundConfig.getChannels(app));
        // The chosen folder, the compact format and WAV together give the next recording's name,
        // of the form chosen/yyyyMMddTHHmmss.wav.
        assertTrue(new RecordingStorage(app).getOutputUri().getPath().matches(chosen + "/\\d{8}T\\d{6}\\.wav"));

        // The theme and privacy rows start activities instead of opening dialogs.
        tap(settings, "theme");
        assertEquals(ThemeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        tap(settings, "privacy");
        assertEquals(PrivacyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        chooseLanguage(settings, "de");
        // The already open main screen's toolbar and tabs must follow the language change without
        // being reopened.
        assertEquals("Audiorekorder|Aufnahme|Wiedergabe", texts(main.get()));
        assertEquals("Einstellungen", ((Toolbar) settings.findViewById(R.id.settings_toolbar)).getTitle());
        assertEquals("Speicherordner", fragment(settings).findPreference("storage_path").getTitle());
        chooseLanguage(settings, "en");
        assertEquals("Audio Recorder|Recorder|Player", texts(main.get()));
        // auto follows the environment's locale, which is English here.
        chooseLanguage(settings, "auto");
        assertEquals("Audio Recorder|Recorder|Player", texts(main.get()));

        ((Toolbar) settings.findViewById(R.id.settings_toolbar)).getNavigationView().performClick();
        // Tapping the toolbar's navigation button finishes the settings screen.
        assertTrue(settings.isFinishing());
        // Bringing main back to the front must show the folder chosen in settings.
        main.restart().start().resume();
        idle();
        assertEquals("Folder: " + chosen, ((TextView) main.get().findViewById(R.id.tv_sd_path)).getText());
    }

    @Test
    public void summaryUpdaterBranches() {
        SettingsActivity.GeneralPreferenceFragment fragment = fragment(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        Preference channels = fragment.findPreference("channels");
        // The listener returns true to accept the change. A value with no matching entry, such as
        // "3", leaves the summary null.
        assertTrue(SummaryUpdater.INSTANCE.onPreferenceChange(channels, "2"));
        assertEquals("Stereo", channels.getSummary());
        SummaryUpdater.INSTANCE.onPreferenceChange(channels, "3");
        assertNull(channels.getSummary());
        Preference format = fragment.findPreference("format");
        // %T in a format becomes a run of digits in the sample name.
        SummaryUpdater.INSTANCE.onPreferenceChange(format, "rec %T");
        assertTrue(format.getSummary().toString().matches("rec \\d+"));
        Preference storage = fragment.findPreference("storage_path");
        SummaryUpdater.INSTANCE.onPreferenceChange(storage, "/x");
        assertEquals("/x", storage.getSummary());
        SeekBarPreference seek = new SeekBarPreference(app, null);
        // A seek bar's fraction shows as a percentage: 0.25 becomes 25%.
        SummaryUpdater.INSTANCE.onPreferenceChange(seek, 0.25f);
        assertEquals("25%", seek.getSummary());
    }

    private Locale locale(String language, String country) {
        Settings.getInstance().saveLocale(new LanguageOption(language, country));
        // wrapContext returns a context whose configuration carries the saved locale; its first
        // locale is returned.
        return LocaleManager.Companion.wrapContext(app).getResources().getConfiguration().getLocales().get(0);
    }

    @Test
    public void languageOptionsAndLocales() {
        // Unknown codes and plain zh resolve to en. Display names take the code in any case.
        assertEquals("en", new LanguageOption("xx").getLanguage());
        assertEquals("en", new LanguageOption("zh").getLanguage());
        assertEquals("Deutsch", new LanguageOption("DE").getDisplayName(app));
        assertEquals("TW", new LanguageOption("zh", "TW").getCountry());

        Settings settings = Settings.getInstance();
        settings.putString("language_selected", "en");
        settings.putString("country_selected", "XX");
        // An unknown country is dropped, while a known one is kept in the case it was stored.
        assertEquals("", settings.getLocale(app).getCountry());
        settings.putString("language_selected", "zh");
        settings.putString("country_selected", "tw");
        assertEquals("zh", settings.getLocale(app).getLanguage());
        assertEquals("tw", settings.getLocale(app).getCountry());

        // zh with CN or TW maps to the simplified or traditional Chinese locale, and an unknown
        // language maps to English.
        assertEquals(Locale.SIMPLIFIED_CHINESE, locale("zh", "CN"));
        assertEquals(Locale.TRADITIONAL_CHINESE, locale("zh", "TW"));
        assertEquals(Locale.ENGLISH, locale("xx", ""));
    }

    @Test
    public void flySwitchNeedsStoragePermission() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivity.GeneralPreferenceFragment fragment = fragment(settings);
        SwitchPreferenceCompat fly = (SwitchPreferenceCompat) fragment.findPreference("fly");
        // Without storage permission, the tap leaves the switch off and starts a request for
        // result with code 4099.
        tap(settings, "fly");
        assertFalse(fly.isChecked());
        assertEquals(4099, shadowOf(settings).getNextStartedActivityForResult().requestCode);
        String[] permissions = SettingsActivity.storagePermission;
        // A denied result keeps fly off; a granted result turns it on.
        fragment.onRequestPermissionsResult(4099, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(fly.isChecked());
        fragment.onRequestPermissionsResult(4099, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(shared.getBoolean("fly", false));

        // A second tap turns fly off. Once permission is already granted, a tap turns it on
        // directly and starts no request.
        tap(settings, "fly");
        assertFalse(shared.getBoolean("fly", true));
        shadowOf(app).grantPermissions(permissions);
        tap(settings, "fly");
        assertTrue(fly.isChecked());
        assertNull(shadowOf(settings).getNextStartedActivityForResult());
    }
}
