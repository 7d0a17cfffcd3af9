/*
 * Every line goes under the fixed tag "TraceLogger"; the static log writes debug lines without the
 * trace name.
 */
package o;

import android.util.Log;

/**
 * Logs the steps and errors of a traced operation (the image compressor) under its tag.
 */
public final class TraceLogger {
    private static final String TAG = "TraceLogger";
    private final String traceName;

    public TraceLogger(String traceName) {
        this.traceName = traceName;
    }

    public void logError(Throwable error) {
        // The trace name becomes the message, logged with the error's stack trace.
        Log.e(TAG, traceName, error);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
