/*
 * Keeps a single shared, ordered list of LanguageOption entries, built once when the instance is
 * first requested. getLanguage reads an entry by its position, and isSupported checks whether a
 * language and country pair appears in the list. Each entry resolves its label id while it is
 * constructed, so the list is ready to use once populateLanguages returns.
 */
package app.language

/**
 * The constructor is private, so the instance getter below is the only place an object is created.
 */
class LanguageSelectHelper private constructor() {
    /**
     * Positions in this list are the indices that getLanguage accepts, so reordering
     * populateLanguages changes which option each index returns.
     */
    private var languages = ArrayList<LanguageOption>()

    init {
        populateLanguages()
    }

    /**
     * An out-of-range index returns null instead of throwing. Both -1 and languages.size give
     * null.
     */
    fun getLanguage(index: Int): LanguageOption? {
        return if (index < 0 || index >= languages.size) {
            null
        } else languages[index]
    }

    /**
     * Both codes must match, ignoring case. ("zh", "tw") is found. ("en", "US") is not, because
     * the English entry's country is "". ("zh", "") is also not found, because Chinese appears
     * only with CN and TW.
     */
    fun isSupported(language: String, country: String): Boolean {
        var option: LanguageOption

        var i = 0
        val size = languages.size
        while (i < size) {
            option = languages[i]
            if (option.language.equals(language, ignoreCase = true) && option.country
                    .equals(country, ignoreCase = true)
            ) {
                return true
            }
            i++
        }

        return false
    }

    /**
     * Builds 43 entries in a fixed order: index 0 is auto, index 1 is English, and Chinese appears
     * twice, once per country. A fresh list replaces the old one, so calling this again resets the
     * list instead of appending to it.
     */
    private fun populateLanguages() {
        languages = ArrayList()
        languages.add(LanguageOption(LanguageOption.auto))
        languages.add(LanguageOption(LanguageOption.english))
        languages.add(LanguageOption(LanguageOption.spanish))
        languages.add(LanguageOption(LanguageOption.belarusian))
        languages.add(LanguageOption(LanguageOption.french))
        languages.add(LanguageOption(LanguageOption.persian))
        languages.add(LanguageOption(LanguageOption.finnish))
        languages.add(LanguageOption(LanguageOption.indonesian))
        languages.add(LanguageOption(LanguageOption.italian))
        languages.add(LanguageOption(LanguageOption.hungarian))
        languages.add(LanguageOption(LanguageOption.hausa))
        languages.add(LanguageOption(LanguageOption.hindi))
        languages.add(LanguageOption(LanguageOption.portuguese))
        languages.add(LanguageOption(LanguageOption.romanian))
        languages.add(LanguageOption(LanguageOption.slovak))
        languages.add(LanguageOption(LanguageOption.thai))
        languages.add(LanguageOption(LanguageOption.vietnamese))
        languages.add(LanguageOption(LanguageOption.turkish))
        languages.add(LanguageOption(LanguageOption.kazakh))
        languages.add(LanguageOption(LanguageOption.greek))
        languages.add(LanguageOption(LanguageOption.russian))
        languages.add(LanguageOption(LanguageOption.urdu))
        languages.add(LanguageOption(LanguageOption.ukrainian))
        languages.add(LanguageOption(LanguageOption.hebrew))
        languages.add(LanguageOption(LanguageOption.korean))
        languages.add(LanguageOption(LanguageOption.malay))
        languages.add(LanguageOption(LanguageOption.german))
        languages.add(LanguageOption(LanguageOption.swahili))
        languages.add(LanguageOption(LanguageOption.chinese, LanguageOption.countryCN))
        languages.add(LanguageOption(LanguageOption.chinese, LanguageOption.countryTW))
        languages.add(LanguageOption(LanguageOption.japanese))
        languages.add(LanguageOption(LanguageOption.arabic))
        languages.add(LanguageOption(LanguageOption.dutch))
        languages.add(LanguageOption(LanguageOption.polish))
        languages.add(LanguageOption(LanguageOption.croatian))
        languages.add(LanguageOption(LanguageOption.tamil))
        languages.add(LanguageOption(LanguageOption.telugu))
        languages.add(LanguageOption(LanguageOption.czech))
        languages.add(LanguageOption(LanguageOption.serbian))
        languages.add(LanguageOption(LanguageOption.swedish))
        languages.add(LanguageOption(LanguageOption.bulgarian))
        languages.add(LanguageOption(LanguageOption.danish))
        languages.add(LanguageOption(LanguageOption.tagalog))
    }

    companion object {
        private var sInstance: LanguageSelectHelper? = null

        /**
         * Created lazily on the first read, with no locking, and then returned on every later
         * read.
         */
        val instance: LanguageSelectHelper
            get() {
                if (sInstance == null) {
                    sInstance = LanguageSelectHelper()
                }
                return sInstance as LanguageSelectHelper
            }

    }
}
