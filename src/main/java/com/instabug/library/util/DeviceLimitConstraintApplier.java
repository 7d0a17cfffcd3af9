/*
 * Asks the activity manager on every call whether the device is low on memory.
 */
package com.instabug.library.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Halves a configured limit on a device that reports itself low on memory (at least 1 stays);
 * elsewhere the limit applies as configured.
 */
public final class DeviceLimitConstraintApplier implements LimitConstraintApplier {

    private final Context context;

    public DeviceLimitConstraintApplier(Context context) {
        this.context = context;
    }

    @Override
    public int applyConstraints(int limit) {
        // A null manager counts as not low on memory, so the limit passes unchanged.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null && activityManager.isLowRamDevice()) {
            // Integer halving: 500 gives 250, 3 gives 1, and 1 or 0 gives 1 through the floor.
            return Math.max(1, limit / 2);
        }
        return limit;
    }
}
