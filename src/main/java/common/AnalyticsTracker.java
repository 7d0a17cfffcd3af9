/*
 * Records screen views as info-level log lines, such as "screen Home {tab=1}", and leaves out the
 * parameter map when it is null or empty.
 */
package common;

import android.util.Log;

import java.util.Map;

/**
 * Tracks the screens the user opens: each call logs the screen name with its extra parameters
 * under the "AnalyticsTracker" tag.
 */
public final class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    private AnalyticsTracker() {
    }

    /** params may be null, and then the screen is tracked with no extra parameters. */
    public static void trackScreen(String screenName, Map<String, Object> params) {
        Log.i(TAG, "screen " + screenName + (params == null || params.isEmpty() ? "" : " " + params));
    }
}
