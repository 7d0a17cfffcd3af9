/*
 * track answers true only the first time a media id is paired with a given response id; other
 * responses count separately, and clear resets every pairing.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MediaResponseTrackerTest {

    @Test
    public void aMediaIdCountsOnceForEachResponseUntilCleared() {
        MediaResponseTracker tracker = new MediaResponseTracker();
        assertTrue(tracker.track("m1", "r1"));
        assertFalse(tracker.track("m1", "r1"));
        assertTrue(tracker.track("m2", "r1"));
        assertTrue(tracker.track("m1", "r2"));
        tracker.clear();
        assertTrue(tracker.track("m1", "r1"));
    }
}
