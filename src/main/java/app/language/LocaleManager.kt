/*
 * Turns the locale stored in Settings into a java.util.Locale and applies it to a Context. On
 * Android N and later, wrapContext builds a new configuration context. On older versions it
 * changes the existing Resources configuration in place and returns the same context. Both paths,
 * and refreshLocale, go through resolveLocale, which maps the stored language to a locale code.
 * Nothing is cached: every call reads Settings again, so a newly saved locale takes effect on the
 * next wrap or refresh.
 */
package app.language

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import app.util.Settings
import java.util.Locale

class LocaleManager {
    companion object Companion {
        /**
         * Only reached from wrapContext behind an SDK_INT >= N check. The resolved locale is set
         * on the Configuration object that resources returns, and that object is handed to
         * createConfigurationContext. The caller gets a new Context whose resources use that
         * locale.
         */
        @TargetApi(Build.VERSION_CODES.N)
        private fun createLocalizedContext(context: Context): Context {
            val resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(resolveLocale(context))
            return context.createConfigurationContext(configuration)
        }

        /**
         * Matches the stored language against the LanguageOption constants, ignoring case. The
         * first branch that matches wins. Any unmatched value, including a language with no branch
         * here, falls through to Locale.ENGLISH. Settings.getLocale is called twice, once for the
         * language and once for the country.
         */
        private fun resolveLocale(context: Context): Locale {
            val language = Settings.getInstance().getLocale(context).language
            val country = Settings.getInstance().getLocale(context).country
            when {
                // "auto" follows the JVM default locale at the time of the call instead of a fixed
                // language, so the result changes if the system locale changes.
                language.equals(LanguageOption.auto, ignoreCase = true) -> {
                    return Locale.getDefault()
                }
                language.equals(LanguageOption.arabic, ignoreCase = true) -> {
                    return Locale("ar")
                }
                language.equals(LanguageOption.belarusian, ignoreCase = true) -> {
                    return Locale("be")
                }
                language.equals(LanguageOption.bulgarian, ignoreCase = true) -> {
                    return Locale("bg")
                }
                language.equals(LanguageOption.czech, ignoreCase = true) -> {
                    return Locale("cs")
                }
                language.equals(LanguageOption.danish, ignoreCase = true) -> {
                    return Locale("da")
                }
                language.equals(LanguageOption.german, ignoreCase = true) -> {
                    return Locale("de")
                }
                language.equals(LanguageOption.greek, ignoreCase = true) -> {
                    return Locale("el")
                }
                language.equals(LanguageOption.english, ignoreCase = true) -> {
                    return Locale("en")
                }
                language.equals(LanguageOption.spanish, ignoreCase = true) -> {
                    return Locale("es")
                }
                language.equals(LanguageOption.persian, ignoreCase = true) -> {
                    return Locale("fa")
                }
                language.equals(LanguageOption.finnish, ignoreCase = true) -> {
                    return Locale("fi")
                }
                language.equals(LanguageOption.french, ignoreCase = true) -> {
                    return Locale("fr")
                }
                language.equals(LanguageOption.hausa, ignoreCase = true) -> {
                    return Locale("ha")
                }
                language.equals(LanguageOption.hindi, ignoreCase = true) -> {
                    return Locale("hi")
                }
                language.equals(LanguageOption.croatian, ignoreCase = true) -> {
                    return Locale("hr")
                }
                language.equals(LanguageOption.hungarian, ignoreCase = true) -> {
                    return Locale("hu")
                }
                // Java's Locale uses the older codes "in" for Indonesian and "iw" for Hebrew, and
                // Android resource qualifiers use the same codes. These two branches, and the
                // Hebrew one below, therefore keep those codes.
                language.equals(LanguageOption.indonesian, ignoreCase = true) -> {
                    return Locale("in")
                }
                language.equals(LanguageOption.italian, ignoreCase = true) -> {
                    return Locale("it")
                }
                language.equals(LanguageOption.hebrew, ignoreCase = true) -> {
                    return Locale("iw")
                }
                language.equals(LanguageOption.japanese, ignoreCase = true) -> {
                    return Locale("ja")
                }
                language.equals(LanguageOption.kazakh, ignoreCase = true) -> {
                    return Locale("kk")
                }
                language.equals(LanguageOption.korean, ignoreCase = true) -> {
                    return Locale("ko")
                }
                language.equals(LanguageOption.malay, ignoreCase = true) -> {
                    return Locale("ms")
                }
                language.equals(LanguageOption.dutch, ignoreCase = true) -> {
                    return Locale("nl")
                }
                language.equals(LanguageOption.polish, ignoreCase = true) -> {
                    return Locale("pl")
                }
                language.equals(LanguageOption.portuguese, ignoreCase = true) -> {
                    return Locale("pt")
                }
                language.equals(LanguageOption.romanian, ignoreCase = true) -> {
                    return Locale("ro")
                }
                language.equals(LanguageOption.russian, ignoreCase = true) -> {
                    return Locale("ru")
                }
                language.equals(LanguageOption.slovak, ignoreCase = true) -> {
                    return Locale("sk")
                }
                language.equals(LanguageOption.serbian, ignoreCase = true) -> {
                    return Locale("sr")
                }
                language.equals(LanguageOption.swedish, ignoreCase = true) -> {
                    return Locale("sv")
                }
                language.equals(LanguageOption.swahili, ignoreCase = true) -> {
                    return Locale("sw")
                }
                language.equals(LanguageOption.tamil, ignoreCase = true) -> {
                    return Locale("ta")
                }
                language.equals(LanguageOption.telugu, ignoreCase = true) -> {
                    return Locale("te")
                }
                language.equals(LanguageOption.thai, ignoreCase = true) -> {
                    return Locale("th")
                }
                language.equals(LanguageOption.tagalog, ignoreCase = true) -> {
                    return Locale("tl")
                }
                language.equals(LanguageOption.turkish, ignoreCase = true) -> {
                    return Locale("tr")
                }
                language.equals(LanguageOption.ukrainian, ignoreCase = true) -> {
                    return Locale("uk")
                }
                language.equals(LanguageOption.urdu, ignoreCase = true) -> {
                    return Locale("ur")
                }
                language.equals(LanguageOption.vietnamese, ignoreCase = true) -> {
                    return Locale("vi")
                }
                // Chinese is the only branch that looks at the country. If the country matches
                // countryCN in any case, the result is SIMPLIFIED_CHINESE. Any other country gives
                // TRADITIONAL_CHINESE.
                language.equals(LanguageOption.chinese, ignoreCase = true) -> {
                    return if (country.equals(LanguageOption.countryCN, ignoreCase = true)) Locale.SIMPLIFIED_CHINESE else Locale.TRADITIONAL_CHINESE
                }
                else -> return Locale.ENGLISH
            }
        }

        /**
         * Changes the given context's own Resources in place instead of creating a new context.
         * wrapContext uses it below N, and refreshLocale uses it on every version.
         */
        private fun applyLocale(context: Context) {
            val locale = resolveLocale(context)
            val resources = context.resources
            val configuration = resources.configuration
            // Configuration.setLocale exists from API 17. Older versions only have the public
            // locale field, so it is assigned directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(locale)
            } else {
                configuration.locale = locale
            }
            // Without this call, the changed configuration is not pushed back into the Resources,
            // and strings would keep loading in the old locale. The display metrics are passed on
            // unchanged.
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        /**
         * Callers must use the returned Context. On N and later it is a different object, and the
         * context that was passed in keeps its old locale.
         */
        fun wrapContext(context: Context): Context {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                createLocalizedContext(context)
            else {
                applyLocale(context)
                context
            }
        }

        /**
         * Always takes the in-place path, even on N and later. It therefore changes the resources
         * of the given context and returns nothing. Settings must already hold the new locale
         * before this is called.
         */
        fun refreshLocale(context: Context) {
            applyLocale(context)
        }
    }
}
