/*
 * Formats the message with String.format before logging, so a bad pattern or argument throws
 * instead of logging.
 */
package app;

import android.util.Log;

/**
 * Logs an error with a message formatted from a pattern and its arguments.
 */
public final class AppLogger {
    private static final String TAG = "App";

    private AppLogger() {
    }

    public static void error(Throwable error, String format, Object... args) {
        Log.e(TAG, String.format(format, args), error);
    }
}
