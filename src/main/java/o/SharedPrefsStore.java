/*
 * Backs the encrypted settings with a private SharedPreferences file: every key is passed through
 * the cipher and string values are encrypted too, while ints, longs, floats and booleans are
 * stored as plain values. Single writes use apply(), which returns before the disk write, while
 * the bulk save and clear() use commit(), which writes synchronously.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPrefsStore extends EncryptedPreferences {
    private SharedPreferences prefs;

    public SharedPrefsStore(Context context, PrefsCipher crypto) {
        super(crypto);
        // The store is opened before init() runs, because the migration started there reads and
        // rewrites it.
        this.prefs = context.getSharedPreferences("Dream11Prefs", Context.MODE_PRIVATE);
        init();
    }



    @Override
    protected void saveAll(Map<String, Object> data) {
        if (this.prefs != null) {
            getAll();
            SharedPreferences.Editor edit = this.prefs.edit();
            // Clearing in the same editor removes every old plain entry, so only the map passed in
            // survives the commit.
            edit.clear();
            // Values of any type other than Boolean, Float, Integer, Long or String are dropped
            // from the rewritten store.
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Object value = entry.getValue();
                String key = entry.getKey();
                if (value instanceof Boolean) {
                    // The map from migration already holds encrypted keys and strings, so they are
                    // stored as they are.
                    edit.remove(key);
                    edit.putBoolean(key, (Boolean) value);
                } else if (value instanceof Float) {
                    edit.remove(key);
                    edit.putFloat(key, (Float) value);
                } else if (value instanceof Integer) {
                    edit.remove(key);
                    edit.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    edit.remove(key);
                    edit.putLong(key, (Long) value);
                } else if (value instanceof String) {
                    edit.remove(key);
                    edit.putString(key, (String) value);
                }
            }
            edit.commit();
        }
    }

    public boolean contains(String key) {
        // The key is encrypted first, so only entries written through this class or the migration
        // are found.
        return this.prefs.contains(res.encrypt(key));
    }


    @Override
    protected Map<String, ?> getAll() {
        // Returns the entries as held in the file, without decrypting keys or values.
        return this.prefs.getAll();
    }



    @Override
    public void putString(String key, String value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(res.encrypt(key), res.encrypt(value));
        edit.apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        // A missing entry gives the default unchanged; a present value is decrypted before it is
        // returned.
        String string = this.prefs.getString(res.encrypt(key), null);
        return string != null ? res.decrypt(string) : defaultValue;
    }


    public void putInt(String key, int value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt(res.encrypt(key), value);
        edit.apply();
    }

    public int getInt(String key, int defaultValue) {
        // Only the key is encrypted for numbers and booleans, matching what the migration stores.
        return this.prefs.getInt(res.encrypt(key), defaultValue);
    }


    public void putLong(String key, long value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putLong(res.encrypt(key), value);
        edit.apply();
    }

    public long getLong(String key, long defaultValue) {
        return this.prefs.getLong(res.encrypt(key), defaultValue);
    }


    public float getFloat(String key, float defaultValue) {
        return this.prefs.getFloat(res.encrypt(key), defaultValue);
    }
    public void putFloat(String key, float value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putFloat(res.encrypt(key), value);
        edit.apply();
    }


    @Override
    public void putBoolean(String name, boolean value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(res.encrypt(name), value);
        edit.apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return this.prefs.getBoolean(res.encrypt(key), defaultValue);
    }


    public void remove(String key) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove(res.encrypt(key));
        edit.apply();
    }


    /**
     * Removes every entry, including the is_encrypted flag, so the next init() would run the
     * migration again over whatever is then stored.
     */
    public void clear(){
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }
}
