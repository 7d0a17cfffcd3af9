/*
 * Turns a Drawable into a Glide Bitmap resource. A BitmapDrawable's own bitmap is reused, an
 * Animatable yields no bitmap, and any other drawable is drawn into an ARGB_8888 bitmap taken from
 * the pool. Bitmaps not taken from the pool are paired with a pool that discards returns.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

final class DrawableBitmapHelper {
    /**
     * A pool whose put() drops the bitmap, so releasing a bitmap that belongs to a drawable never
     * puts it into the real pool.
     */
    private static final BitmapPool EMPTY = new BitmapPoolAdapter() {
        @Override
        public void put(Bitmap bitmap) {
        }
    };

    /**
     * Integer.MIN_VALUE for a width or height (Glide's SIZE_ORIGINAL) requires a positive
     * intrinsic size on that side; otherwise both inner paths end at the final return null.
     */
    private static Bitmap drawToBitmap(BitmapPool pool, Drawable drawable, int width, int height) {
        if (width == Integer.MIN_VALUE && drawable.getIntrinsicWidth() <= 0) {
            if (Log.isLoggable("DrawableToBitmap", 5)) {
                return null;
            }
        } else if (height == Integer.MIN_VALUE && drawable.getIntrinsicHeight() <= 0) {
            if (Log.isLoggable("DrawableToBitmap", 5)) {
                return null;
            }
        } else {
            // A positive intrinsic size overrides the requested size. For example, a request of
            // 100x100 with intrinsic 48x32 yields a 48x32 bitmap.
            if (drawable.getIntrinsicWidth() > 0) {
                width = drawable.getIntrinsicWidth();
            }
            if (drawable.getIntrinsicHeight() > 0) {
                height = drawable.getIntrinsicHeight();
            }
            // Held while getting the bitmap and drawing, so this drawing is serialized with other
            // holders of Glide's drawable lock.
            Lock lock = TransformationUtils.getBitmapDrawableLock();
            lock.lock();
            Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
            try {
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
                // Detaches the bitmap from the canvas before returning it.
                canvas.setBitmap(null);
                return bitmap;
            } finally {
                lock.unlock();
            }
        }
        return null;
    }

    static Resource<Bitmap> toResource(BitmapPool pool, Drawable drawable, int width, int height) {
        Bitmap bitmap;
        // getCurrent() picks the drawable currently shown, such as the active state of a
        // state-list drawable.
        Drawable current = drawable.getCurrent();
        boolean drawn = false;
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (current instanceof Animatable) {
            bitmap = null;
        } else {
            bitmap = drawToBitmap(pool, current, width, height);
            drawn = true;
        }
        // Bitmaps not allocated here must not go back to the pool.
        if (!drawn) {
            pool = EMPTY;
        }
        // Glide's obtain returns null when the bitmap is null, as in the Animatable case or when
        // the size cannot be resolved.
        return BitmapResource.obtain(bitmap, pool);
    }
}
