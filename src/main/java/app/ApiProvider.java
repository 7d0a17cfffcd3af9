/*
 * Reads the stored values from UserPreferences on every call and keeps no copy, so a later write
 * shows up on the next read.
 */
package app;

import o.UserPreferences;

/**
 * The signed-in user's values that API calls send: the user id, the API key and the session id,
 * read from the app's user preferences.
 */
public class ApiProvider {
    private final UserPreferences preferences;

    public ApiProvider(UserPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Passes the key and default straight to the preferences; the default comes back when the key
     * is absent.
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /** "" when no key is stored. */
    public String getApiKey() {
        // Callers must treat the empty string as no key, since no null is returned here.
        return preferences.getString("api_key", "");
    }

    /** "" when no session is stored. */
    public String getSessionId() {
        return preferences.getString("session_id", "");
    }
}
