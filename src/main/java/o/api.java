/*
 * Reads and writes the app's remote config in one private preferences file. Plain flags and
 * settings sit under their own keys. An experiment is a JSON object text under its key, parsed
 * again on each read, so an absent or unparsable value gives the read's default. Several reader
 * names (isEnabled, valueOf, isFlagEnabled) end in the same boolean lookup. values writes entries
 * and stamps the sync time, and aj$a empties the file.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote config: flags and settings that the server hands out, kept on the device in one
 * preference file so that each launch reads the values of the last sync.
 */
public class api {
    /**
     * Every value lives in the preferences file of this name, and values saved under another name
     * are not read.
     */
    static final String FILE = "Dream11_Remote_Config";
    static final String LAST_SYNC = "remote_config_last_sync";
    static final String STAGING = "is_staging";
    private final SharedPreferences preferences;

    public api(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * The flag's saved value, or the default when it was never saved.
     */
    public boolean $values(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** The flag's saved value; a flag never saved is off. */
    public boolean isFlagEnabled(String key) {
        return $values(key, false);
    }

    /**
     * True when the saved text for key equals value, as an experiment's variant is checked.
     */
    public boolean $values(String key, String value) {
        // An absent saved text gives false, but value itself must not be null. A saved "B" with
        // value "B" gives true.
        return value.equals(preferences.getString(key, null));
    }

    /** The flag's saved value; a flag never saved is off. */
    public boolean valueOf(String key) {
        return $values(key, false);
    }

    /**
     * A field of an experiment, saved as a JSON object under the experiment's key; "" when the
     * experiment or the field was never saved.
     */
    public String InstrumentAction(String experiment, String field) {
        // Non-text values are turned to text, so a saved {"size":3} gives "3" for size.
        return experiment(experiment).optString(field, "");
    }

    /** Whether an experiment's boolean field is on; off when never saved. */
    public boolean isEnabled(String experiment, String field) {
        return experiment(experiment).optBoolean(field, false);
    }

    /** Whether an experiment's boolean field is on; off when never saved. */
    public boolean getFlag(String experiment, String field) {
        return isEnabled(experiment, field);
    }

    /** An experiment's whole-number field; 0 when the experiment or the field was never saved. */
    public int getInt(String experiment, String field) {
        // A decimal is cut toward zero, so a saved {"n":2.9} gives 2.
        return experiment(experiment).optInt(field, 0);
    }

    private JSONObject experiment(String key) {
        String saved = preferences.getString(key, null);
        if (saved != null) {
            try {
                return new JSONObject(saved);
            } catch (JSONException e) {
                // a value that is no JSON object holds no fields
            }
        }
        return new JSONObject();
    }

    /**
     * The saved setting read as a number; 0 when it was never saved.
     */
    public double getNumber(String key) {
        String value = preferences.getString(key, null);
        // Settings are stored as text, and text that is not a number throws NumberFormatException.
        return value == null ? 0 : Double.parseDouble(value);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** The flag's saved value; a flag never saved is off. */
    public boolean isEnabled(String key) {
        return isFlagEnabled(key);
    }

    /** The saved setting; "" when it was never saved. */
    public String getString(String key) {
        return getString(key, "");
    }

    /** The saved setting read as a whole number; 0 when it was never saved. */
    public long getLong(String key) {
        // The cast cuts toward zero: "12.9" gives 12 and "-3.7" gives -3.
        return (long) getNumber(key);
    }

    /** The saved setting parsed from JSON as type; null when it was never saved. */
    public <T> T getObject(String key, Class<T> type) {
        // A new Gson is built on every call, and text that does not fit type throws from fromJson.
        return new com.google.gson.Gson().fromJson(preferences.getString(key, null), type);
    }

    public void values(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk later, so reads right after
        // already see the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void values(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Marks the values as synced for this session.
     */
    public void values() {
        // Saves the wall-clock time in milliseconds under LAST_SYNC.
        preferences.edit().putLong(LAST_SYNC, System.currentTimeMillis()).apply();
    }

    /**
     * Saves the built-in defaults for keys that hold no value yet.
     */
    public void setDefaultImpl() {
        // Only a missing key is set, so a saved true is kept.
        if (!preferences.contains(STAGING)) {
            preferences.edit().putBoolean(STAGING, false).apply();
        }
    }

    /**
     * True when the app talks to the staging servers.
     */
    public boolean ak() {
        return preferences.getBoolean(STAGING, false);
    }

    /**
     * Drops every saved value; the next read gives the defaults.
     */
    public void aj$a() throws Exception {
        // Also removes LAST_SYNC and STAGING, so ak reads false until a value is saved again.
        preferences.edit().clear().apply();
    }
}
