/*
 * Keeps string values in one private SharedPreferences file named at construction. Writes go
 * through an editor with apply, so memory updates at once and the disk later.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A PreferenceStore kept in one private SharedPreferences file of the given name.
 */
public final class SharedPreferenceStore implements PreferenceStore {
    private final String name;
    private final SharedPreferences preferences;

    public SharedPreferenceStore(Context context, String name) {
        this.name = name;
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public Map<String, String> getAll() {
        Map<String, String> values = new HashMap<>();
        // String.valueOf turns other stored types into text, so an int 5 becomes "5". The map is a
        // copy, so editing it never writes back to the file.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return values;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public StoreMetadata getMetadata() {
        return new StoreMetadata();
    }

    @Override
    public StoreHeader getHeader() {
        return new StoreHeader();
    }

    @Override
    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** "" when the key holds no text. */
    public String get(String key) {
        return get(key, "");
    }

    public String get(String key, String defaultValue) {
        // The default comes back only for a missing key; a key stored as another type makes
        // getString throw ClassCastException.
        return preferences.getString(key, defaultValue);
    }

    public Set<Map.Entry<String, String>> entries() {
        // Built from getAll's copy, so the set holds the file's contents as they were at this
        // call.
        return getAll().entrySet();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
