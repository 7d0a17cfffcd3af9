/*
 * Implements KeyValueStore with string entries in the Android SharedPreferences file "DSPrefs".
 * Reads go straight to the preferences, and writes and removals each open an editor and commit it
 * with apply.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesStore extends KeyValueStore {
    private SharedPreferences prefs;

    public SharedPreferencesStore(Context context) {
        super();
        addFragmentOnAttachListener.Instrument(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences("DSPrefs", 0);
    }

    /**
     * Returns the stored string for key s, or the default s2 when the key is absent.
     */
    @Override
    public String get(final String s, final String s2) {
        final SharedPreferences prefs = this.prefs;
        addFragmentOnAttachListener.Instrument(prefs);
        return prefs.getString(s, s2);
    }

    @Override
    public void put(final String s, final String s2) {
        final SharedPreferences prefs = this.prefs;
        addFragmentOnAttachListener.Instrument(prefs);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putString(s, s2);
        // apply updates the in-memory preferences immediately and writes to disk in the background
        // without reporting failures.
        edit.apply();
    }

    @Override
    public void remove(final String s) {
        final SharedPreferences prefs = this.prefs;
        addFragmentOnAttachListener.Instrument(prefs);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.remove(s);
        edit.apply();
    }
}
