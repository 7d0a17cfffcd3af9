/*
 * Hands callers the shared Analytics instance, fetched anew from Analytics.getInstance on each
 * call.
 */
package o;

import common.Analytics;

/** The app's event logging: its analytics, whose tracker hands events to the in-house tracker. */
public final class EventLogging {
    public Analytics analytics() {
        return Analytics.getInstance();
    }
}
