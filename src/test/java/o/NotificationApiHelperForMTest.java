/*
 * Runs NotificationApiHelperForM as a Glide transcoder under Robolectric, which supplies the
 * application Resources and a working Bitmap. assertSame shows the drawable wraps the very bitmap
 * passed in, with no copy or rescale.
 */
package o;

import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bitmap resource becomes a drawable of the same bitmap on the given resources. */
@RunWith(RobolectricTestRunner.class)
public class NotificationApiHelperForMTest {
    @Test
    public void wrapsTheBitmapInADrawable() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Bitmap bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        // BitmapPoolAdapter is Glide's pool that keeps nothing, so the 3 × 3 bitmap resource needs
        // no pool setup. Empty Options leave the transcode with no extra settings.
        BitmapDrawable drawable = new NotificationApiHelperForM(resources)
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), new Options()).get();
        assertSame(bitmap, drawable.getBitmap());
    }
}
