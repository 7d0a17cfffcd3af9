/*
 * Holds one java.util.logging Logger named "storage", created when the class loads and returned by
 * every call.
 */
package o;

import java.util.logging.Logger;

/**
 * The logger that the storage's internal messages go to.
 */
public final class Logging {
    private static final Logger LOGGER = Logger.getLogger("storage");

    private Logging() {
    }

    public static Logger logger() {
        return LOGGER;
    }
}
