/*
 * Checks a decoder that wraps a bitmap decoder: it accepts the same sources as the wrapped one and
 * turns the decoded bitmap into a BitmapDrawable. The fake decoder accepts sources starting with
 * "bitmap:" and always returns one 4 by 3 bitmap. The drawable's bitmap can therefore be compared
 * by identity.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableFromBitmapDecoderTest {

    @Test
    public void decodesThroughTheBitmapDecoderIntoADrawable() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ResourceDecoder<String, Bitmap> bitmaps = new ResourceDecoder<String, Bitmap>() {
            @Override
            public boolean handles(String source, Options options) {
                return source.startsWith("bitmap:");
            }

            @Override
            public Resource<Bitmap> decode(String source, int width, int height, Options options) {
                // Width, height and options are ignored, and BitmapPoolAdapter is a pool that
                // keeps no bitmaps.
                return BitmapResource.obtain(bitmap, new BitmapPoolAdapter());
            }
        };
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The app's resources are what the drawable is created with.
        DrawableFromBitmapDecoder<String> decoder = new DrawableFromBitmapDecoder<>(resources, bitmaps);

        assertTrue(decoder.handles("bitmap:a", new Options()));
        // A source the wrapped decoder refuses is refused here too.
        assertFalse(decoder.handles("text:a", new Options()));
        BitmapDrawable drawable = decoder.decode("bitmap:a", 4, 3, new Options()).get();
        // The same bitmap object, not a copy, backs the drawable.
        assertSame(bitmap, drawable.getBitmap());
    }
}
