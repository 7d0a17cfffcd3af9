/*
 * Immutable holder of one flush interval in milliseconds, fixed at construction.
 */
package o;

/** How often queued events are flushed, in milliseconds. */
public final class IntervalConfig {
    private final long interval;

    public IntervalConfig(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }
}
