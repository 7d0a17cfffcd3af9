/*
 * An immutable capture of one moment. The no-argument constructor reads both clocks together; the
 * two-argument one takes the values it is given.
 */
package com.instabug.apm.model;

import java.util.concurrent.TimeUnit;

/**
 * The moment an event happened: wall-clock time in microseconds for reporting, and the monotonic
 * clock for measuring durations between two captures.
 */
public class EventTimeMetricCapture {

    private final long timeStampMicro;
    private final long nanoTime;

    public EventTimeMetricCapture() {
        // The wall clock is read in milliseconds and then scaled, so 5 ms becomes 5000 µs and the
        // last three digits are always zero. nanoTime has no fixed origin, so only the difference
        // between two captures means anything.
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), System.nanoTime());
    }

    public EventTimeMetricCapture(long timeStampMicro, long nanoTime) {
        this.timeStampMicro = timeStampMicro;
        this.nanoTime = nanoTime;
    }

    public long getTimeStampMicro() {
        return timeStampMicro;
    }

    public long getNanoTime() {
        return nanoTime;
    }
}
