/*
 * Thin wrapper over one SharedPreferences: the typed reads pass the caller's default through, and
 * the token and signup-data getters read fixed keys with null as their default.
 */
package o;

import android.content.SharedPreferences;

/**
 * The user's preferences kept on the device: flags, ids, the auth token and the signup data.
 */
public class UserPreferences {
    static final String AUTH_TOKEN = "auth_token";
    static final String SIGNUP_DATA = "signup_data";
    private final SharedPreferences preferences;

    public UserPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight afterwards already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a value of another type.
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** The logged-in user's token; null when no user is logged in. */
    public String getAuthToken() {
        return preferences.getString(AUTH_TOKEN, null);
    }

    /** The signup data saved at login; null when no user is logged in. */
    public String getSignupData() {
        return preferences.getString(SIGNUP_DATA, null);
    }
}
