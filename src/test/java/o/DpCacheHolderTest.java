/*
 * Runs under Robolectric so that an application and its cache folder exist. It checks that
 * DpCacheHolder.INSTANCE returns the same OkHttp Cache on every call. The cache holds at most 5 ×
 * 1024 × 1024 = 5,242,880 bytes and lives in a dp_cache directory whose parent folder is named
 * cache.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Cache;

/** The one 5 MB HTTP cache for display pictures, kept in the app's cache folder. */
@RunWith(RobolectricTestRunner.class)
public class DpCacheHolderTest {

    @Test
    public void oneFiveMegabyteCacheIsSharedUnderTheCacheFolder() {
        Cache cache = DpCacheHolder.INSTANCE.getCache();
        assertSame(cache, DpCacheHolder.INSTANCE.getCache());
        assertEquals(5L * 1024 * 1024, cache.maxSize());
        assertEquals("dp_cache", cache.directory().getName());
        assertEquals("cache", cache.directory().getParentFile().getName());
    }
}
