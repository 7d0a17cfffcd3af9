/*
 * Checks that a key built on a clock running five seconds ahead of the system clock reports that
 * lead both in milliseconds and in nanoseconds.
 */
package o;

import static org.junit.Assert.assertTrue;

import java.time.Clock;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ClockKeyTest {

    @Test
    public void reportsHowFarTheClockIsAheadOfTheDevice() {
        Key key = new ClockKey(Clock.offset(Clock.systemUTC(), Duration.ofSeconds(5)));
        long millis = key.offsetMillis();
        // The window below 5000 leaves room for time passing between the reads of the two clocks.
        assertTrue(millis > 4900 && millis <= 5000);
        long nanos = key.offsetNanos();
        assertTrue(nanos > TimeUnit.MILLISECONDS.toNanos(4900) && nanos <= TimeUnit.MILLISECONDS.toNanos(5000));
    }
}
