/*
 * An instance logger that forwards each message under the IBG-APM tag to the kit's logger, at
 * debug, warning or error level.
 */
package com.instabug.apm.logger.internal;

import com.instabug.library.util.InstabugSDKLogger;

/**
 * The performance monitor's log.
 */
public class ApmLogger {

    private static final String TAG = "IBG-APM";

    public void e(String message) {
        InstabugSDKLogger.e(TAG, message);
    }

    public void i(String message) {
        InstabugSDKLogger.w(TAG, message);
    }

    public void d(String message) {
        // Gives the same output as logDebug, which it calls.
        logDebug(message);
    }

    /**
     * The throwable is joined into the text through its toString, so only its class and message
     * are logged, not its stack trace.
     */
    public void d(String message, Throwable throwable) {
        InstabugSDKLogger.d(TAG, message + ": " + throwable);
    }

    public void logDebug(String message) {
        InstabugSDKLogger.d(TAG, message);
    }

    public void logWarning(String message) {
        InstabugSDKLogger.w(TAG, message);
    }

    /**
     * Unlike d with a throwable, this passes the throwable itself, so the kit's logger receives it
     * whole.
     */
    public void logError(String message, Throwable throwable) {
        InstabugSDKLogger.e(TAG, message, throwable);
    }

    public void logError(String message) {
        InstabugSDKLogger.e(TAG, message);
    }
}
