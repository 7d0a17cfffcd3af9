/*
 * Keeps settings in a backing store through abstract typed getters and putters, and on init()
 * rewrites existing plain entries into encrypted form once. Subclasses supply the store and must
 * call init() themselves after their storage is ready, since this constructor only saves the
 * cipher. The language accessors at the end sit on top of the string and boolean getters, so they
 * see whatever key and value handling the subclass applies.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public abstract class EncryptedPreferences implements LanguageSettings {
    protected final PrefsCipher res;
    PrefsLogger logger = new PrefsLogger(this);

    public abstract void putBoolean(String name, boolean value);
    protected abstract void saveAll(Map<String, Object> data);
    protected abstract Map<String, ?> getAll();
    public abstract void putString(String key, String value);

    public abstract String getString(String key, String defaultValue);

    public abstract boolean getBoolean(String key, boolean defaultValue);

    public EncryptedPreferences(PrefsCipher res) {
        this.res = res;
    }


    protected void init() {
        migrate();
    }

    // Encrypts the stored plain entries once, when encryption is enabled
    protected void migrate() {
        // Once the flag is set the rewrite is skipped; while the cipher is disabled the flag is
        // never written, so this check runs again on each init.
        if (getBoolean("is_encrypted", false)) {
            return;
        }

        if (res.isEnabled()) {
            try {
                migrateLegacyPrefs();
            } catch (Exception e) {
                PrefsLogger.error("Error while migrating", e);
            } finally {
                // Set even when the rewrite threw, so a failed migration is not retried.
                putBoolean("is_encrypted", res.isEnabled());
            }

        }
    }


    private void migrateLegacyPrefs() {
        PrefsLogger.debug("SPTOriginal: " + getAll().keySet().toString());
        Map<String, Object> encryptedMap = new HashMap(); //encrypted keys and values
        Map<String, ?> map = new HashMap(getAll()); // original map

        for (Map.Entry<String, ?> entry : getAll().entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            // Only string values are encrypted; Boolean, Integer and any other values keep their
            // plain value under an encrypted key.
            if (value instanceof Boolean) {
                encryptedMap.put(res.encrypt(key), value);
            } else if (value instanceof Integer) {
                encryptedMap.put(res.encrypt(key), value);
            } else if (value instanceof String) {
                encryptedMap.put(res.encrypt(key), res.encrypt((String) value));
            }else {
                AppLog.warn("SPT found object of unknown type key " + key + " value " + value);
                encryptedMap.put(res.encrypt(key),value);
            }
        }
        saveAll(encryptedMap);
    }
    public boolean getBoolean(String key){
        return getBoolean(key,false);
    }


    public String getString(String key){
        return getString(key,"");
    }




    @Override
    public void setUserLanguage(String displayLanguage) {
        putString("user_language", displayLanguage);
    }

    @Override
    public String getLabel() {
        return getString("app_language");
    }

    @Override
    public String getUserLanguage() {
        return getString("user_language");
    }

    @Override
    public boolean isEnabled() {
        return getBoolean("lang_changed");
    }
}
