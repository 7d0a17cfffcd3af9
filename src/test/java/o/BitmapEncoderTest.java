/*
 * Checks which file format BitmapEncoder writes for a bitmap resource. The encode helper writes to
 * a fresh temporary file and requires encode to report success. The file's first byte then tells
 * the format: 0x89 for PNG and 0xFF for JPEG. An alpha bitmap and an RGB_565 bitmap are written
 * with empty options. The opaque one is then written again with COMPRESSION_FORMAT set, to show
 * that the option overrides the alpha-based choice.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Writing a bitmap resource to a cache file: PNG when the bitmap has alpha, else JPEG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapEncoderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private byte[] encode(Bitmap bitmap, Options options) throws Exception {
        File file = folder.newFile();
        assertTrue(new BitmapEncoder().encode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), file, options));
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void formatFollowsAlphaUnlessTheOptionsName() throws Exception {
        Bitmap withAlpha = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The alpha flag is set explicitly so that this bitmap counts as having alpha.
        withAlpha.setHasAlpha(true);
        // RGB_565 holds no alpha channel, so this bitmap is the opaque case.
        Bitmap opaque = Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565);

        assertEquals((byte) 0x89, encode(withAlpha, new Options())[0]);
        assertEquals((byte) 0xFF, encode(opaque, new Options())[0]);
        Options png = new Options().set(BitmapEncoder.COMPRESSION_FORMAT, Bitmap.CompressFormat.PNG);
        byte[] bytes = encode(opaque, png);
        assertEquals((byte) 0x89, bytes[0]);
        // Decoding confirms that the override produced a full image of the original 4-pixel width.
        assertEquals(4, BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth());
    }
}
