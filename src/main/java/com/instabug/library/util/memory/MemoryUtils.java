/*
 * Asks ActivityManager whether the device is in a low-memory state, and answers false when that
 * service can't be obtained.
 */
package com.instabug.library.util.memory;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Whether the device is short of memory.
 */
public class MemoryUtils {

    private MemoryUtils() {
    }

    public static boolean isLowMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place, and lowMemory holds the system's own
        // verdict against its threshold.
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.lowMemory;
    }
}
