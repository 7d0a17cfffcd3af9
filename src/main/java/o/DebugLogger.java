/*
 * Stateless singleton; the static log writes at debug level under the tag DebugLogger, so callers
 * need no instance.
 */
package o;

import android.util.Log;

/**
 * Writes debug lines to Android's log.
 */
public final class DebugLogger {
    private static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        Log.d("DebugLogger", message);
    }
}
