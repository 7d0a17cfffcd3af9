/*
 * Writes error logs, with the throwable's stack trace, through Android's Log.e.
 */
package com.ixtelin.androidsdk.core.utils;

import android.util.Log;

/** The SDK's log. */
public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
