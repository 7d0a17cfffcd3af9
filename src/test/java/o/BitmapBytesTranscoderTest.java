/*
 * Runs BitmapBytesTranscoder on real bitmaps, with Robolectric's native graphics mode so that
 * compression actually produces image bytes. The no-argument transcoder's output starts with 0xFF
 * 0xD8, and its source bitmap is recycled once transcoded. The form taking PNG and quality 100
 * gives bytes starting with 0x89.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Turning a bitmap resource into its compressed bytes: JPEG by default, the given format else. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapBytesTranscoderTest {
    @Test
    public void compressesInTheChosenFormatAndRecyclesTheSource() {
        Bitmap bitmap = Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888);
        Resource<byte[]> jpeg = new BitmapBytesTranscoder()
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), new Options());
        assertEquals((byte) 0xFF, jpeg.get()[0]);
        assertEquals((byte) 0xD8, jpeg.get()[1]);
        // BitmapPoolAdapter recycles what is put back, so the source bitmap is gone after transcode.
        assertTrue(bitmap.isRecycled());

        Bitmap other = Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888);
        byte[] png = new BitmapBytesTranscoder(Bitmap.CompressFormat.PNG, 100)
                .transcode(BitmapResource.obtain(other, new BitmapPoolAdapter()), new Options()).get();
        assertEquals((byte) 0x89, png[0]);
        // Decoding the bytes again checks that they form a whole image of the original 6-pixel
        // width, not just a valid header.
        assertEquals(6, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
    }
}
