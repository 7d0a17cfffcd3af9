/*
 * Checks how DrawableBitmapHelper.toResource turns a Drawable into a Glide Resource<Bitmap> of the
 * requested size using a bitmap pool. A drawable that is not a BitmapDrawable is drawn into an 8×6
 * bitmap, which goes back to the pool through put when the resource is recycled. A
 * BitmapDrawable's own bitmap is returned as it is, and recycling that resource leaves the pool
 * untouched. GraphicsMode NATIVE makes Robolectric draw real pixels, so getPixel reads the drawn
 * color.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableBitmapHelperTest {
    private final List<Bitmap> returned = new ArrayList<>();
    /**
     * Extends Glide's BitmapPoolAdapter and overrides only put, recording each bitmap handed back
     * so the tests can count returns.
     */
    private final BitmapPoolAdapter pool = new BitmapPoolAdapter() {
        @Override
        public void put(Bitmap bitmap) {
            returned.add(bitmap);
        }
    };

    @Test
    public void drawsADrawableIntoAPoolBitmapThatGoesBackToThePool() {
        Resource<Bitmap> resource = DrawableBitmapHelper.toResource(pool, new ColorDrawable(Color.RED), 8, 6);
        Bitmap bitmap = resource.get();
        assertEquals(8, bitmap.getWidth());
        assertEquals(6, bitmap.getHeight());
        // Pixel (3, 3) lies inside the 8×6 bitmap, and reading red there shows the color drawable
        // was drawn onto it.
        assertEquals(Color.RED, bitmap.getPixel(3, 3));

        resource.recycle();
        assertEquals(1, returned.size());
        assertSame(bitmap, returned.get(0));
    }

    @Test
    public void aBitmapDrawablesOwnBitmapIsNotReturnedToThePool() {
        Bitmap own = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The own bitmap is 4×4 while 8×6 is requested. It still comes back as the same object,
        // neither scaled nor copied.
        Resource<Bitmap> resource = DrawableBitmapHelper.toResource(pool, new BitmapDrawable(null, own), 8, 6);
        assertSame(own, resource.get());

        resource.recycle();
        assertTrue(returned.isEmpty());
    }
}
