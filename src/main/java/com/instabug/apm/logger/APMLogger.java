/*
 * Static helpers that send a message under the IBG-APM tag to the kit's logger, at error level for
 * e and at verbose level for logSDKProtected.
 */
package com.instabug.apm.logger;

import com.instabug.library.util.InstabugSDKLogger;

/**
 * The performance monitor's log for messages meant for the app's developer (e) and for the kit's
 * own diagnostics (logSDKProtected).
 */
public final class APMLogger {

    private static final String TAG = "IBG-APM";

    /**
     * Private, so the class is used only through its static methods.
     */
    private APMLogger() {
    }

    public static void e(String message) {
        InstabugSDKLogger.e(TAG, message);
    }

    public static void logSDKProtected(String message) {
        InstabugSDKLogger.v(TAG, message);
    }
}
