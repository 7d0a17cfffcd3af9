/*
 * Writes a small PNG into the cache, then drives the compressor through its path and Uri entry
 * points and its delete call. compressFromPath chooses its own .jpg name inside cache/images,
 * while compressUri writes to the output path it is handed.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image compressor writes JPEGs into the cache's images folder and deletes them by name. */
@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {

    @Test
    public void compressesPathsAndUrisIntoTheImagesCacheAndDeletesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // A 40 by 20 ARGB bitmap saved as PNG gives the compressor a real image to decode.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityResultContract$SynchronousResult compressor = new ActivityResultContract$SynchronousResult(context);
        File images = new File(context.getCacheDir(), "images");

        // Here the two sizes and the quality follow the path. compressUri takes the format and
        // quality before its output path and the sizes after it, so the argument order differs
        // between the two calls.
        File fromPath = compressor.compressFromPath(source.getPath(), 10, 10, 80);
        assertEquals(images, fromPath.getParentFile());
        assertTrue(fromPath.getName().endsWith(".jpg"));
        assertTrue(fromPath.length() > 0);

        File fromUri = compressor.compressUri(Uri.fromFile(source), Bitmap.CompressFormat.JPEG, 80,
                new File(images, "u.jpg").getPath(), 10, 10);
        assertTrue(fromUri.length() > 0);

        // Deletion goes by file name. The path under /elsewhere still names u.jpg, so the call
        // removes images/u.jpg and returns true.
        assertTrue(compressor.deleteCachedFile(new File("/elsewhere/u.jpg")));
        // The same file was already removed by the previous call, so deleting it again returns
        // false.
        assertFalse(compressor.deleteCachedFile(fromUri));
    }

    @Test
    public void aPathThatGivesNoImageFailsRatherThanGivingAnEmptyFile() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityResultContract$SynchronousResult compressor = new ActivityResultContract$SynchronousResult(context);
        String missing = new File(context.getCacheDir(), "missing.png").getPath();
        // A path that yields no image must raise IOException instead of producing an empty output
        // file.
        assertThrows(IOException.class, () -> compressor.compressFromPath(missing, 10, 10, 80));
    }
}
