/*
 * Declares the callback through which each logged analytics event arrives, with its origin, name,
 * parameters and time.
 */
package app;

import android.os.Bundle;

/** Connects the app to the analytics SDK's logged events. */
public interface EventConnector {

    /** Told of each event the analytics SDK logs. */
    interface Listener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
