package com.google.android.gms.measurement.api;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Analytics for Firebase's measurement interface (play-services-measurement-api
 * is not served; no analytics service is rebuilt): events logged here go to no server, each is
 * handed to the registered event listeners.
 */
public class AppMeasurementSdk {
    private final List<OnEventListener> listeners = new ArrayList<>();

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        listeners.add(listener);
    }

    public void unregisterOnMeasurementEventListener(OnEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * The real SDK also logs the event to Analytics; here it only reaches the registered
     * listeners, stamped with the current wall-clock time.
     */
    public void logEvent(String origin, String name, Bundle params) {
        long now = System.currentTimeMillis();
        for (OnEventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(origin, name, params, now);
        }
    }

    /** Told of each logged event. */
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
