/*
 * Measures how far a given Clock runs ahead of the system clock.
 */
package o;

import java.time.Clock;
import java.util.concurrent.TimeUnit;

public final class ClockKey
implements Key {
    private final Clock clock;

    public ClockKey(Clock clock) {
        NullChecks.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    @Override
    public long offsetNanos() {
        return TimeUnit.MILLISECONDS.toNanos(this.offsetMillis());
    }

    @Override
    public long offsetMillis() {
        // Positive when the clock is ahead: clock 1500 and system 1000 give 500 ms, which is
        // 500,000,000 ns.
        return this.clock.millis() - System.currentTimeMillis();
    }
}
