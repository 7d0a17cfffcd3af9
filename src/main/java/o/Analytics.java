/*
 * A static entry point: logEvent forwards the name and parameters unchanged to the kit's
 * trackEvent.
 */
package o;

import java.util.Map;

/**
 * The payment kit's event log as its analytics objects call it (Analytics.Companion.logEvent):
 * each event goes out with its parameters through the kit's analytics (AlraLinAnalytics).
 */
public final class Analytics {
    /**
     * The field lets Java callers write Analytics.Companion.logEvent, the same form that Kotlin
     * callers use.
     */
    public static final Companion Companion = new Companion();

    private Analytics() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void logEvent(String name, Map<String, ?> params) {
            AlraLinAnalytics.Companion.trackEvent(name, params);
        }
    }
}
