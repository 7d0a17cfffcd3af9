/*
 * Builds a Glide DiskCache through ImageManagerDiskCache, passing a folder name and a size limit.
 * It then writes one entry through a Writer and reads it back, checking both where the file lives
 * and that its bytes survive.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerDiskCacheTest {
    @Test
    public void cachesImagesInTheNamedFolderUnderTheCacheDir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 1024 * 1024 bytes, one MiB, is the size limit handed to the cache.
        DiskCache cache = new ImageManagerDiskCache(context, "images_test", 1024 * 1024).build();
        ObjectKey key = new ObjectKey("https://example.test/a.png");
        byte[] bytes = {1, 2, 3};
        // Under Glide's DiskCache contract, a Writer returns true to commit the entry. Returning
        // false after an exception leaves nothing cached under the key.
        cache.put(key, file -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        File cached = cache.get(key);
        // The cached file sits under cacheDir/images_test, the folder named in the constructor.
        assertTrue(cached.getPath().startsWith(new File(context.getCacheDir(), "images_test").getPath()));
        assertArrayEquals(bytes, Files.readAllBytes(cached.toPath()));
        // clear removes the cached entries so nothing from this test lingers in the folder.
        cache.clear();
    }
}
