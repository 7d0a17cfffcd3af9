/*
 * Tests two time sources. The shared factory's wall-clock source is checked by bracketing it
 * between two System.currentTimeMillis reads. The uptime source follows
 * SystemClock.elapsedRealtime, whose Robolectric shadow can be advanced by hand.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClockModuleTest {
    @Test
    public void providesTheWallClockFromOneSharedFactory() {
        // create hands back one shared factory, not a new one on each call.
        assertSame(ClockModule.create(), ClockModule.create());
        TimeSource clock = (TimeSource) ClockModule.create().get();
        long before = System.currentTimeMillis();
        long now = clock.currentTimeMillis();
        assertTrue(before <= now && now <= System.currentTimeMillis());
    }

    @Test
    public void elapsedRealtimeClockFollowsTimeSinceBootNotTheWallClock() {
        TimeSource uptime = new ElapsedRealtimeClock();
        long start = uptime.currentTimeMillis();
        assertEquals(SystemClock.elapsedRealtime(), start);
        // The shadow moves the boot clock forward by 90 seconds, which the source must show as
        // exactly 90000 more milliseconds.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(90));
        assertEquals(start + 90_000L, uptime.currentTimeMillis());
    }
}
