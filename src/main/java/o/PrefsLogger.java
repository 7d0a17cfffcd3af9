/*
 * Writes debug and error lines to Logcat under one tag. Both methods are static, so they work
 * without an instance.
 */
package o;

import android.util.Log;

/**
 * Logs what an encrypted preferences store does while it migrates its entries.
 */
public final class PrefsLogger {
    /**
     * Every line uses this tag, so filtering Logcat by it shows only the store's messages.
     */
    private static final String TAG = "EncryptedPreferences";

    private final EncryptedPreferences store;

    public PrefsLogger(EncryptedPreferences store) {
        this.store = store;
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
