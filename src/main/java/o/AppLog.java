/*
 * Writes app messages to the Android log under one fixed tag; error also passes the throwable, so
 * its stack trace lands in the same entry.
 */
package o;

import android.util.Log;

/**
 * The app's log: debug notes, warnings and errors under one tag.
 */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
