/*
 * Gives subclasses typed writes into a SharedPreferences file named by getPreferenceName, opened
 * in private mode on the context held by AppContextHolder. Each put opens a fresh editor and
 * commits with apply, so the value is in memory at once and written to disk in the background.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.AppContextHolder;

public abstract class PreferenceStore implements ConfigResult {

    /**
     * Nothing to set up, since the preferences are looked up again on every call.
     */
    @Override
    public final void init(AppContextHolder appContext, AppContextHolder.Config appConfig) {
    }

    @Override
    public final boolean isCachingAllowed() {
        return true;
    }

    public abstract String getPreferenceName();

    public final void putString(String key, String value) {
        getPreferences().edit()
                .putString(key, value)
                .apply();
    }

    public final void putInt(String key, int value) {
        getPreferences().edit()
                .putInt(key, value)
                .apply();
    }

    public final void putLong(String key, long value) {
        getPreferences().edit()
                .putLong(key, value)
                .apply();
    }

    public final void putFloat(String key, float value) {
        getPreferences().edit()
                .putFloat(key, value)
                .apply();
    }

    public final void putBoolean(String key, boolean value) {
        getPreferences().edit()
                .putBoolean(key, value)
                .apply();
    }

    /**
     * AppContextHolder.appContext must be set before any call; subclasses returning different
     * names get separate files.
     */
    public final SharedPreferences getPreferences() {
        return AppContextHolder.appContext.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
    }
}
