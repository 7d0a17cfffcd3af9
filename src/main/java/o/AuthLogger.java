/*
 * Writes sign-in messages to the Android log at info level, under the tag each caller chooses.
 */
package o;

import android.util.Log;

/**
 * The sign-in code's log: lines at info level under the caller's tag.
 */
final class AuthLogger {
    private AuthLogger() {
    }

    static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
