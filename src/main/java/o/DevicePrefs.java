/*
 * Wraps one private SharedPreferences file that is opened in the constructor. It reads booleans
 * and ints, falling back to a default for a missing key, and writes booleans.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device's preferences file: the signed-in user and the app's one-time markers.
 */
public class DevicePrefs {
    static final String FILE = "Dream11_Device_Pref";
    private final SharedPreferences preferences;

    public DevicePrefs(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void values(String key, boolean value) {
        // apply updates the in-memory value at once and writes it to disk in the background, so a
        // read right after this call sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
