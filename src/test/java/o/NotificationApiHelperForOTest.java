/*
 * Uses NotificationApiHelperForO as a transcoder from a drawable resource to bytes. It is built
 * over a non-pooling bitmap pool and a BitmapBytesTranscoder set to PNG at quality 100. A bitmap
 * drawable comes out as encoded bytes, while a ColorDrawable gives a null result, not an empty
 * array.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A drawable's bytes: a bitmap drawable goes through the bitmap converter, other kinds give none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationApiHelperForOTest {
    private final NotificationApiHelperForO transcoder = new NotificationApiHelperForO(new BitmapPoolAdapter(),
            new BitmapBytesTranscoder(Bitmap.CompressFormat.PNG, 100), null);

    @Test
    public void bitmapDrawableIsEncodedByTheBitmapConverter() {
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        Drawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
        byte[] png = transcoder.transcode(new SimpleResource<>(drawable), new Options()).get();
        // 0x89 followed by 'P' begins the standard PNG signature, which shows the bitmap was
        // really compressed. NATIVE graphics mode is what lets Robolectric perform that real
        // encoding.
        assertEquals((byte) 0x89, png[0]);
        assertEquals((byte) 'P', png[1]);
    }

    @Test
    public void otherDrawablesAreNotEncoded() {
        assertNull(transcoder.transcode(new SimpleResource<Drawable>(new ColorDrawable(0xFF00FF00)), new Options()));
    }
}
