/*
 * Reads the calling process's own importance from ActivityManager. Any level other than foreground
 * or visible, such as IMPORTANCE_SERVICE or IMPORTANCE_CACHED, counts as background.
 */
package com.instabug.library.internal.video;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Whether the app's process is in the background.
 */
public class ProcessStateChecker {

    private ProcessStateChecker() {
    }

    /**
     * Background unless the process is in the foreground or visible.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the passed object for the current process, so no process list is
        // searched.
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}
