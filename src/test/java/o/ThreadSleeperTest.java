/*
 * Checks a sleep helper that reports interruption through its return value and logs a negative
 * time as an error instead of throwing.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ThreadSleeperTest {

    @Test
    public void sleepsAndTellsWhetherItWasInterrupted() {
        assertFalse(ThreadSleeper.sleep(1));
        // With the interrupt flag set beforehand, the 10-second sleep ends at once. The helper
        // returns true and sets the flag again, so the caller can still see it.
        Thread.currentThread().interrupt();
        try {
            assertTrue(ThreadSleeper.sleep(10_000));
            assertTrue(Thread.currentThread().isInterrupted());
        } finally {
            // Clears the flag so that later tests on this thread don't start interrupted.
            Thread.interrupted();
        }
    }

    @Test
    public void aNegativeTimeIsLoggedAsAnError() {
        ShadowLog.clear();
        // A time of -1 returns false and writes one error carrying an IllegalArgumentException
        // under the "Library" tag.
        assertFalse(ThreadSleeper.sleep(-1));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Library");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Thread tried to sleep for a negative amount of time", logs.get(0).msg);
        assertTrue(logs.get(0).throwable instanceof IllegalArgumentException);
    }
}
