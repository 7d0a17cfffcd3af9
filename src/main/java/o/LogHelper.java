/*
 * Maps an Android log priority onto a java.util.logging level, then logs the message and its error
 * at that level.
 */
package o;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes a message to a logger; the level is the Android priority (6 is an error, 5 a warning,
 * lower ones are info).
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(Logger logger, String message, Throwable error, Object attributes, int priority) {
        // Example: priority 7 or 6 gives SEVERE, 5 gives WARNING, and 4 or 3 gives INFO.
        Level level = priority >= 6 ? Level.SEVERE : priority == 5 ? Level.WARNING : Level.INFO;
        logger.log(level, message, error);
    }
}
