package o;

import android.util.Log;

import java.util.Map;

/**
 * The payment kit's event log as its analytics objects call it (Analytics.Companion.logEvent):
 * each event is logged with its parameters. The kit's analytics sender (o.AlraLinAnalytics) is not
 * in the build.
 */
public final class Analytics {
    public static final Companion Companion = new Companion();

    private Analytics() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void logEvent(String name, Map<String, ?> params) {
            Log.d("Analytics", name + " " + params);
        }
    }
}
