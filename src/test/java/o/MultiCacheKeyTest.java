/*
 * Checks a key made of several image cache keys. It matches a URI when any of its parts does,
 * takes its URI string from the first part, and equals only a key with the same parts in the same
 * order. Robolectric supplies a working android.net.Uri, which Uri.parse needs here.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiCacheKeyTest {

    /**
     * Each part matches only a URI whose string is exactly its own, and it always reports false
     * for the debugging check.
     */
    private static ImageCacheKey keyFor(String uri) {
        return new ImageCacheKey() {
            @Override
            public boolean containsUri(Uri other) {
                return uri.equals(other.toString());
            }

            @Override
            public String getUriString() {
                return uri;
            }

            @Override
            public boolean isResourceIdForDebugging() {
                return false;
            }
        };
    }

    @Test
    public void matchesAnyOfItsKeysAndNamesTheFirst() {
        ImageCacheKey a = keyFor("https://img/a.png");
        ImageCacheKey b = keyFor("https://img/b.png");
        MultiCacheKey key = new MultiCacheKey(Arrays.asList(a, b));
        assertTrue(key.containsUri(Uri.parse("https://img/b.png")));
        assertFalse(key.containsUri(Uri.parse("https://img/c.png")));
        assertEquals("https://img/a.png", key.getUriString());
        assertEquals(key, new MultiCacheKey(Arrays.asList(a, b)));
        assertNotEquals(key, new MultiCacheKey(Arrays.asList(b, a)));
    }
}
