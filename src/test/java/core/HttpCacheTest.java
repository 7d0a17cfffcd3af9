/*
 * Checks that HttpCache.forFolder hands back one shared cache per folder and size pair. The cache
 * lives in a folder of that name under the app cache directory and has the given size limit.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpCacheTest {

    @Test
    public void oneCachePerFolderAndSizeUnderTheAppCacheDirectory() {
        HttpCache images = HttpCache.Companion.forFolder(1024L, "images");
        assertSame(images, HttpCache.Companion.forFolder(1024L, "images"));
        // The size is part of the lookup, so the same folder with 2048 bytes gives a new cache.
        assertNotSame(images, HttpCache.Companion.forFolder(2048L, "images"));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(new File(context.getCacheDir(), "images"), images.getCache().directory());
        assertEquals(1024L, images.getCache().maxSize());
    }
}
