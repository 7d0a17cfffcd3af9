/*
 * Static checks that throw on a false condition, plus check, which writes an error and its stack
 * trace to the log under the Assertions tag.
 */
package o;

import android.util.Log;

/**
 * State and argument checks as the media classes of package o call them under the name
 * Assertions; they hand on to shared.Checks. check logs an error that is reported, not thrown.
 */
public final class Assertions {

    private static final String TAG = "Assertions";

    private Assertions() {
    }

    public static void checkState(boolean expression) {
        shared.Checks.checkState(expression);
    }

    public static void checkArgument(boolean expression) {
        shared.Checks.checkArgument(expression);
    }

    /**
     * Logs and returns, so the caller keeps running after the reported error.
     */
    public static void check(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
