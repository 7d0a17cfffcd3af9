/*
 * Tests UtcDateUtils with its clock swapped through timeSourceRef and the default zone pinned to
 * UTC. resetClock clears the swap and restores the saved zone after each test, so neither leaks
 * into other tests.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class UtcDateUtilsTest {

    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void resetClock() {
        UtcDateUtils.timeSourceRef.set(null);
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void todayIsTheClockDayWithTheTimeCleared() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // 2021-03-04 05:06:07.008 on the clock.
        Calendar local = Calendar.getInstance();
        // clear() empties every field first, so nothing of the real current time survives.
        local.clear();
        local.set(2021, 2, 4, 5, 6, 7);
        local.set(Calendar.MILLISECOND, 8);
        UtcDateUtils.timeSourceRef.set(local::getTimeInMillis);

        Calendar today = UtcDateUtils.todayUtc();
        assertEquals("UTC", today.getTimeZone().getID());
        assertEquals(0, today.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, today.get(Calendar.MINUTE));
        assertEquals(0, today.get(Calendar.MILLISECOND));
        assertEquals(4, today.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void normalizingDropsTheTimeOfDay() {
        // 46,800,000 ms is 13 hours into the first day and floors to 0. 86,405,000 ms is 5 seconds
        // past one full day of 86,400,000 ms and floors to that full day.
        assertEquals(0L, UtcDateUtils.normalizeUtcMillis(46_800_000L));
        assertEquals(86_400_000L, UtcDateUtils.normalizeUtcMillis(86_405_000L));
    }
}
