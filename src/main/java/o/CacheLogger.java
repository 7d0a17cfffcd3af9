/*
 * log is static and writes at debug level; onError logs at error level with the throwable. The
 * constructor keeps nothing from its manager.
 */
package o;

import android.util.Log;

/** The API cache's log: its record changes, and the errors of its category refreshes. */
public class CacheLogger {
    private static final String TAG = "ApiCacheManager";

    public CacheLogger(ApiCacheManager manager) {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public void onError(Throwable error) {
        Log.e(TAG, "API cache categories were not refreshed", error);
    }
}
