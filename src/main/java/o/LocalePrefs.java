/*
 * Wraps one SharedPreferences with three fixed keys; every read goes to the preferences, so no
 * value is cached here.
 */
package o;

import android.content.SharedPreferences;

/**
 * The stored language settings: the language the user chose, the one the init settings name and
 * whether languages are switched on.
 */
public class LocalePrefs {
    static final String KEY_LANGUAGE = "app_language";
    static final String KEY_INIT_LANGUAGE = "init_language";
    static final String KEY_ENABLED = "locale_enabled";

    private final SharedPreferences prefs;

    public LocalePrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The saved language key, or null when none was saved. */
    public String getLabel() {
        return prefs.getString(KEY_LANGUAGE, null);
    }

    /** The language key that the init settings gave, or null. */
    public String getInitSettings() {
        return prefs.getString(KEY_INIT_LANGUAGE, null);
    }

    public void saveLanguage(String langKey) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getLabel already sees the new key.
        prefs.edit().putString(KEY_LANGUAGE, langKey).apply();
    }

    public boolean isEnabled() {
        // Returns false until something stores true under KEY_ENABLED.
        return prefs.getBoolean(KEY_ENABLED, false);
    }
}
