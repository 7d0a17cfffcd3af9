/*
 * Typed get and set wrappers over one private SharedPreferences file; each setter commits its own
 * edit with apply.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The key-value store that the React storage module reads and writes for JavaScript: the app's
 * React Native preferences file. A value is read back under the type it was written as; reading
 * it as another type throws ClassCastException.
 */
public final class StorageApi {
    private final SharedPreferences prefs;

    public StorageApi(Context context) {
        // MODE_PRIVATE keeps the file to this app, and every StorageApi opened under this name
        // reads and writes the same file.
        this.prefs = context.getSharedPreferences("Dream11_RN_NodeModules_Pref", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // defaultValue is returned only when the key is absent, so getInt("n", 0) gives 0 until
        // setInt("n", …) has run.
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after a set already sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void setLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Saves a string, as setString. */
    public void Instrument(String key, String value) {
        setString(key, value);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clear() {
        // clear removes every key in the file, including those written through other StorageApi
        // instances.
        prefs.edit().clear().apply();
    }
}
