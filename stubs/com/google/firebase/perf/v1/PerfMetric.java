package com.google.firebase.perf.v1;

/**
 * Stand-in for firebase-perf's PerfMetric proto (firebase-perf is not served): a metric with no
 * fields set, whose wire form is therefore empty.
 */
public final class PerfMetric {
    public byte[] toByteArray() {
        // Always empty here, whatever the metric holds.
        return new byte[0];
    }
}
