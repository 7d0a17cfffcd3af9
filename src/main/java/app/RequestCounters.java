/*
 * Tracks outstanding demand in an AtomicLong: with demand 5, add(3) returns 5 and leaves 8, then
 * produced(2) returns 6; demand at Long.MAX_VALUE stays there through both.
 */
package app;

import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Outstanding-demand counters; hands on to RxJava's BackpressureHelper (capped at Long.MAX_VALUE,
 * which stands for unbounded).
 */
final class RequestCounters {
    private RequestCounters() {
    }

    /** Adds n to the demand and returns the demand before. */
    static long add(AtomicLong requested, long n) {
        return BackpressureHelper.add(requested, n);
    }

    /** Takes n delivered items off the demand and returns what is left. */
    static long produced(AtomicLong requested, long n) {
        return BackpressureHelper.produced(requested, n);
    }
}
