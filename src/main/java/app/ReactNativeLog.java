/*
 * Logs React Native messages through LogWriter under the ReactNative tag; warnings are also sent
 * to the JS side through RCTLog when a context is given, while errors are written natively only.
 */
package app;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.util.RCTLog;

public class ReactNativeLog {
    private static final String TAG = "ReactNative";

    public static void warn(ReactContext context, String message) {
        logToJs(context, message, 5);
        LogWriter.warn(TAG, message);
    }

    public static void error(String message) {
        LogWriter.error(TAG, message);
    }

    private static void logToJs(ReactContext context, String message, int level) {
        // Levels below 5 and a missing context are dropped; warn passes 5, which levelName maps to
        // "warn" for logIfNoNativeHook.
        if (level < 5 || context == null) {
            return;
        }
        String logMessage = message;
        if (logMessage == null) {
            return;
        }
        context.getJSModule(RCTLog.class).logIfNoNativeHook(levelName(level), logMessage);
    }

    private static String levelName(int level) {
        if (level != 2 && level != 3) {
            if (level != 4 && level != 5) {
                if (level != 6) {
                    return "none";
                }
                return "error";
            }
            return "warn";
        }
        return "log";
    }
}
