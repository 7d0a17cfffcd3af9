/*
 * Checks the expiry rule of the shared ExpiryChecker on entries built by hand, where the test
 * fixes the token, the creation time and the lifetime in seconds.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpiryCheckerTest {

    /**
     * Anonymous entry that returns the token from InstrumentAction, the creation time from ah$a
     * and the lifetime from Instrument.
     */
    private static sendAccessibilityEvent entry(String token, long createdSeconds, long livesSeconds) {
        return new sendAccessibilityEvent() {
            @Override public String InstrumentAction() { return token; }
            @Override public long ah$a() { return createdSeconds; }
            @Override public long Instrument() { return livesSeconds; }
        };
    }

    @Test
    public void aTokenCountsAsExpiredWithinItsLastHour() {
        ExpiryChecker checker = ExpiryChecker.getInstance();
        long now = checker.currentTimeSeconds();
        // Created now with 7200 s to live, the token expires two hours from now, outside the last
        // hour, so it is not expired.
        assertFalse(checker.isExpired(entry("token", now, 2 * 3600)));
        // With 1800 s to live it expires in half an hour, inside the last hour, so it already
        // counts as expired.
        assertTrue(checker.isExpired(entry("token", now, 1800)));
        // The lifetime matches the first case, which was not expired, so this result comes from
        // the empty token alone.
        assertTrue(checker.isExpired(entry("", now, 2 * 3600)));
    }
}
