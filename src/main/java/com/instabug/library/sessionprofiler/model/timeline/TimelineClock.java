/*
 * Holds one constant, the 500 ms spacing that SessionProfiler uses as both its first delay and its
 * period.
 */
package com.instabug.library.sessionprofiler.model.timeline;

/**
 * The session profiler's sampling clock.
 */
public final class TimelineClock {

    private TimelineClock() {
    }

    /**
     * Milliseconds between two samples.
     */
    public static long getInterval() {
        return 500L;
    }
}
