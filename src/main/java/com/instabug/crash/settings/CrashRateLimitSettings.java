/*
 * Rate-limit state for crash reporting, held as a process-wide singleton that forwards every read
 * and write to CrashPersistableSettings. init creates a fresh singleton and initialises the
 * persistent store with a context. reset clears SettingsState, releases the store and drops the
 * singleton. While no store is present, writes do nothing and reads return -1, false or
 * not-limited.
 */
package com.instabug.crash.settings;

import android.content.Context;

import com.instabug.library.networkv2.limitation.RateLimitationSettings;

public class CrashRateLimitSettings implements RateLimitationSettings {
    private static CrashRateLimitSettings instance;

    private CrashRateLimitSettings() {}

    /**
     * Replaces any existing instance, so references taken earlier from getInstance keep pointing
     * at the old object.
     */
    public static void init(Context context) {
        synchronized (CrashRateLimitSettings.class) {
            instance = new CrashRateLimitSettings();
            CrashPersistableSettings.init(context);
        }
    }

    public static void reset() {
        synchronized (CrashRateLimitSettings.class) {
            SettingsState.clearInstance();
            CrashPersistableSettings.release();
            instance = null;
        }
    }

    public long getRetryDuration() {
        synchronized (this) {
            if (CrashPersistableSettings.getInstance() != null) {
                return CrashPersistableSettings.getInstance().getRetryDuration();
            }
            // -1 means no retry duration is known because the persistent store is absent.
            return -1;
        }
    }

    public boolean isLimitStored() {
        synchronized (this) {
            if (CrashPersistableSettings.getInstance() != null) {
                return CrashPersistableSettings.getInstance().isLimitStored();
            }
            return false;
        }
    }

    @Override
    public boolean isRateLimited() {
        synchronized (this) {
            CrashPersistableSettings settings = CrashPersistableSettings.getInstance();
            if (settings != null) {
                long limitStart = CrashPersistableSettings.getInstance().getLastRequestStartedAt();
                long limitEnd = CrashPersistableSettings.getInstance().getLimitedUntil();
                long currentTimestamp = System.currentTimeMillis();
                // Limited only when both timestamps are set and now lies strictly between them:
                // with start 1000 and end 5000, now 3000 gives true, while now 5000 or an end of 0
                // gives false.
                return limitStart != 0
                        && limitEnd != 0
                        && currentTimestamp > limitStart
                        && currentTimestamp < limitEnd;
            }
            return false;
        }
    }

    @Override
    public void setLastRequestStartedAt(long lastRequestStartedAt) {
        synchronized (this) {
            if (CrashPersistableSettings.getInstance() != null) {
                CrashPersistableSettings.getInstance().setLastRequestStartedAt(lastRequestStartedAt);
            }
        }
    }

    @Override
    public void setLimitedUntil(int limitedUntil) {
        synchronized (this) {
            if (CrashPersistableSettings.getInstance() != null) {
                CrashPersistableSettings.getInstance().setLimitedUntil(limitedUntil);
            }
        }
    }

    public static CrashRateLimitSettings getInstance() {
        synchronized (CrashRateLimitSettings.class) {
            // Creates a bare instance without initialising CrashPersistableSettings, so its calls
            // use the fallbacks until init runs.
            if (instance == null) {
                instance = new CrashRateLimitSettings();
            }
            return instance;
        }
    }

    public void setLimitDuration(long limitDuration) {
        synchronized (this) {
            if (CrashPersistableSettings.getInstance() != null) {
                CrashPersistableSettings.getInstance().setLimitDuration(limitDuration);
            }
        }
    }

    public void setLimitFlag(boolean flag) {
        synchronized (this) {
            if (CrashPersistableSettings.getInstance() != null) {
                CrashPersistableSettings.getInstance().setLimitFlag(flag);
            }
        }
    }
}
