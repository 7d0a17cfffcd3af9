/*
 * Two static pass-throughs to android.util.Log at warning and error level; the int that Log
 * returns is dropped.
 */
package app;

import android.util.Log;

/**
 * Writes tagged warnings and errors to the Android log.
 */
public final class LogWriter {
    private LogWriter() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
