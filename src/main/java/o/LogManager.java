/*
 * One shared instance hands out a Logger that writes each line straight to Android's log with the
 * given priority, tag and message.
 */
package o;

import android.util.Log;

/** The video SDK's log: lines go to Android's log at the priority given (Log.INFO ...). */
public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();
    private final Logger logger = (priority, tag, message) -> Log.println(priority, tag, message);

    public interface Logger {
        void log(int priority, String tag, String message);
    }

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public Logger getLogger() {
        return logger;
    }
}
