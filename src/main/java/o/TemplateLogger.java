/*
 * Each method reads the current level through TemplateRenderer.valueOf() and the int value of one
 * LogLevel constant: DEBUG for debug, VERBOSE for the other two. Both results are discarded.
 */
package o;

import com.clevertap.android.pushtemplates.TemplateRenderer;

// Only the log-level lookups are evaluated; nothing is written.
public final class TemplateLogger {

    private static int level() {
        return TemplateRenderer.valueOf();
    }

    public static void debug() {
        level();
        TemplateRenderer.LogLevel.DEBUG.intValue();
    }

    public static void verbose() {
        level();
        TemplateRenderer.LogLevel.VERBOSE.intValue();
    }


    public static void verboseAgain() {
        level();
        TemplateRenderer.LogLevel.VERBOSE.intValue();
    }


}
