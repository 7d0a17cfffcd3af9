/*
 * Builds a TaskCache over in-memory storage that counts reads. It checks that caches are shared
 * per storage key, that repeated gets read storage once, and how the two save calls differ. Saves
 * run on a single-thread executor and are awaited by idling the main looper, and the executor is
 * shut down after each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** One cache per storage key: readers share one storage read, and saves replace the cached entry. */
@RunWith(RobolectricTestRunner.class)
public class TaskCacheTest {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * In-memory CacheStorage. reads counts read calls so the test can show that later gets are
     * served from the cache, and clear sets the stored entry to null.
     */
    static final class Storage implements CacheStorage {
        final String key;
        final AtomicInteger reads = new AtomicInteger();
        CacheEntry stored = new CacheEntry();

        Storage(String key) {
            this.key = key;
        }

        @Override
        public CacheEntry read() {
            reads.incrementAndGet();
            return stored;
        }

        @Override
        public CacheEntry write(CacheEntry entry) {
            stored = entry;
            return entry;
        }

        @Override
        public void clear() {
            stored = null;
        }

        @Override
        public String getKey() {
            return key;
        }
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds in all, and idles the
     * Robolectric main looper each round so work queued on it can run. It then fails unless the
     * task succeeded.
     */
    private static void waitFor(Task<?> task) throws InterruptedException {
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(true, task.isSuccessful());
    }

    @After
    public void stop() {
        executor.shutdownNow();
    }

    @Test
    public void readersShareOneReadAndSavesReplaceTheCachedEntry() throws Exception {
        // A unique key per run stops getInstance from returning a cache left by another test,
        // since instances are kept per key.
        Storage storage = new Storage("task-cache-test-" + System.nanoTime());
        TaskCache cache = TaskCache.getInstance(executor, storage);
        assertSame(cache, TaskCache.getInstance(executor, new Storage(storage.key)));

        CacheEntry first = storage.stored;
        assertSame(first, cache.get());
        assertSame(first, cache.get());
        assertEquals(1, storage.reads.get());

        CacheEntry kept = new CacheEntry();
        // saveAsync with false leaves the cached entry as it was, while save replaces it. Neither
        // save causes another storage read.
        waitFor(cache.saveAsync(kept, false));
        assertSame(first, cache.get());
        waitFor(cache.save(kept));
        assertSame(kept, cache.get());
        assertEquals(1, storage.reads.get());

        // reset clears both the cached entry and the storage.
        cache.reset();
        assertNull(cache.get());
        assertNull(storage.stored);
    }
}
