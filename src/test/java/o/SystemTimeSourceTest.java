/*
 * Brackets one SystemTimeSource reading between two System.currentTimeMillis calls, so the source
 * must read the same wall clock.
 */
package o;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SystemTimeSourceTest {
    @Test
    public void readsTheWallClock() {
        TimeSource clock = new SystemTimeSource();
        long before = System.currentTimeMillis();
        long now = clock.currentTimeMillis();
        long after = System.currentTimeMillis();

        assertTrue(before <= now && now <= after);
    }
}
