/*
 * Each time ensureStarted runs, it calls TransportRuntime.initialize with the context kept at
 * construction; the constructor itself starts nothing.
 */
package o;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime;

/**
 * Starts the served transport runtime, which stores the events and schedules their uploads (and
 * reschedules those left from an earlier run). Starting twice is harmless.
 */
public class StartupInitializer {
    private final Context context;

    StartupInitializer(Context context) {
        this.context = context;
    }

    public void ensureStarted() {
        TransportRuntime.initialize(this.context);
    }
}
