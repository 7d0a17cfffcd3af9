/*
 * Wraps one SharedPreferences file behind a process-wide instance. init must create it before
 * getInstance is used, and release clears it, after which getInstance gives null. Each getter
 * reads its key with a default of 0 or false. Each setter writes through apply, so reads see the
 * new value at once while the disk write finishes later.
 */
package com.instabug.crash.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The crash feature's rate-limit window, kept in the "instabug_crash" preferences. All times are
 * epoch milliseconds.
 */
public final class CrashPersistableSettings {

    private static final String PREFERENCES_NAME = "instabug_crash";
    private static final String KEY_LAST_REQUEST_STARTED_AT = "last_crash_request_started_at";
    private static final String KEY_LIMITED_UNTIL = "crashes_limited_until";
    private static final String KEY_LIMIT_DURATION = "crashes_limit_duration";
    private static final String KEY_LIMIT_FLAG = "crashes_limit_stored";

    /**
     * Guarded by the class lock in init, getInstance and release; calling init again replaces the
     * instance.
     */
    private static CrashPersistableSettings instance;

    private final SharedPreferences preferences;

    private CrashPersistableSettings(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        instance = new CrashPersistableSettings(context);
    }

    public static synchronized CrashPersistableSettings getInstance() {
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    public long getLastRequestStartedAt() {
        return preferences.getLong(KEY_LAST_REQUEST_STARTED_AT, 0);
    }

    public void setLastRequestStartedAt(long lastRequestStartedAt) {
        preferences.edit().putLong(KEY_LAST_REQUEST_STARTED_AT, lastRequestStartedAt).apply();
    }

    public long getLimitedUntil() {
        return preferences.getLong(KEY_LIMITED_UNTIL, 0);
    }

    /**
     * The server's wait in seconds, counted from the start of the request it answered.
     */
    public void setLimitedUntil(int seconds) {
        // A request started at 1,000,000 and answered with 60 seconds gives 1,060,000. Multiplying
        // by 1000L makes the product a long, so 3,000,000 seconds gives 3,000,000,000 instead of
        // wrapping around as an int would.
        preferences.edit()
                .putLong(KEY_LIMITED_UNTIL, getLastRequestStartedAt() + seconds * 1000L)
                .apply();
    }

    /**
     * Reads the key that setLimitDuration writes.
     */
    public long getRetryDuration() {
        return preferences.getLong(KEY_LIMIT_DURATION, 0);
    }

    public void setLimitDuration(long limitDuration) {
        preferences.edit().putLong(KEY_LIMIT_DURATION, limitDuration).apply();
    }

    /**
     * False until setLimitFlag stores true.
     */
    public boolean isLimitStored() {
        return preferences.getBoolean(KEY_LIMIT_FLAG, false);
    }

    public void setLimitFlag(boolean flag) {
        preferences.edit().putBoolean(KEY_LIMIT_FLAG, flag).apply();
    }
}
