/*
 * The static log writes at warning level under the fixed tag "SMSReceiver" with the throwable's
 * stack trace; no instance is needed to call it.
 */
package common;

import android.util.Log;

/**
 * Logs the SMS receiver's failures under its tag.
 */
public final class SmsLogger {
    private static final String TAG = "SMSReceiver";

    /** One per receiver; all of them log under the receiver's tag. */
    public SmsLogger(Object owner) {
    }

    public static void log(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
