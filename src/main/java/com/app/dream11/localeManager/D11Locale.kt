/*
 * Maps between the app's stored language keys and Android locale codes, and holds a per-language
 * switch that can only go from on to off.
 */
package com.app.dream11.localeManager

/**
 * The app's languages. langKey is the key the app and its React side store and send;
 * androidLangKey is the language code Android's Locale takes. UNKNOWN stands for any key that
 * names none of them and is never enabled.
 */
enum class D11Locale(val langKey: String, val androidLangKey: String, enabled: Boolean) {
    ENGLISH("en", "en", true),
    HINDI("hi", "hi", true),
    KANNADA("kn", "kn", true),
    UNKNOWN("", "en", false);

    /**
     * Lives on the enum constant, so a change is seen across the whole process; no method turns it
     * back on.
     */
    var isEnabled: Boolean = enabled
        private set

    /** Turns this language off for the rest of the process. */
    fun disableLocale() {
        isEnabled = false
    }

    companion object {
        /**
         * UNKNOWN is left out of the search, so it is only ever the fallback: "kn" gives KANNADA,
         * while null or an unmatched key such as "fr" gives UNKNOWN.
         */
        fun fromLangKey(langKey: String?): D11Locale =
            values().firstOrNull { it != UNKNOWN && it.langKey == langKey } ?: UNKNOWN
    }
}
