/*
 * Wraps Android logging for one tag, with a minimum level that starts at INFO; a shared instance
 * uses a fixed tag. Each per-level instance method only evaluates isLoggable for its level. Only
 * the static debug formats its arguments and writes to Log.d.
 */
package o;

import android.util.Log;

public class Logger {

    static final Logger INSTANCE = new Logger("FirebaseCrashlytics");

    private final String tag;

    private int level;

    public Logger(String tag) {
        this.tag = tag;
        this.level = Log.INFO;
    }

    /**
     * Retrieves the logger singleton.
     */
    public static Logger getInstance() {
        return INSTANCE;
    }

    private boolean isLoggable(int candidateLevel) {
        // A level passes when it is at or above the set minimum, or when Android's per-tag setting
        // enables it; with the default INFO, WARN passes by the first test while DEBUG depends on
        // Log.isLoggable.
        return level <= candidateLevel || Log.isLoggable(tag, candidateLevel);
    }

    public void debug() {
        isLoggable(Log.DEBUG);
    }

    public void verbose() {
        isLoggable(Log.VERBOSE);
    }

    public void info() {
        isLoggable(Log.INFO);
    }

    public void warn() {
        isLoggable(Log.WARN);
    }

    public void error() {
        isLoggable(Log.ERROR);
    }

    /**
     * Static, so it ignores the instance level and tag and always writes at debug priority under
     * the tag "Logger"; String.format throws if the arguments do not match the format.
     */
    public static void debug(String format, Object... args) {
        Log.d("Logger", String.format(format, args));
    }

    public void debug(String str) {
        debug();
    }

    public void verbose(String str) {
        verbose();
    }

    public void info(String str) {
        info();
    }

    public void warn(String str) {
        warn();
    }

    public void error(String str) {
        error();
    }
}
