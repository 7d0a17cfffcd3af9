/*
 * Covers three helpers: RecordManager's JSON event list in a key-value store,
 * AppForegroundTracker's foreground and background calls across overlapping activities, and the
 * byte masking and string interleaving rules.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;
import o.KeyValueStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

    /**
     * An in-memory store so RecordManager runs without real storage; get returns the default for
     * absent keys.
     */
    static final class MemoryStore extends KeyValueStore {
        final Map<String, String> values = new HashMap<>();

        @Override
        public String get(String key, String defaultValue) {
            return values.containsKey(key) ? values.get(key) : defaultValue;
        }

        @Override
        public void remove(String key) {
            values.remove(key);
        }

        @Override
        public void put(String key, String value) {
            values.put(key, value);
        }
    }

    @Test
    public void recordManagerAppendsEventsAndDropsACorruptList() {
        MemoryStore store = new MemoryStore();
        RecordManager.session = store;
        // Seeds an empty JSON array for the events to be appended to.
        store.put("events", "[]");
        RecordManager.addEvent("first");
        RecordManager.addEvent("second");
        assertEquals("[\"first\",\"second\"]", RecordManager.get("events"));
        // Once the stored value is not valid JSON, adding an event removes the whole key instead
        // of keeping the new event.
        store.put("events", "not json");
        RecordManager.addEvent("third");
        assertTrue(!store.values.containsKey("events"));
    }

    @Test
    public void foregroundAndBackgroundFireOncePerTransition() {
        // Index 0 counts foreground calls, index 1 background calls.
        int[] counts = new int[2];
        AppForegroundTracker tracker = new AppForegroundTracker(new AppForegroundTracker.Callback() {
            @Override
            public void onForeground() {
                counts[0]++;
            }

            @Override
            public void onBackground() {
                counts[1]++;
            }
        });
        Activity a = Robolectric.buildActivity(Activity.class).get();
        Activity b = Robolectric.buildActivity(Activity.class).get();
        tracker.onActivityStarted(a);
        tracker.onActivityResumed(a);
        // b starts before a stops, so the handover never counts as going to the background.
        tracker.onActivityStarted(b);
        tracker.onActivityPaused(a);
        tracker.onActivityResumed(b);
        tracker.onActivityStopped(a);
        assertEquals(1, counts[0]);
        assertEquals(0, counts[1]);
        tracker.onActivityPaused(b);
        // Background fires only when the last started activity stops.
        tracker.onActivityStopped(b);
        assertEquals(1, counts[1]);
        tracker.onActivityStarted(a);
        assertEquals(2, counts[0]);
    }

    @Test
    public void byteMaskerAndInterleaverFollowTheirRules() {
        byte[] bytes = {1, 1, 1};
        // Bits 0 and 2 of the pattern are set, so bytes 0 and 2 are XORed with 3: 1 ^ 3 = 2, while
        // byte 1 stays 1.
        ByteMasker.applyMask(bytes, (byte) 3, 0b101L);
        assertArrayEquals(new byte[] {2, 1, 2}, bytes);
        assertEquals("abcde", StringInterleaver.interleave("ace", "bd"));
        try {
            // A second string longer than the first is rejected, while ace and bd alternate to
            // abcde.
            StringInterleaver.interleave("a", "bcd");
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
            assertEquals("Invalid input received", expected.getMessage());
        }
    }
}
