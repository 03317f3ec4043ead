/*
 * Holds one selectable language as a language code plus an optional country, and maps that pair to
 * the string resource that labels it. The constructor stores the codes and calls resolveNameResId
 * right away, so each instance has its label id before getDisplayName can be called.
 * resolveNameResId compares the language, case-insensitively, against the codes exposed by the
 * companion object. Chinese additionally needs a CN or TW country. Any pair that ends up on the
 * English label is rewritten to plain English with no country, which also makes unknown codes read
 * as English.
 */
package app.language

import android.content.Context

class LanguageOption @JvmOverloads constructor(language: String, country: String? = "") {
    /**
     * Readable from outside but written only inside this class, because resolveNameResId may
     * replace both codes with the English fallback.
     */
    var language: String = ""
        private set
    var country: String = ""
        private set
    /**
     * Holds the string resource id of the label. It is 0 only until the init block calls
     * resolveNameResId.
     */
    private var languageNameResId: Int = 0

    /**
     * Looks up the label in the given context's resources. This only works because construction
     * has already filled languageNameResId.
     */
    fun getDisplayName(context: Context): String {
        return context.getString(languageNameResId)
    }

    /**
     * Starts from the English label and overwrites it on the first code that matches, ignoring
     * case. For example, ("DE", "") gets the German label and keeps "DE" exactly as given, because
     * case is only normalised in the English fallback below. Calling it again just repeats the
     * same mapping on the current codes.
     */
    fun resolveNameResId() {
        languageNameResId = R.string.miuix_value_lang_en

        // "auto" gets its own label and is not English, so it keeps whatever country it was given.
        if (language.equals(auto, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_auto
        } else if (language.equals(arabic, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_ar
        } else if (language.equals(belarusian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_be
        } else if (language.equals(bulgarian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_bg
        } else if (language.equals(czech, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_cs
        } else if (language.equals(danish, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_da
        } else if (language.equals(german, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_de
        } else if (language.equals(greek, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_el
        } else if (language.equals(english, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_en
        } else if (language.equals(spanish, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_es
        } else if (language.equals(persian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_fa
        } else if (language.equals(finnish, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_fi
        } else if (language.equals(french, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_fr
        } else if (language.equals(hausa, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_ha
        } else if (language.equals(hindi, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_hi
        } else if (language.equals(croatian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_hr
        } else if (language.equals(hungarian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_hu
        } else if (language.equals(indonesian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_in
        } else if (language.equals(italian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_it
        } else if (language.equals(hebrew, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_iw
        } else if (language.equals(japanese, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_ja
        } else if (language.equals(kazakh, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_kk
        } else if (language.equals(korean, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_ko
        } else if (language.equals(malay, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_ms
        } else if (language.equals(dutch, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_nl
        } else if (language.equals(polish, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_pl
        } else if (language.equals(portuguese, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_pt
        } else if (language.equals(romanian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_ro
        } else if (language.equals(russian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_ru
        } else if (language.equals(slovak, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_sk
        } else if (language.equals(serbian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_sr
        } else if (language.equals(swedish, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_sv
        } else if (language.equals(swahili, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_sw
        } else if (language.equals(tamil, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_ta
        } else if (language.equals(telugu, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_te
        } else if (language.equals(thai, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_th
        } else if (language.equals(tagalog, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_tl
        } else if (language.equals(turkish, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_tr
        } else if (language.equals(ukrainian, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_uk
        } else if (language.equals(urdu, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_ur
        } else if (language.equals(vietnamese, ignoreCase = true)) {
            languageNameResId = R.string.miuix_value_lang_vi
        } else if (language.equals(chinese, ignoreCase = true)) {
            if (country.equals(countryCN, ignoreCase = true)) {
                languageNameResId = R.string.miuix_value_lang_zh_cn
            } else if (country.equals(countryTW, ignoreCase = true)) {
                languageNameResId = R.string.miuix_value_lang_zh_tw
            }
        }
        // Anything unrecognised falls back to English without a country
        if (languageNameResId == R.string.miuix_value_lang_en) {
            language = english
            country = ""
        }
    }

    /**
     * This block must stay below the property declarations. Kotlin runs property initializers and
     * init blocks in source order, so moving it up would let the = "" initializers wipe the
     * values. this. is needed because the constructor parameters shadow the properties.
     */
    init {
        this.language = language
        this.country = country ?: ""
        resolveNameResId()
    }

    companion object {
        /**
         * Neither this value nor COUNTRY_DEFAULT is one of the codes matched in resolveNameResId.
         * An option built from languageDefault therefore resolves to English.
         */
        private const val LANGUAGE_DEFAULT = "language_default"

        private const val AUTO = "auto"

        /**
         * Matching is against these exact strings, ignoring case. A code spelled any other way,
         * such as "id" or "he", falls back to English.
         */
        private const val ARABIC = "ar"
        private const val BELARUSIAN = "be"
        private const val BULGARIAN = "bg"
        private const val CZECH = "cs"
        private const val DANISH = "da"
        private const val GERMAN = "de"
        private const val GREEK = "el"
        private const val ENGLISH = "en"
        private const val SPANISH = "es"
        private const val PERSIAN = "fa"
        private const val FINNISH = "fi"
        private const val FRENCH = "fr"
        private const val HAUSA = "ha"
        private const val HINDI = "hi"
        private const val CROATIAN = "hr"
        private const val HUNGARIAN = "hu"
        private const val INDONESIAN = "in"
        private const val ITALIAN = "it"
        private const val HEBREW = "iw"
        private const val JAPANESE = "ja"
        private const val KAZAKH = "kk"
        private const val KOREAN = "ko"
        private const val MALAY = "ms"
        private const val DUTCH = "nl"
        private const val POLISH = "pl"
        private const val PORTUGUESE = "pt"
        private const val ROMANIAN = "ro"
        private const val RUSSIAN = "ru"
        private const val SLOVAK = "sk"
        private const val SERBIAN = "sr"
        private const val SWEDISH = "sv"
        private const val SWAHILI = "sw"
        private const val TAMIL = "ta"
        private const val TELUGU = "te"
        private const val THAI = "th"
        private const val TAGALOG = "tl"
        private const val TURKISH = "tr"
        private const val UKRAINIAN = "uk"
        private const val URDU = "ur"
        private const val VIETNAMESE = "vi"

        private const val CHINESE = "zh"

        private const val COUNTRY_DEFAULT = "country_default"

        /**
         * These country codes are compared case-insensitively, and only inside the Chinese branch.
         */
        private const val COUNTRY_CN = "CN"
        private const val COUNTRY_TW = "TW"

        /**
         * Read-only accessors for the private constants, so other code, such as
         * LanguageSelectHelper, can build options without repeating the raw strings.
         */
        val countryCN: String
            get() = COUNTRY_CN

        val countryDefault: String
            get() = COUNTRY_DEFAULT

        val countryTW: String
            get() = COUNTRY_TW

        val arabic: String
            get() = ARABIC

        val auto: String
            get() = AUTO

        val belarusian: String
            get() = BELARUSIAN

        val bulgarian: String
            get() = BULGARIAN

        val czech: String
            get() = CZECH

        val danish: String
            get() = DANISH

        val german: String
            get() = GERMAN

        val languageDefault: String
            get() = LANGUAGE_DEFAULT

        val greek: String
            get() = GREEK

        val english: String
            get() = ENGLISH

        val spanish: String
            get() = SPANISH

        val persian: String
            get() = PERSIAN

        val finnish: String
            get() = FINNISH

        val french: String
            get() = FRENCH

        val hausa: String
            get() = HAUSA

        val hindi: String
            get() = HINDI

        val croatian: String
            get() = CROATIAN

        val hungarian: String
            get() = HUNGARIAN

        val indonesian: String
            get() = INDONESIAN

        val italian: String
            get() = ITALIAN

        val hebrew: String
            get() = HEBREW

        val japanese: String
            get() = JAPANESE

        val kazakh: String
            get() = KAZAKH

        val korean: String
            get() = KOREAN

        val malay: String
            get() = MALAY

        val dutch: String
            get() = DUTCH

        val polish: String
            get() = POLISH

        val portuguese: String
            get() = PORTUGUESE

        val romanian: String
            get() = ROMANIAN

        val russian: String
            get() = RUSSIAN

        val slovak: String
            get() = SLOVAK

        val serbian: String
            get() = SERBIAN

        val swedish: String
            get() = SWEDISH

        val swahili: String
            get() = SWAHILI

        val tamil: String
            get() = TAMIL

        val telugu: String
            get() = TELUGU

        val thai: String
            get() = THAI

        val tagalog: String
            get() = TAGALOG

        val turkish: String
            get() = TURKISH

        val ukrainian: String
            get() = UKRAINIAN

        val urdu: String
            get() = URDU

        val vietnamese: String
            get() = VIETNAMESE

        val chinese: String
            get() = CHINESE
    }
}
