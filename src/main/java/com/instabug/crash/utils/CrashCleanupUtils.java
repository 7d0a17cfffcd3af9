/*
 * While crash reporting is on, cleanUp does nothing; while it is off, cleanUp removes every cached
 * ANR report one at a time.
 */
package com.instabug.crash.utils;

import com.instabug.anr.cache.AnrCache;
import com.instabug.anr.model.AnrReport;
import com.instabug.crash.settings.SettingsState;

/**
 * Drops the cached reports that may no longer be sent: all of them while crash reporting is off.
 */
public final class CrashCleanupUtils {
    private CrashCleanupUtils() {
    }

    public static void cleanUp() {
        if (SettingsState.getInstance().isEnabled()) return;
        for (AnrReport report : AnrCache.getAll()) {
            AnrCache.remove(report);
        }
    }
}
