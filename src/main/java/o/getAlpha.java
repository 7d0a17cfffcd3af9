/*
 * Static logging helpers that write under one tag: info level for messages, and warning level with
 * the stack trace for throwables.
 */
package o;

import android.util.Log;

/**
 * The app's log of notable messages.
 */
public final class getAlpha {
    private getAlpha() {
    }

    public static void valueOf(String message) {
        Log.i("D11", message);
    }

    /** Logs a caught failure that the app goes on after. */
    public static void InstrumentAction(Throwable error) {
        Log.w("D11", error);
    }
}
