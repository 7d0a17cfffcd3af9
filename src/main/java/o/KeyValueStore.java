package o;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class KeyValueStore
{
    private SharedPreferences prefs;

    public KeyValueStore() {
    }

    /**
     * A store over the preferences file name. defaults marks the arguments the caller left at
     * their defaults, as Kotlin's default-argument constructor takes them: bit 4 is mode, which
     * then is Context.MODE_PRIVATE.
     */
    public KeyValueStore(final Context context, final String name, final int mode, final int defaults) {
        this.prefs = context.getSharedPreferences(name, (defaults & 4) != 0 ? Context.MODE_PRIVATE : mode);
    }

    /**
     * An empty string is the default for a missing key.
     */
    public String get(final String key) {
        return this.get(key, "");
    }
    
    public String get(final String key, final String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
    
    public void remove(final String key) {
        prefs.edit().remove(key).apply();
    }
    
    public void put(final String key, final String value) {
        prefs.edit().putString(key, value).apply();
    }
}
