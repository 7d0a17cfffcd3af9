/*
 * Writes warnings and errors to Android's log under the Loggers tag, appending the attributes map
 * to the message unless it is null, empty or masked off.
 */
package o;

import android.util.Log;

import java.util.Map;

/**
 * Writes a message with its throwable and attributes to a logger. Mask bit 4 means the attributes
 * were left at their default (none).
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void warn(Loggers logger, String message, Throwable throwable, Map<String, Object> attributes, int mask) {
        // Example: mask 4 drops the attributes even when a map was passed, and mask 0 keeps them.
        Log.w(logger.tag, text(message, (mask & 4) != 0 ? null : attributes), throwable);
    }

    public static void error(Loggers logger, String message, Throwable throwable, Map<String, Object> attributes, int mask) {
        Log.e(logger.tag, text(message, (mask & 4) != 0 ? null : attributes), throwable);
    }

    private static String text(String message, Map<String, Object> attributes) {
        // Example: attributes {a=1} turn "failed" into "failed {a=1}".
        return attributes == null || attributes.isEmpty() ? message : message + " " + attributes;
    }
}
