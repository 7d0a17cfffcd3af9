/*
 * Two static entry points: log passes the throwable on to app.ErrorLogger. logFailure writes only
 * an error-level logcat line naming where, with no exception attached.
 */
package o;

import android.util.Log;

/**
 * Logs failures that the caller caught and handled; the exception itself goes to
 * app.ErrorLogger.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable th) {
        app.ErrorLogger.logException(th);
    }

    public static void logFailure(String where) {
        Log.e(TAG, "Failure in " + where);
    }
}
