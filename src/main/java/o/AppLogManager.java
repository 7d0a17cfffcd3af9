/*
 * Gives one shared manager, created when the class loads, whose single Logger passes priority, tag
 * and message straight to Log.println. Priority takes Log's constants, such as Log.WARN.
 */
package o;

import android.util.Log;

/**
 * The app's one log manager: its logger writes each line to the system log at the given priority.
 */
public final class AppLogManager {
    private static final AppLogManager INSTANCE = new AppLogManager();
    private final Logger logger = new Logger();

    private AppLogManager() {
    }

    public static AppLogManager getInstance() {
        return INSTANCE;
    }

    public Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        public void log(int priority, String tag, String message) {
            Log.println(priority, tag, message);
        }
    }
}
