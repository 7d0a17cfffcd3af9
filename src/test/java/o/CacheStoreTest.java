/*
 * Drives a CacheStore through request, removal, frame-change and clear calls. It checks both the
 * key the store reports as current and the order of the created, assigned and removed events its
 * listener receives. Keys come from a counter-backed supplier, so their names show the order in
 * which the store asked for them.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.SinglePeriodAdTimeline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Held in an array so the supplier lambda can increment it. JUnit builds a fresh instance for
     * each test, so each test's keys start again at k1.
     */
    private final int[] made = {0};
    private final CacheStore store = new CacheStore(() -> "k" + ++made[0]);
    private final Timeline timeline = new SinglePeriodTimeline(10_000_000L, true, false, false, null, MediaItem.EMPTY);
    /**
     * Uid of the timeline's only period, shared by every MediaPeriodId below so they all resolve
     * to that period.
     */
    private final Object uid = timeline.getUidOfPeriod(0);

    {
        store.setListener(new CacheController.Listener() {
            @Override
            public void onKeyCreated(EventTime action, String key) {
                // Content periods carry ad group index -1, which is how the expected lists tell
                // content keys from ad keys.
                events.add("created " + key + " at " + action.mediaPeriodId.adGroupIndex);
            }

            @Override
            public void onKeyAssigned(EventTime action, String key) {
                events.add("assigned " + key);
            }

            @Override
            public void onKeyRemoved(EventTime action, String key) {
                events.add("removed " + key);
            }
        });
    }

    private static EventTime at(Timeline timeline, MediaPeriodId id) {
        // Uses the same timeline, window 0 and period id for both the event and the current
        // playback, with all times zero.
        return new EventTime(0, timeline, 0, id, 0, timeline, 0, id, 0, 0);
    }

    @Test
    public void eachPositionGetsOneKeyAndAPassedKeyHandsOverToTheNext() {
        MediaPeriodId first = new MediaPeriodId(uid, 0);
        MediaPeriodId second = new MediaPeriodId(uid, 1);
        store.onRequest(at(timeline, first));
        assertEquals("k1", store.keyFor(timeline, first));
        // keyFor already makes k2 here, yet the expected list announces its creation only after k1
        // is removed.
        assertEquals("k2", store.keyFor(timeline, second));
        assertEquals("k1", store.getCurrentKey());

        store.onRemoved(at(timeline, second), 0);
        assertEquals("k2", store.getCurrentKey());
        store.clear(at(timeline, second));

        assertNull(store.getCurrentKey());
        assertEquals(Arrays.asList("created k1 at -1", "assigned k1", "removed k1", "created k2 at -1", "assigned k2", "removed k2"), events);
    }

    @Test
    public void anAdRequestAnnouncesTheKeyOfTheContentBeforeIt() {
        Timeline ads = new SinglePeriodAdTimeline(timeline, new AdPlaybackState("ads", 0L));
        store.onRequest(at(ads, new MediaPeriodId(uid, 0, 0, 0)));

        // k1 is the ad's key, k2 the content's, created first and without an ad group.
        assertEquals(Arrays.asList("created k2 at -1", "created k1 at 0", "assigned k1"), events);
    }

    @Test
    public void aTimelineWithoutTheKeysPeriodDropsIt() {
        store.onRequest(at(timeline, new MediaPeriodId(uid, 0)));
        store.onFrameChanged(at(timeline, new MediaPeriodId(uid, 0)));
        // An empty timeline no longer holds the key's period, so the store removes k1; the earlier
        // frame change on the same period adds no event.
        store.onFrameChanged(at(Timeline.EMPTY, null));

        assertNull(store.getCurrentKey());
        assertEquals(Arrays.asList("created k1 at -1", "assigned k1", "removed k1"), events);
    }
}
