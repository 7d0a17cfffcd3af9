/*
 * Checks under Robolectric that CachedSharedPreferences answers reads from memory as soon as a
 * write is made, while a background executor passes the writes on to the wrapped platform
 * preferences. Each test uses its own preferences name. drain is the point after which the wrapped
 * preferences are expected to hold the writes. The last test takes the cache's monitor itself to
 * act like a commit in progress, and shows that reads wait for it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CachedSharedPreferencesTest {

    private SharedPreferences system(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Submits an empty task and waits for it. A TimeoutException fails the test if the executor
     * has not run the task within five seconds.
     */
    private void drain() throws Exception {
        CachedSharedPreferences.getExecutor().submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void writesAreReadAtOnceAndReachTheWrappedPreferences() throws Exception {
        SharedPreferences system = system("cached-a");
        system.edit().putString("kept", "old").commit();
        SharedPreferences cached = CachedSharedPreferences.wrap(system, "cached-a");
        // For the same preferences and name, wrap returns the same instance, so repeated calls
        // share one cache.
        assertSame(cached, CachedSharedPreferences.wrap(system, "cached-a"));
        // A value committed before wrapping is visible through the wrapper, so the cache starts
        // from the wrapped contents.
        assertEquals("old", cached.getString("kept", null));

        cached.edit().putString("name", "dream").putInt("count", 3)
                .putStringSet("tags", new HashSet<>(Collections.singleton("t"))).apply();
        // apply() returns before the write reaches the wrapped preferences, yet all three typed
        // reads already see the new values.
        assertEquals("dream", cached.getString("name", null));
        assertEquals(3, cached.getInt("count", 0));
        assertEquals(Collections.singleton("t"), cached.getStringSet("tags", null));
        // The wrapped preferences are checked only after the drain.
        drain();
        assertEquals("dream", system.getString("name", null));
    }

    @Test
    public void removeAndClearDropCachedValues() throws Exception {
        SharedPreferences system = system("cached-b");
        system.edit().putString("a", "1").putString("b", "2").commit();
        SharedPreferences cached = CachedSharedPreferences.wrap(system, "cached-b");
        // Both remove and clear act on the cache at once, so get, contains and getAll all agree
        // before any drain.
        cached.edit().remove("a").commit();
        assertNull(cached.getString("a", null));
        assertFalse(cached.contains("a"));
        cached.edit().clear().commit();
        assertEquals(0, cached.getAll().size());
        // After the drain, the clear has also emptied the wrapped preferences, including key b.
        drain();
        assertEquals(0, system.getAll().size());
    }

    @Test
    public void readsWaitForACommitInProgress() throws Exception {
        SharedPreferences system = system("cached-c");
        system.edit().putString("a", "1").commit();
        SharedPreferences cached = CachedSharedPreferences.wrap(system, "cached-c");
        // getCache exposes the in-memory map. The test locks that same map, because reads must
        // wait on its monitor.
        Map cache = CachedSharedPreferences.getCache((CachedSharedPreferences) cached);
        Object[] read = new Object[2];
        Thread reader = new Thread(() -> {
            read[0] = cached.getString("a", null);
            read[1] = cached.getAll();
        });
        // As a commit of clear().putString("a", "2") does: empty, then refill, under the lock.
        synchronized (cache) {
            cache.clear();
            reader.start();
            // join(200) gives the reader time to start and reach the lock. If reads did not wait,
            // the reader would see the emptied cache and read null.
            reader.join(200);
            cache.put("a", "2");
        }
        // Once the monitor is released, the reader goes on and sees only the refilled value, both
        // in getString and in getAll.
        reader.join(5000);
        assertEquals("2", read[0]);
        assertEquals(Collections.singletonMap("a", "2"), read[1]);
    }
}
