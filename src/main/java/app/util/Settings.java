package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velletor.recorder.audiorecorder.app.AudioApplication;

import app.language.LanguageOption;
import app.language.LanguageSelectHelper;

import java.util.ArrayList;

/**
 * This class is used to save and retrieve settings from shared preferences
 */
public class Settings {

    /**
     * Volatile so the double-checked init publishes a fully built instance to other threads.
     */
    private static volatile Settings instance;

    /**
     * The shared preferences used by this class
     */
    private final SharedPreferences preferences;


    private final ArrayList<LanguageListener> languageListeners = new ArrayList<>(2);


    private Settings(Context context) {
        preferences = context
                .getSharedPreferences("ar_audio_recorder", Context.MODE_PRIVATE);
    }

    /**
     * Returns null until init has been called.
     */
    public static Settings getInstance() {
        return instance;
    }

    /**
     * Will save the string into this preference.
     *
     * @param key   Key reference of the value
     * @param value The string value to save
     */
    public void putString(String key, String value) {
        //skip when the application instance is not available
        if (AudioApplication.getInstance() == null)
            return;

        // apply writes asynchronously, so a read straight after sees the new value in memory but
        // the disk write may not have finished.
        preferences.edit().putString(key, value).apply();
    }


    /**
     * Will return the selected locale, dropping the country when the combination is not supported.
     *
     * @param context The reference to the context to use
     * @return The selected language option
     */
    public LanguageOption getLocale(Context context) {
        // getString returns null when no application instance exists, and the equalsIgnoreCase
        // call below would then throw.
        String language = getString("language_selected", LanguageOption.Companion.getLanguageDefault());
        String country = getString("country_selected", LanguageOption.Companion.getCountryDefault());

        // The stored default acts as a marker for following the system locale.
        if (language.equalsIgnoreCase((LanguageOption.Companion.getLanguageDefault()))) {
            language = context.getResources().getConfiguration().locale.getLanguage();
        }

        if (country.equalsIgnoreCase(LanguageOption.Companion.getCountryDefault())) {
            country = context.getResources().getConfiguration().locale.getCountry();
        }

        // An unsupported language and country pair falls back to the language alone, for example a
        // stored "en" with "XX" becomes "en" with an empty country.
        if (!LanguageSelectHelper.Companion.getInstance().isSupported(language, country)) {
            country = "";
        }

        return new LanguageOption(language, country);
    }

    /**
     * Registers a listener that is notified when the language changes.
     *
     * @param listener ref Reference of the listener where to report stuff on
     */
    public void registerLanguageCountryChangeListener(LanguageListener listener) {
        // Guarded by the same lock as the notification loop in saveLocale, so adding while
        // listeners are notified cannot break the iteration.
        synchronized (languageListeners) {
            languageListeners.add(listener);
        }
    }

    /**
     * Initialises the objects for use
     *
     * @param context Application context
     */
    public static void init(Context context) {
        // Only the first context is kept; later calls with another context are ignored.
        if (instance == null){
            synchronized (Settings.class){
                if (instance == null){
                    instance = new Settings(context);
                }
            }
        }
    }

    /**
     * Interface for listening on language changed
     */
    public interface LanguageListener {
        void onLanguageChanged(LanguageOption option);
    }


    /**
     * Get an int that has been saved, or 1 if none exists.
     *
     * @param key The key of the preference
     * @return The int value.
     */
    public int getIntWithDefaultOne(String key) {
        // A missing key reads as 1, which the theme lookups map to blue.
        return preferences.getInt(key, 1);
    }

    /**
     * Will return the selected locale, falling back to the system locale.
     *
     * @param context The reference to the context to use
     * @return The selected language option
     */
    public LanguageOption getSelectedLocale(Context context) {
    // Same as getLocale but without the support check, so an unsupported country is kept.
    String language = getString("language_selected", LanguageOption.Companion.getLanguageDefault());
    String country = getString("country_selected", LanguageOption.Companion.getCountryDefault());

        if (language.equalsIgnoreCase((LanguageOption.Companion.getLanguageDefault()))) {
        language = context.getResources().getConfiguration().locale.getLanguage();
    }

        if (country.equalsIgnoreCase(LanguageOption.Companion.getCountryDefault())) {
        country = context.getResources().getConfiguration().locale.getCountry();
    }

        return new LanguageOption(language, country);
    }


    /**
     * Get a string that has been saved if no value exists the default will be returned
     *
     * @param key          Key reference to the stored value
     * @param defaultValue default value
     * @return string data found from the storage of this app
     */
    public String getString(String key, String defaultValue) {
        //skip when the application instance is not available
        if (AudioApplication.getInstance() == null)
            return null;

        return preferences.getString(key, defaultValue);
    }

    public void putInt(Context context, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Get a int that has been saved
     *
     * @param key Key reference to the stored value
     * @return int data found from the storage of this app, or 0
     */
    public int getInt(String key) {
       // A missing key reads as 0.
       return preferences.getInt(key, 0);
    }

    public void saveLocale(LanguageOption option) {
        putString("language_selected", option.getLanguage());
        putString("country_selected", option.getCountry());

        // Listeners run while the lock is held, so a listener that registers another listener from
        // another thread will block until notification ends.
        synchronized (languageListeners) {
            for (LanguageListener l : languageListeners) {
                l.onLanguageChanged(option);
            }
        }
    }
}
