/*
 * Each level method logs to logcat first and then hands the line to writeToDisk. writeToDisk
 * writes only while the stored level is above zero. The disk logger is built lazily once a context
 * exists, and takes the current level when built.
 */
package com.instabug.library.util;

import android.content.Context;
import android.util.Log;

import com.instabug.library.Instabug;
import com.instabug.library.logging.disklogs.DiskLogger;

/**
 * The kit's log: every line goes to logcat, and to the disk logs while the disk logging level is
 * above zero.
 */
public class InstabugSDKLogger {

    private static volatile int diskLoggingLevel;
    private static DiskLogger diskLogger;

    private InstabugSDKLogger() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
        writeToDisk("V", tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
        writeToDisk("D", tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
        writeToDisk("W", tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
        writeToDisk("E", tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
        // The disk copy carries only the message; the throwable's stack goes to logcat alone.
        writeToDisk("E", tag, message);
    }

    public static void onDiskLoggingLevelChanged(int level) {
        diskLoggingLevel = level;
        // The level is stored before the lookup, so a logger built now or later starts with it.
        DiskLogger logger = getDiskLogger();
        if (logger != null) {
            logger.setLoggingEnabled(level);
        }
    }

    /**
     * Synchronized, so only one logger is built; with no context it returns null and tries again
     * on the next call.
     */
    private static synchronized DiskLogger getDiskLogger() {
        Context context = Instabug.getApplicationContext();
        if (diskLogger == null && context != null) {
            diskLogger = new DiskLogger(context);
            diskLogger.setLoggingEnabled(diskLoggingLevel);
        }
        return diskLogger;
    }

    private static void writeToDisk(String severity, String tag, String message) {
        // Checked before the lookup, so no disk logger is created while disk logging is off.
        if (diskLoggingLevel > 0) {
            DiskLogger logger = getDiskLogger();
            if (logger != null) {
                logger.writeLog(severity, message, tag, Thread.currentThread().getId());
            }
        }
    }
}
