package common;

import android.util.Log;

/**
 * Logs the SMS receiver's failures under its tag.
 */
public final class SmsLogger {
    private static final String TAG = "SMSReceiver";

    private final String owner;

    public SmsLogger(Object owner) {
        this.owner = owner == null ? TAG : owner.getClass().getSimpleName();
    }


    public static void log(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
