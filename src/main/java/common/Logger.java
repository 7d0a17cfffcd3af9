/*
 * Static log writes a debug-level entry under the fixed tag. The constructor keeps nothing, so
 * instances carry no state.
 */
package common;

import android.util.Log;

/**
 * The app's debug log: one per owner, with lines such as "resumed LoginFragment" logged under the
 * "Logger" tag.
 */
public class Logger {
    private static final String TAG = "Logger";

    public Logger(Object owner) {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
